/*
 * Sends HTTP GET or POST requests through Ion using global settings from the nested Config, and
 * reports each outcome through a single call to a BaseResponseCallback. The four public entry
 * points all funnel into request, which checks connectivity, builds sorted parameters (optionally
 * adding apiKey, timestamp and an MD5 sign), and attaches a completion callback. A 200 response is
 * parsed by Gson on a separate thread and handed back through MainHandler. Every other outcome
 * becomes an HttpUtilsException whose code is one of the STATUS_CODE constants or the server's own
 * code. Config's static fields are read at each request, so they must be set before requests are
 * made.
 */
package cn.zenteria.library.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import cn.zenteria.library.http.callback.BaseResponseCallback;
import cn.zenteria.library.http.exception.HttpUtilsException;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.koushikdutta.async.future.Cancellable;
import com.koushikdutta.async.future.Future;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.async.http.ConnectionClosedException;
import com.koushikdutta.ion.Ion;
import com.koushikdutta.ion.Response;
import com.koushikdutta.ion.builder.Builders;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

import org.apache.http.NameValuePair;

/**
 * 网络请求中心
 * 
 */
public class HttpUtils {

	private static final String TAG = "HttpUtils";
	
	/**
	 * Each code is passed to HttpUtilsException as a decimal string, for example 20004 + "" gives
	 * "20004", so it shares the string code field with codes the server returns.
	 */
	public static final int STATUS_CODE_BASE = 20000;
	public static final int STATUS_CODE_CONNECTION_CANCELED = 20001;
	public static final int STATUS_CODE_URL_ERROR = 20002;
	public static final int STATUS_CODE_SERVER_ERROR = 20003;
	public static final int STATUS_CODE_404_ERROR = 20004;
	public static final int STATUS_CODE_CONNECTION_ERROR = 20005;
	public static final int STATUS_CODE_TIMEOUT = 20006;
	public static final int STATUS_CODE_JSON_FORMAT_ERROR = 20007;
	public static final int STATUS_CODE_NET_ERROR = 20008;
	
	/**
	 * Each message is used together with the status code of the same name in request and
	 * buildException.
	 */
	private static final String ERR_MSG_CONNECTION_CANCELED = "请求已取消";	
	private static final String ERR_MSG_URL_ERROR = "访问地址错误";
	private static final String ERR_MSG_SERVER_ERROR = "服务器异常";
	private static final String ERR_MSG_404_ERROR = "访问地址不存在(404)";
	
	private static final String ERR_MSG_TIMEOUT = "服务器连接超时";
	private static final String ERR_MSG_JSON_FORMAT = "返回报文格式错误";
	private static final String ERR_MSG_NET_ERROR = "网络异常,请检查网络连接!";

	/**
	 * Post请求
	 * @param context 上下文
	 * @param url	请求地址
	 * @param params 请求参数
	 * @param typeToken	返回报文解析类型
	 * @param callback 回调
	 * @return
	 */
	public static <T> Cancellable post(Context context, String url,
			List<NameValuePair> params, TypeToken<T> typeToken,
			BaseResponseCallback<T> callback) {
		return request(context, "POST", url, params, typeToken, false, callback);
	}

	/**
	 * Post请求(带签名）
	 * @param context 上下文
	 * @param url	请求地址
	 * @param params 请求参数
	 * @param typeToken	返回报文解析类型
	 * @param callback 回调
	 * @return
	 */
	public static <T> Cancellable postWithSign(Context context, String url,
			List<NameValuePair> params, TypeToken<T> typeToken,
			BaseResponseCallback<T> callback) {
		// Same as post, but apiKey, timestamp and sign are added to the body parameters; see
		// buildSign.
		return request(context, "POST", url, params, typeToken, true, callback);
	}

	/**
	 * Get请求
	 * @param context 上下文
	 * @param url	请求地址
	 * @param params 请求参数
	 * @param typeToken	返回报文解析类型
	 * @param callback 回调
	 * @return
	 */
	public static <T> Cancellable get(Context context, String url,
			List<NameValuePair> params, TypeToken<T> typeToken,
			BaseResponseCallback<T> callback) {
		// The parameters travel as URL query entries, because request compares the method with
		// Config.METHOD_GET.
		return request(context, "GET", url, params, typeToken, false, callback);
	}

