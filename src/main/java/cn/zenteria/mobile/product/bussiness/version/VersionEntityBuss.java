/*
 * Asks the server about the app version and hands the answer to a Handler. getVersion checks the
 * network and then posts the installed version code as a signed form. Its callback wraps either
 * the parsed VersionEntity or the exception text in a single Message. No request is posted when
 * the network check fails.
 */
package cn.zenteria.mobile.product.bussiness.version;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.zenteria.library.http.HttpUtils;
import cn.zenteria.library.http.callback.BaseResponseCallback;
import cn.zenteria.library.http.exception.HttpUtilsException;
import cn.zenteria.library.http.response.EntityResponse;
import cn.zenteria.mobile.product.model.version.VersionEntity;
import cn.zenteria.utils.NetUtils;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 版本检测: 102 carries the VersionEntity; a failed check sends -2 with its text under "msg", so
 * that start-up can go on without it; no network sends -1.
 */
public class VersionEntityBuss {
    public static final int GET_VERSION_SUCCESS = 102;
    public static final int GET_VERSION_FAILED = -2;
    private Context context;
    private Handler handler;

    public VersionEntityBuss(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    /**
     * @param versionCode the installed versionCode, e.g. "1"
     */
    public void getVersion(String versionCode) {
        if (NetUtils.checkInternetConnection(context, handler)) {
            String url = "http://api.example/mserver/api/getVersion.bdo";
            List<NameValuePair> postParameters = new ArrayList<NameValuePair>();
            // The server reads the value under the key versionNumber, not versionCode.
            postParameters.add(new BasicNameValuePair("versionNumber", versionCode));
            // The anonymous subclass keeps the full generic type at run time, so the reply is
            // parsed into a VersionEntity inside the EntityResponse.
            TypeToken<EntityResponse<VersionEntity>> t = new TypeToken<EntityResponse<VersionEntity>>() {
            };
            HttpUtils.postWithSign(context, url, postParameters, t,
                    new BaseResponseCallback<EntityResponse<VersionEntity>>() {

                        @Override
                        public void onCompleted(HttpUtilsException e, EntityResponse<VersionEntity> result) {
                            // Pooled message; exactly one is sent for each request that completes.
                            Message msg = Message.obtain();
                            if (e == null) {
                                msg.what = GET_VERSION_SUCCESS;
                                msg.obj = result.getObject();
                            } else {
                                msg.what = GET_VERSION_FAILED;
                                Bundle data = new Bundle();
                                data.putString("msg", e.getMessage());
                                msg.setData(data);
                            }
                            // The message reaches the handler's own thread, which is where the
                            // caller handles the result.
                            handler.sendMessage(msg);
                        }
                    });
        }
    }
}
