/*
 * Bridges product screens to the mall service and to a local table of search tags. Each network
 * method builds POST parameters and sends them through HttpUtils.postWithSign with a Gson
 * TypeToken that names the reply shape. The callback then turns the outcome into a Message sent to
 * the Handler given at construction. Success messages carry a request-specific what code and the
 * parsed payload in obj. Every failure uses what -1 with the error text under the "msg" key of the
 * data Bundle, so one handler has to tell replies apart by what. The local tag methods work on
 * SearchTagsEntity rows through the shared DBHelper instance, grouped by their tag column.
 */
package cn.zenteria.mobile.product.bussiness.product;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.zenteria.library.http.HttpUtils;
import cn.zenteria.library.http.callback.BaseResponseCallback;
import cn.zenteria.library.http.entity.PageEntity;
import cn.zenteria.library.http.exception.HttpUtilsException;
import cn.zenteria.library.http.response.EntityResponse;
import cn.zenteria.library.http.response.ListResponse;
import cn.zenteria.library.http.response.PageResponse;
import cn.zenteria.mobile.product.model.Entity;
import cn.zenteria.mobile.product.model.product.Product;
import cn.zenteria.mobile.product.model.product.ProductMessage;
import cn.zenteria.mobile.product.model.product.ProductSimple;
import cn.zenteria.mobile.product.model.search.SearchTagsEntity;
import cn.zenteria.utils.NetUtils;