	/**
	 * Get请求（带签名）
	 * @param context
	 * @param url
	 * @param params
	 * @param typeToken
	 * @param callback
	 * @return
	 */
	public static <T> Cancellable getWithSign(Context context, String url,
			List<NameValuePair> params, TypeToken<T> typeToken,
			BaseResponseCallback<T> callback) {
		return request(context, "GET", url, params, typeToken, true, callback);
	}

	/**
	 * 是否有网络连接
	 * 
	 * @param context
	 * @return
	 */
	public static boolean checkInternetConnection(Context context) {
		boolean bRet = false;

		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo returns null when no network is active, which counts as offline; a
		// network that exists but is not available also counts as offline.
		NetworkInfo ni = cm.getActiveNetworkInfo();

		bRet = (ni != null && ni.isAvailable());

		return bRet;
	}

	/**
	 * 请求报文
	 * 
	 * @param method
	 * @param url
	 * @param params
	 * @param typeToken
	 * @param isSign
	 * @param callback
	 * @return
	 */
	private static <T> Cancellable request(Context context,
			final String method, String url, List<NameValuePair> params,
			final TypeToken<T> typeToken, boolean isSign,
			final BaseResponseCallback<T> callback) {
		if (Config.sEnableLogging) {
			Log.d(TAG, "request url => " + url);
		}

		// Stays null when offline, so callers then get null instead of a Cancellable.
		Future<Response<byte[]>> rs = null;
		// Without a connection no request is sent, and the callback fires synchronously on the
		// caller's thread with code 20008.
		if (checkInternetConnection(context)) {
			// Timeout and headers are read from Config at this moment, so later Config changes
			// affect only later requests.
			Builders.Any.B builder = Ion.with(context).load(method, url)
					.setTimeout(Config.sTimeout).addHeaders(Config.sHeaders);
			// GET请求的参数放在地址上
			if (Config.METHOD_GET.equals(method)) {
				rs = builder.addQueries(buildParametersForIon(params, isSign))
						.asByteArray().withResponse();
			} else {
				// Any method other than GET, including POST, sends the parameters as form body
				// parameters.
				rs = builder.setBodyParameters(buildParametersForIon(params, isSign))
						.asByteArray().withResponse();
			}
			rs.setCallback(new FutureCallback<Response<byte[]>>() {
				@Override
				public void onCompleted(Exception err, final Response<byte[]> resp) {
					// Transport failures are mapped to codes by buildException and reported
					// directly from this callback's thread.
					if (err != null) {
						// 请求异常
						HttpUtilsException ex = buildException(err);
						ex.printStackTrace();
						callback.onCompleted(ex, null);
					} else {
						// Only status 200 has its body parsed; 404 and every other status are
						// reported without reading the body.
						if (resp.getHeaders().code() == 200) {
							// 成功
							final MainHandler<T> handler = new MainHandler<T>(
									callback);
							final Message message = handler.obtainMessage();
							// Decoding and Gson parsing run on this new thread; both the success
							// path and the JsonSyntaxException path end in one sendMessage.
							new Thread("gson") {
								@Override
								public void run() {
									// Decodes the bytes with the platform default charset.
									String content = new String(resp
											.getResult());
									if (Config.sEnableLogging) {
										Log.d(TAG, content);
									}

									Gson gson = new Gson();
									try {
										T result = gson.fromJson(content,
												typeToken.getType());
										// Gson returns null for empty content; throwing here
										// routes that case to the catch below, which gives 20007.
										if (result == null) {
											// 空报文
											throw new JsonSyntaxException(ERR_MSG_JSON_FORMAT);
										}
										// T must be the library's response.Response or a subclass,
										// since the parsed object is cast to it to read code and
										// msg.
										String returnCode = ((cn.zenteria.library.http.response.Response) result)
												.getCode();
										String msg = ((cn.zenteria.library.http.response.Response) result)
												.getMsg();
										// A code of "ok" in any case, such as "OK", counts as
										// success; a null or any other code becomes an
										// HttpUtilsException carrying the server's own code and
										// msg.
										if (returnCode != null
												&& returnCode
														.equalsIgnoreCase("ok")) {
											message.what = MainHandler.SUCCEED;
											message.obj = result;
										} else {
											HttpUtilsException ex2 = new HttpUtilsException(
													returnCode, msg);
											ex2.printStackTrace();
											message.what = MainHandler.FAILED;
											message.obj = ex2;
										}
									} catch (JsonSyntaxException ex) {
										// joson解析异常
										HttpUtilsException ex2 = buildException(ex);
										ex2.printStackTrace();
										message.what = MainHandler.FAILED;
										message.obj = ex2;
									}
									handler.sendMessage(message);
								}
							}.start();

						} else if (resp.getHeaders().code() == 404) {
							// 404错误
							HttpUtilsException ex = new HttpUtilsException(
									STATUS_CODE_404_ERROR + "", ERR_MSG_404_ERROR);
							ex.printStackTrace();
							callback.onCompleted(ex, null);
						} else {
							// 服务器其他异常
							HttpUtilsException ex = new HttpUtilsException(
									STATUS_CODE_SERVER_ERROR + "",
									ERR_MSG_SERVER_ERROR);
							ex.printStackTrace();
							callback.onCompleted(ex, null);
						}
					}
				}
			});
		} else {
			// 网络异常
			HttpUtilsException ex = new HttpUtilsException(
					STATUS_CODE_NET_ERROR + "", ERR_MSG_NET_ERROR);
			callback.onCompleted(ex, null);
		}
		return rs;
	}

