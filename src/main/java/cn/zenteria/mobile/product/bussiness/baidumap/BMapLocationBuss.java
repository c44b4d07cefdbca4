/*
 * Wraps the Baidu LocationClient to obtain a location fix and hand it to caller-supplied
 * callbacks. Each constructor stores its arguments and calls setLocationOption, which creates the
 * client, registers the inner listener, configures it, starts it and requests a location at once.
 * The listener reports a null or failed result to ErrorInfoListener and turns a usable one into a
 * LocaInfoPO for ResultInfo, then stops the client; start resumes it for another fix. StringIsNums
 * is an independent check on decimal number strings.
 */
package cn.zenteria.mobile.product.bussiness.baidumap;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BMapLocationBuss {
	private Context context;
	private LocationClient mLocationClient;
	/**
	 * Initialised at declaration so it exists when the constructor calls setLocationOption and
	 * registers it.
	 */
	private MyLocationListenner myListener = new MyLocationListenner();
	private ResultInfo ri;
	/**
	 * Null unless the three-argument constructor is used; error branches check it first, so
	 * failures go unreported without it.
	 */
	private ErrorInfoListener mError;

	/**
	 * @param contex
	 * 
	 */
	public BMapLocationBuss(Context contex) {
		// With this form ri and mError stay null, so locating runs but its results are discarded.
		this.context = contex;
		setLocationOption();

	}

	/**
	 * @param contex
	 *            Activity
	 * @param resultInfo
	 *            return Info
	 */
	public BMapLocationBuss(Context contex, ResultInfo resultInfo) {
		this.context = contex;
		this.ri = resultInfo;
		setLocationOption();

	}

	/**
	 * @param contex
	 *            Activity
	 * @param resultInfo
	 *            return Info
	 * @param loactionError
	 *            called when the location operation did not work
	 */
	public BMapLocationBuss(Context contex, ResultInfo resultInfo,
			ErrorInfoListener loactionError) {
		this.context = contex;
		this.ri = resultInfo;
		mError = loactionError;
		setLocationOption();

	}

	/**
	 * 
	 * 功能：初始化定位信息
	 * 
	 * 参数：参数描述
	 */
	private void setLocationOption() {
		// 定位初始化
		mLocationClient = new LocationClient(this.context);
		// The listener is registered only on the client created here; a client passed later to
		// setmLocationClient does not get it from this class.
		mLocationClient.registerLocationListener(myListener);
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);// 打开gps
		option.setPriority(1); // 设置定位优先级
		option.setAddrType("all");// 返回的定位结果包含地址信息
		option.setCoorType("bd09ll");// 返回的定位结果是百度经纬度,默认值gcj02
		option.setScanSpan(3000);// 设置发起定位请求的间隔时间为3000ms
		option.setIsNeedAddress(true);// 返回的定位结果包含地址信息
		option.setIsNeedLocationPoiList(true);// 返回的定位结果包含POI列表
		mLocationClient.setLocOption(option);
		// Starting and requesting here means locating begins as soon as the object is built.
		mLocationClient.start();
		mLocationClient.requestLocation();
	}

	/**
	 * 
	 * 功能：停止定位
	 * 
	 * 参数：参数描述
	 */
	public void stop() {
		if (this.mLocationClient != null) {
			this.mLocationClient.stop();
		}
	}

	/**
	 * 
	 * 功能：开始定位
	 * 
	 * 参数：参数描述
	 */
	public void start() {
		if (this.mLocationClient != null) {
			this.mLocationClient.start();
		}
	}

	/**
	 * 
	 * 功能：是否在定位
	 * 
	 * 参数：参数描述
	 * 
	 * @return
	 */
	public boolean isRuning() {
		boolean runing = false;
		if (mLocationClient != null) {
			// False when no client exists, otherwise what the client reports.
			runing = mLocationClient.isStarted();
		}
		return runing;
	}

	/**
	 * 
	 * 功能： 获取百度定位 客户端
	 * 
	 * 参数：参数描述
	 * 
	 * @return
	 */
	public LocationClient getmLocationClient() {
		return mLocationClient;
	}

	/**
	 * 
	 * 功能：设置百度地图定位客户端
	 * 
	 * 参数：参数描述
	 * 
	 * @param mLocationClient
	 */
	public void setmLocationClient(LocationClient mLocationClient) {
		// Replaces the client that stop, start, isRuning and the listener's stop call act on.
		this.mLocationClient = mLocationClient;
	}

	// 定位用的类
	public class MyLocationListenner implements BDLocationListener {

		@Override
		public void onReceiveLocation(BDLocation location) {
			// A null location, the network-exception type and the two numeric types listed here
			// all count as failures and reach only mError.
			if (location == null) {
				if (mError != null) {
					mError.getError();
				}
			} else if (location.getLocType() == BDLocation.TypeNetWorkException
					|| location.getLocType() == 0
					|| location.getLocType() == 167) {

				if (mError != null) {
					mError.getError();
				}
			}

			else {
				System.out.println("onReceiveLocation-详细地址："
						+ location.getProvince() + location.getCity()
						+ location.getStreet());
				System.out.println("onReceiveLocation-经度："
						+ String.valueOf(location.getLongitude()));
				System.out.println("onReceiveLocation-纬度："
						+ String.valueOf(location.getLatitude()));

				LocaInfoPO locaInfoPO = new LocaInfoPO();
				locaInfoPO.setAddressStr(location.getAddrStr());
				locaInfoPO.setProvinceName(location.getProvince());
				locaInfoPO.setCityName(location.getCity());
				locaInfoPO.setLongitude(String.valueOf(location.getLongitude()));
				locaInfoPO.setLatitude(String.valueOf(location.getLatitude()));
				locaInfoPO.setRadius(location.getRadius());
				
				// Only the two- and three-argument constructors set ri.
				if (ri != null) {
					ri.getInfo(locaInfoPO);
				}
				// Stopping after a good fix makes each start deliver one result; failures leave
				// the client running with its 3000 ms scan span.
				mLocationClient.stop();
			}
		}

		/**
		 * Same handling as onReceiveLocation, applied to POI results.
		 */
		public void onReceivePoi(BDLocation poiLocation) {
			if (poiLocation == null) {
				if (mError != null) {
					mError.getError();
				}
			} else if (poiLocation.getLocType() == BDLocation.TypeNetWorkException
					|| poiLocation.getLocType() == 0
					|| poiLocation.getLocType() == 167) {

				if (mError != null) {
					mError.getError();
				}
			}

			else {
				System.out.println("onReceivePoi-详细地址："
						+ poiLocation.getProvince() + poiLocation.getCity()
						+ poiLocation.getStreet());
				System.out.println("onReceivePoi-经度："
						+ String.valueOf(poiLocation.getLongitude()));
				System.out.println("onReceivePoi-纬度："
						+ String.valueOf(poiLocation.getLatitude()));

				LocaInfoPO locaInfoPO = new LocaInfoPO();
				locaInfoPO.setAddressStr(poiLocation.getAddrStr());
				locaInfoPO.setProvinceName(poiLocation.getProvince());
				locaInfoPO.setCityName(poiLocation.getCity());
				locaInfoPO.setLongitude(String.valueOf(poiLocation
						.getLongitude()));
				locaInfoPO.setLatitude(String
						.valueOf(poiLocation.getLatitude()));
				locaInfoPO.setRadius(poiLocation.getRadius());

				if (ri != null) {
					ri.getInfo(locaInfoPO);
				}
				mLocationClient.stop();
			}
		}
	}

	/**
	 * @return Location Info
	 */
	public interface ResultInfo {
		public void getInfo(LocaInfoPO locaInfoPO);
	}

	/**
	 * @return error status .when the the location operation can't work
	 */
	public interface ErrorInfoListener {
		public void getError();
	}

	/**
	 * @return the class of return location info style
	 */
	public class LocaInfoPO {
		/**
		 * Defaults are empty strings and 0.0f, so an unfilled object returns these rather than
		 * null.
		 */
		private String addressStr = "";
		private String longitude = "";
		private String latitude = "";

		// 省
		private String provinceName = "";
		// 城市
		private String cityName = "";
		// 精度
		private Float radius = 0.0f;

		public Float getRadius() {
			return radius;
		}

		public void setRadius(Float radius) {
			this.radius = radius;
		}

		public LocaInfoPO() {
		}

		public String getAddressStr() {
			return addressStr;
		}

		public void setAddressStr(String addressStr) {
			this.addressStr = addressStr;
		}

		public String getLongitude() {
			return longitude;
		}

		public void setLongitude(String longitude) {
			this.longitude = longitude;
		}

		public String getLatitude() {
			return latitude;
		}

		public void setLatitude(String latitude) {
			this.latitude = latitude;
		}

		public String getProvinceName() {
			return provinceName;
		}

		public void setProvinceName(String provinceName) {
			this.provinceName = provinceName;
		}

		public String getCityName() {
			return cityName;
		}

		public void setCityName(String cityName) {
			this.cityName = cityName;
		}

		

	}

	/**
	 * @param nums
	 *            the string to check
	 * @return whether the string is a number
	 */
	public static boolean StringIsNums(String nums) {
		// Null input throws NullPointerException at the first equals call.
		boolean result = true;

		// The empty string and a lone minus sign are rejected before the regex.
		if (nums.equals("") || nums.equals("-")) {
			result = false;
		} else {
			// 0-9 | + | -
			String CHECK_STRING_NUMBERS = "^[-+]?(([0-9]+)([.]([0-9]+))?|([.]([0-9]+)))$";
			Pattern pattern = Pattern.compile(CHECK_STRING_NUMBERS);
			Matcher matcher = pattern.matcher(nums);
			if (!matcher.matches()) {
				result = false;
			}
		}
		return result;
	}

}