import com.adffice.library.dbhelper.DBHelper;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class ProductsBuss extends Entity {
	private static final long serialVersionUID = 1L;
	/**
	 * 热门搜索关键词[110]
	 */
	public static final int FINDHOTSEARCHKEYWORDS_SUCCESS = 110;
	/**
	 * Receives every result message; each network callback calls sendMessage on it, so it must be
	 * non-null before any request is made.
	 */
	private Handler handler;
	/**
	 * Passed to the connection check and to every HttpUtils call so they can reach the Android
	 * environment.
	 */
	private Context context;
	// 产品详情[100]
	public static final int PRODUCT_DETAIL_SEARCH_SUCCESS = 100;
	// 产品收藏或者是取消收藏[101]
	public static final int PRODUCT_COLLECTION_SUCCESS = 101;
	// 获取收藏商品列表[102]
	public static final int GET_FAVORITES_LIST_SUCCESS = 102;
	// 获取商品列表[103]
	public static final int GET_PRODUCT_LIST_SUCCESS = 103;
	// 获取商品评价列表[106]
	public static final int GET_PRODUCT_EVALUATION_SUCCESS = 106;

	public ProductsBuss(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
	}

	/*
	 * 其他相关方法* 查询、增加、删除、更新本地热门搜索标签 *
	 */

	/**
	 * 查询本地热门搜索标签
	 */
	public List<SearchTagsEntity> getSearchTagsLocal(String where) {
		// The argument names a tag group, not a clause: rows whose tag column equals it come back
		// ordered by descending _id.
		String whereClause = "tag=?";
		String[] whereArgs = new String[] { where };
		return DBHelper.getInstance().query(SearchTagsEntity.class,
				whereClause, whereArgs,
				"_id desc");
	}

	/**
	 * 更新本地热门搜索标签(按tag替换)
	 * 
	 */
	public void updateSearchTagsLocal(List<SearchTagsEntity> infoList,
			String where) {
		// A null or empty list returns early, so saving nothing leaves the stored group untouched
		// instead of clearing it.
		if (null == infoList || infoList.size() == 0) {
			return;
		}

		DBHelper dbHelper = DBHelper.getInstance();
		// The delete and the inserts share one transaction so the group is replaced as a whole;
		// setTransactionSuccessful before endTransaction is what commits it.
		dbHelper.beginTransaction();

		// 删除该tag下之前保存的记录
		String whereClause = "tag=?";
		String[] whereArgs = new String[] { where };
		dbHelper.delete(SearchTagsEntity.class, whereClause, whereArgs);

		// 保存现在新的所有记录
		for (SearchTagsEntity info : infoList) {
			dbHelper.insert(info);
		}

		dbHelper.setTransactionSuccessful();
		dbHelper.endTransaction();
	}

	/**
	 * 删除本地一条热门搜索标签
	 * 
	 */
	public void delSearchTagsLocal(String where, String tag) {
		DBHelper dbHelper = DBHelper.getInstance();
		dbHelper.beginTransaction();

		// 删除该tag下指定名称的记录
		String whereClause = "name=? and tag=?";
		String[] whereArgs = new String[] { where, tag };
		dbHelper.delete(SearchTagsEntity.class, whereClause, whereArgs);

		dbHelper.setTransactionSuccessful();
		dbHelper.endTransaction();
	}

	/**
	 * 增加一条热门搜索标签
	 * 
	 */
	public void saveSearchTagsLocal(SearchTagsEntity info, String where) {
		// Any stored row in the same group with the same name is deleted first, so saving a
		// repeated term re-inserts it as a new row instead of adding a duplicate.
		List<SearchTagsEntity> list = getSearchTagsLocal(where);
		if (null != list && list.size() > 0) {
			int size = list.size();
			for (int i = 0; i < size; i++) {
				SearchTagsEntity tag = list.get(i);
				String name = tag.getName();
				if (name.equals(info.getName())) {
					delSearchTagsLocal(name, where);
					// Stopping at the first match is enough, because the delete removes every row
					// with that name in the group.
					break;
				}
			}
		}

		DBHelper dbHelper = DBHelper.getInstance();
		// The single insert is wrapped in its own transaction and committed by
		// setTransactionSuccessful before endTransaction.
		dbHelper.beginTransaction();

		dbHelper.insert(info);

		dbHelper.setTransactionSuccessful();
		dbHelper.endTransaction();
	}

	/**
	 * 热门搜索关键词查询
	 * 
	 */
	public void findHotSearchKeywords() {
		// The handler is passed to the connection check too; when it reports no connection, this
		// method sends no request and posts no message of its own.
		boolean connectStatus = NetUtils
				.checkInternetConnection(context, handler);
		if (connectStatus) {
			String _url = "http://mall-api.example/mserver/api/findHotSearchKeywords.bdo";
			// The service takes no parameters, so an empty list goes to the signed post.
			List<NameValuePair> postParameters = new ArrayList<NameValuePair>();
			// The anonymous subclass keeps the full generic type at runtime so Gson can parse the
			// reply as a ListResponse of SearchTagsEntity.
			TypeToken<ListResponse<SearchTagsEntity>> typeToken = new TypeToken<ListResponse<SearchTagsEntity>>() {
			};
			HttpUtils.postWithSign(
					context,
					_url,
					postParameters,
					typeToken,
					new BaseResponseCallback<ListResponse<SearchTagsEntity>>() {
						@Override
						public void onCompleted(HttpUtilsException e,
								ListResponse<SearchTagsEntity> result) {
							Message msg = Message.obtain();
							if (e == null) {
								msg.what = FINDHOTSEARCHKEYWORDS_SUCCESS;
								// Only the item list goes into obj; the Bundle attached on success
								// is empty.
								msg.obj = result.getItems();
								Bundle bundle = new Bundle();
								msg.setData(bundle);
							} else {
								// -1 is the shared failure code for every request in this class,
								// so what alone does not say which call failed.
								msg.what = -1;
								Bundle bundle = new Bundle();
								bundle.putString("msg", e.getMessage());
								msg.setData(bundle);
							}
							handler.sendMessage(msg);
						}
					});
		}
	}

	/**
	 * 分页条件查询商品
	 * 
	 */
	public void pageProductsByParamsList(String mallId, String brandId,
			String categoryId, String storeId, String saleId,
			String channel, String keyword, String sortContext,
			String sortFlag, String pageIndex, String pageSize) {
		// Unlike findHotSearchKeywords, no connection check runs before this request. Every filter
		// is added whatever its value, and paging arrives as strings.
		String _url = "http://mall-api.example/mserver/api/pageProductsByParams.bdo";
		TypeToken<PageResponse<ProductSimple>> typeToken = new TypeToken<PageResponse<ProductSimple>>() {
		};
		List<NameValuePair> postParameters = new ArrayList<NameValuePair>();
		postParameters.add(new BasicNameValuePair("mallId", mallId));
		postParameters.add(new BasicNameValuePair("brandId", brandId));
		postParameters.add(new BasicNameValuePair("categoryId", categoryId));
		postParameters.add(new BasicNameValuePair("storeId", storeId));
		postParameters.add(new BasicNameValuePair("saleId", saleId));
		postParameters.add(new BasicNameValuePair("channel", channel));
		postParameters.add(new BasicNameValuePair("keyword", keyword));
		postParameters.add(new BasicNameValuePair("sortContext", sortContext));
		postParameters.add(new BasicNameValuePair("sortFlag", sortFlag));
		postParameters.add(new BasicNameValuePair("pageIndex", pageIndex)); // 页码
		postParameters.add(new BasicNameValuePair("pageSize", pageSize)); // 每页多少条
		HttpUtils
				.postWithSign(
						context,
						_url,
						postParameters,
						typeToken,
						new BaseResponseCallback<PageResponse<ProductSimple>>() {

							@Override
							public void onCompleted(
									HttpUtilsException error,
									PageResponse<ProductSimple> t) {
								Message msg = Message.obtain();
								if (error == null) {
									msg.what = GET_PRODUCT_LIST_SUCCESS;
									// obj holds the page object from getPage, not the whole
									// response, so the handler reads items and paging data from
									// it.
									msg.obj = t.getPage();
								} else {
									msg.what = -1;
									Bundle bundle = new Bundle();
									bundle.putString("msg", error.getMessage());
									msg.setData(bundle);
								}
								handler.sendMessage(msg);
							}

						});
	}

	/**
	 * 商品详情
	 * 
	 */
	public void getProductDetailDataById(String logintoken, String sProductId) {
		// The product id and login token are sent together; on success obj is the Product from
		// getObject under what 100.
		String _url = "https://mall-api.example/mserver/api/getProduct.bdo";
		TypeToken<EntityResponse<Product>> typeToken = new TypeToken<EntityResponse<Product>>() {
		};
		List<NameValuePair> postParameters = new ArrayList<NameValuePair>();
		postParameters.add(new BasicNameValuePair("productId", sProductId));
		postParameters.add(new BasicNameValuePair("loginToken", logintoken));
		HttpUtils
				.postWithSign(
						context,
						_url,
						postParameters,
						typeToken,
						new BaseResponseCallback<EntityResponse<Product>>() {
							@Override
							public void onCompleted(HttpUtilsException error,
									EntityResponse<Product> t) {
								Message msg = Message.obtain();
								if (error == null) {
									msg.what = PRODUCT_DETAIL_SEARCH_SUCCESS;
									msg.obj = t.getObject();
								} else {
									msg.what = -1;
									Bundle bundle = new Bundle();
									bundle.putString("msg", error.getMessage());
									msg.setData(bundle);
								}
								handler.sendMessage(msg);
							}
						});
	}

	/**
	 * 用户商品收藏或取消收藏
	 * 
	 */
	public void doMemberProductFavorite(String loginToken, String productId) {
		// One call both adds and removes a favourite; the server's String reply is passed on
		// unchanged in obj under what 101 in either case.
		String _url = "https://mall-api.example/mserver/api/doMemberProductFavorite.bdo";
		TypeToken<EntityResponse<String>> typeToken = new TypeToken<EntityResponse<String>>() {
		};
		List<NameValuePair> postParameters = new ArrayList<NameValuePair>();
		postParameters.add(new BasicNameValuePair("loginToken", loginToken));
		postParameters.add(new BasicNameValuePair("productId", productId));
		HttpUtils
				.postWithSign(
						context,
						_url,
						postParameters,
						typeToken,
						new BaseResponseCallback<EntityResponse<String>>() {
							@Override
							public void onCompleted(HttpUtilsException error,
									EntityResponse<String> t) {
								Message msg = Message.obtain();
								if (error == null) {
									msg.what = PRODUCT_COLLECTION_SUCCESS;
									msg.obj = t.getObject();
								} else {
									msg.what = -1;
									Bundle bundle = new Bundle();
									bundle.putString("msg", error.getMessage());
									msg.setData(bundle);
								}
								handler.sendMessage(msg);
							}
						});
	}

	/**
	 * 商品评论查询
	 * 
	 */
	public void findProductMessages(String sProductId,
			int pageSize, int pageIndex) {
		// The int page values are turned into strings by concatenation, so 10 and 1 are sent as
		// "10" and "1". Note the parameter order is pageSize before pageIndex.
		String _url = "http://mall-api.example/mserver/api/findProductMessages.bdo";
		TypeToken<EntityResponse<PageEntity<ProductMessage>>> typeToken = new TypeToken<EntityResponse<PageEntity<ProductMessage>>>() {
		};
		List<NameValuePair> postParameters = new ArrayList<NameValuePair>();
		postParameters.add(new BasicNameValuePair("productId", sProductId));
		postParameters.add(new BasicNameValuePair("pageSize", pageSize + ""));
		postParameters.add(new BasicNameValuePair("pageIndex", pageIndex + ""));

		HttpUtils
				.postWithSign(
						context,
						_url,
						postParameters,
						typeToken,
						new BaseResponseCallback<EntityResponse<PageEntity<ProductMessage>>>() {
							@Override
							public void onCompleted(
									HttpUtilsException error,
									EntityResponse<PageEntity<ProductMessage>> t) {
								Message msg = Message.obtain();
								if (error == null) {
									msg.what = GET_PRODUCT_EVALUATION_SUCCESS;
									// obj is the PageEntity of ProductMessage from getObject, sent
									// under what 106.
									msg.obj = t.getObject();
								} else {
									msg.what = -1;
									Bundle bundle = new Bundle();
									bundle.putString("msg", error.getMessage());
									msg.setData(bundle);
								}
								handler.sendMessage(msg);
							}
						});
	}

}