	/**
	 * 取消所有请求
	 * 
	 * @param context
	 */
	public static void cancelAllRequests(Context context) {
		// Cancels the requests that Ion groups under this context.
		Ion.getDefault(context).cancelAll(context);
	}

	/**
	 * 主线程Handler
	 * 
	 * @param <T>
	 */
	static class MainHandler<T> extends Handler {

		/**
		 * Values of Message.what, set by the gson thread in request.
		 */
		static final int SUCCEED = 1;
		static final int FAILED = 2;

		BaseResponseCallback<T> callback;

		MainHandler(BaseResponseCallback<T> callback) {
			this.callback = callback;
		}

		@SuppressWarnings("unchecked")
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SUCCEED: {
				T result = (T) msg.obj;
				callback.onCompleted(null, result);
				break;
			}
			// Any what other than SUCCEED, including FAILED, is treated as a failure, so obj must
			// then be an HttpUtilsException.
			case FAILED:
			default: {
				HttpUtilsException ex = (HttpUtilsException) msg.obj;
				callback.onCompleted(ex, null);
			}
			}
		}
	}

	/**
	 * The order of the tests matters: a message of exactly "Invalid URI" maps to 20002 before the
	 * ConnectionClosedException test is reached, and anything unmatched keeps its own message
	 * through the single-argument constructor.
	 */
	static HttpUtilsException buildException(Throwable err) {
		HttpUtilsException ex = null;

		if (err instanceof CancellationException) {
			ex = new HttpUtilsException(STATUS_CODE_CONNECTION_CANCELED + "",
					ERR_MSG_CONNECTION_CANCELED);
		} else if (err instanceof TimeoutException) {
			ex = new HttpUtilsException(STATUS_CODE_TIMEOUT + "", ERR_MSG_TIMEOUT);
		} else if (err instanceof JsonSyntaxException) {
			ex = new HttpUtilsException(STATUS_CODE_JSON_FORMAT_ERROR + "",
					ERR_MSG_JSON_FORMAT);
		} else if (err.getMessage() != null
				&& err.getMessage().equals("Invalid URI")) {
			ex = new HttpUtilsException(STATUS_CODE_URL_ERROR + "",
					ERR_MSG_URL_ERROR);
		} else if (err instanceof ConnectionClosedException) {
			ex = new HttpUtilsException(STATUS_CODE_NET_ERROR + "",
					ERR_MSG_NET_ERROR);
		} else {
			ex = new HttpUtilsException(err.getMessage());
		}

		return ex;
	}

	/**
	 * Uses a TreeMap so keys come out in ascending String order, which buildSign relies on; a
	 * repeated name keeps only its last value, and a null value becomes the empty string.
	 */
	private static Map<String, List<String>> buildParametersForIon(
			List<NameValuePair> params, boolean isSign) {
		Map<String, List<String>> rs = new TreeMap<String, List<String>>();

		if (params != null) {
			for (NameValuePair param : params) {
				rs.put(param.getName(), Arrays.asList(param.getValue() == null ? "" : param.getValue()));
			}
		}
			
		// sign is added after buildSign returns, so it is not part of its own input; buildSign has
		// already put apiKey and timestamp into this map, so those are sent as well.
		if (isSign) {
			String sign = buildSign(rs);
			rs.put("sign", Arrays.asList(sign));
		}
		return rs;
	}

	/**
	 * 计算签名
	 * 
	 * @param params
	 * @return
	 */
	private static String buildSign(Map<String, List<String>> params) {
		String apiKey = Config.sApiKey;
		String secretKey = Config.sSecretKey;
		// The millisecond timestamp makes each signed request's string differ.
		long timestamp = System.currentTimeMillis();

		params.put("apiKey", Arrays.asList(apiKey));
		params.put("timestamp", Arrays.asList(timestamp+""));

		StringBuilder signStr = new StringBuilder();
		// Walks the keys in sorted order and skips empty values. For example, params b=2, a=1 and
		// an empty c, with apiKey k, timestamp 1000 and secret s, give
		// a=1&apiKey=k&b=2&timestamp=1000&apiSecret=s.
		for (String key : params.keySet()) {
			String value = params.get(key).get(0);
			if (!TextUtils.isEmpty(value)) {
				signStr.append(key).append('=').append(value).append('&');
			}
		}
		// The secret is only hashed and is never put into the map, so it is not sent; it always
		// comes last, after the final &.
		signStr.append("apiSecret").append('=').append(secretKey);

		String ret = signStr.toString();

		try {
			MessageDigest messageDigest = MessageDigest.getInstance("MD5");
			// getBytes uses the platform default charset.
			messageDigest.update(ret.getBytes());

			byte[] bytes = messageDigest.digest();
			StringBuffer buf = new StringBuffer("");
			// Turns the 16 MD5 bytes into 32 lowercase hex characters: a byte of -5 becomes 251,
			// written fb, and 10 gets a leading zero, giving 0a.
			for (int offset = 0; offset < bytes.length; offset++) {
				int i = bytes[offset];
				if (i < 0) {
					i += 256;
				}
				if (i < 16) {
					buf.append("0");
				}
				buf.append(Integer.toHexString(i));
			}
			
			Log.d(TAG, "buf.toString() => " + buf.toString());
			return buf.toString();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}

		// Reached only when MD5 is unavailable, in which case the sign value is null.
		return null;
	}

	/**
	 * 配置类
	 * 1.设置 超时时间 
	 * 2.全局设置 request Header 
	 * 3.ApiKey、SecretKey 
	 * 4.是否开启日志
	 * 
	 */
	public static class Config {
		public static final String METHOD_POST = "POST";
		public static final String METHOD_GET = "GET";

		/**
		 * 30 seconds in milliseconds, passed to Ion's setTimeout for every request.
		 */
		static int sTimeout = 30 * 1000;
		/**
		 * Shared by all requests; the code shown only adds or replaces entries and never removes
		 * them.
		 */
		static Map<String, List<String>> sHeaders = new HashMap<String, List<String>>();
		static boolean sEnableLogging = false;
		static String sApiKey = "";
		static String sSecretKey = "";

		/**
		 * 设置连接超时
		 * 
		 * @param millis
		 */
		public static void setTimeout(int millis) {
			sTimeout = millis;
		}

		/**
		 * Adds or replaces one header per name, turning null values into empty strings; headers
		 * with other names stay in place.
		 */
		public static void setHeader(List<NameValuePair> headers) {
			if (headers != null) {
				for (NameValuePair param : headers) {
					sHeaders.put(param.getName(),
							Arrays.asList(param.getValue() == null ? ""
									: param.getValue()));
				}
			}
		}

		/**
		 * 设置是否打开日志
		 * 
		 * @param enable
		 */
		public static void setEnableLogging(boolean enable) {
			sEnableLogging = enable;
		}

		public static void setApiKey(String apiKey) {
			sApiKey = apiKey;
		}

		public static void setSecretKey(String secretKey) {
			sSecretKey = secretKey;
		}
		
		/**
		 * Returns the live map, so changes made through it reach later requests.
		 */
		public static Map<String, List<String>> getHeaders() {
			return sHeaders;
		}
	}
}
