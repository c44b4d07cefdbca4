/*
 * Sends cart requests and hands each reply to the caller's Handler as a Message. The three request
 * methods build their form parameters and all go through postCart, which checks the network and
 * posts a signed request. In the callback it turns either the parsed object or the exception text
 * into a single Message. Load and delete share one response type and success code, while the
 * quantity call expects a String. The class also carries image helpers and number parsers, and a
 * singleton built with no handler serves only those.
 */
package cn.zenteria.mobile.product.bussiness.shopcart;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import cn.zenteria.library.http.HttpUtils;
import cn.zenteria.library.http.callback.BaseResponseCallback;
import cn.zenteria.library.http.exception.HttpUtilsException;
import cn.zenteria.library.http.response.EntityResponse;
import cn.zenteria.mobile.product.R;
import cn.zenteria.mobile.product.model.shopcart.ShopCartBean;
import cn.zenteria.utils.NetUtils;

import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 购物车相关请求，结果通过 Handler 回传: 100 is the cart (a ShopCartBean, null when empty) after a
 * load or a delete, 201 a saved quantity, -1 an error with its text under "msg".
 */
public class ShopCartBuss {
    public static final int FIND_SHOPCART_SUCCESS = 100;
    public static final int ADD_SHOPCART_SUCCESS = 201;
    /**
     * Created lazily by GetSingleTon and then held for the life of the process.
     */
    private static ShopCartBuss singleTon;
    private Context context;
    private Handler handler;
    /**
     * Null until setImageOptionsH is called.
     */
    public DisplayImageOptions mOptions;

    public ShopCartBuss(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    /**
     * The shared instance only serves the image helpers, so it has no handler.
     */
    public static synchronized ShopCartBuss GetSingleTon(Context context) {
        if (singleTon == null) {
            // The application context keeps this long-lived instance from holding on to an
            // Activity.
            singleTon = new ShopCartBuss(context.getApplicationContext(), null);
        }
        return singleTon;
    }

    public void setImageOptionsH() {
        // RGB_565 takes two bytes a pixel and has no alpha. The default image is shown both while
        // loading and when the URI is empty.
        mOptions = new DisplayImageOptions.Builder().bitmapConfig(Bitmap.Config.RGB_565).showStubImage(R.drawable.default_image_h)
                .showImageForEmptyUri(R.drawable.default_image_h).cacheOnDisc(true).cacheInMemory(true).build();
    }

    public void setImageRes(boolean selected, ImageView imageView) {
        imageView.setImageResource(selected ? R.drawable.selected_ic_iv : R.drawable.unselected_ic_iv);
    }

    /**
     * "3" gives 3; null or text that is not a whole number gives 0.
     */
    public static int toStrInt(String str) {
        try {
            // Surrounding spaces are trimmed first, so " 7 " gives 7. "3.0" and values past int
            // range such as "3000000000" throw and give 0, and a null str fails at trim and is
            // caught the same way.
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * "12.5" gives 12.5; null or text that is not a number gives 0.
     */
    public static double toStrDouble(String str) {
        try {
            // Also accepts forms such as "1e3", which gives 1000.0.
            return Double.parseDouble(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Drops any fraction, so "2.0" gives 2; null or text that is not a number gives 0.
     */
    public static int getStringToInterger(String str) {
        // The cast truncates toward zero, so "-2.7" gives -2. A value past int range saturates, so
        // "1e12" gives Integer.MAX_VALUE.
        return (int) toStrDouble(str);
    }

    /**
     * 查询购物车
     */
    public void findShoppingCartsInfo(String loginToken) {
        List<NameValuePair> postParameters = new ArrayList<NameValuePair>();
        postParameters.add(new BasicNameValuePair("loginToken", loginToken));
        postCart("https://api.shop.example/mserver/api/findShoppingCarts.bdo", postParameters, CART, FIND_SHOPCART_SUCCESS);
    }

    /**
     * 删除购物车商品; shopCartIds is comma-joined, e.g. "a,b". The reply is the cart that is left.
     */
    public void deleteShoppingCartInfo(String loginToken, String shopCartIds) {
        List<NameValuePair> postParameters = new ArrayList<NameValuePair>();
        postParameters.add(new BasicNameValuePair("loginToken", loginToken));
        postParameters.add(new BasicNameValuePair("shopCartIds", shopCartIds));
        postCart("https://api.shop.example/mserver/api/deleteShoppingCarts.bdo", postParameters, CART, FIND_SHOPCART_SUCCESS);
    }

    /**
     * Shared by load and delete because both replies are the whole cart; as a static field it is
     * built once, when the class loads.
     */
    private static final TypeToken<EntityResponse<ShopCartBean>> CART = new TypeToken<EntityResponse<ShopCartBean>>() {
    };

    /**
     * Posts a signed cart call; its object goes to the handler under successWhat, an error as -1.
     */
    private <T> void postCart(String url, List<NameValuePair> postParameters, TypeToken<EntityResponse<T>> t,
            final int successWhat) {
        // When this check fails, no request is posted and this method sends no message itself.
        if (NetUtils.checkInternetConnection(context, handler)) {
            HttpUtils.postWithSign(context, url, postParameters, t,
                    new BaseResponseCallback<EntityResponse<T>>() {

                        @Override
                        public void onCompleted(HttpUtilsException e, EntityResponse<T> result) {
                            // Message.obtain reuses a pooled message instead of allocating one for
                            // every reply.
                            Message msg = Message.obtain();
                            if (e == null) {
                                msg.what = successWhat;
                                // Only the payload is passed on; nothing else from the
                                // EntityResponse reaches the handler.
                                msg.obj = result.getObject();
                            } else {
                                msg.what = -1;
                                Bundle data = new Bundle();
                                data.putString("msg", e.getMessage());
                                msg.setData(data);
                            }
                            // The message is delivered on the thread the handler was built for,
                            // not on the thread that ran this callback.
                            handler.sendMessage(msg);
                        }
                    });
        }
    }

    /**
     * 加入购物车 / 修改数量: the cart line of itemId is set to exactly qty (added when absent), so
     * the cart's +/- buttons send the new total.
     */
    public void addShoppingCartInfoItem(String loginToken, String itemId, String qty) {
        List<NameValuePair> postParameters = new ArrayList<NameValuePair>();
        postParameters.add(new BasicNameValuePair("loginToken", loginToken));
        postParameters.add(new BasicNameValuePair("itemId", itemId));
        postParameters.add(new BasicNameValuePair("qty", qty));
        // The reply type here is a String, so msg.obj is a String under 201 and never a
        // ShopCartBean.
        postCart("https://api.shop.example/mserver/api/addShoppingCartItem.bdo", postParameters,
                new TypeToken<EntityResponse<String>>() {
                }, ADD_SHOPCART_SUCCESS);
    }
}
