/*
 * Keeps the signed-in member's record in a local database table and talks to the member web API
 * for login, registration, SMS captcha requests, profile fetches and profile updates. Static
 * methods work on the local table. saveMemberInfo keeps that table to at most one row by clearing
 * it before each insert, so readers simply take the first row and treat a missing row or an empty
 * login token as logged out. Instance methods use the Context and Handler passed to the
 * constructor: each one checks connectivity, validates its arguments and posts signed form
 * parameters. Each then reports back with a Message whose what is a success constant and whose obj
 * holds the payload, or whose what is -1 with an error text under the Bundle key "msg". Only login
 * and registration write their server result into the local table.
 */
package cn.zenteria.mobile.product.bussiness.member;

import android.content.ContentValues;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.zenteria.library.http.HttpUtils;
import cn.zenteria.library.http.callback.BaseResponseCallback;
import cn.zenteria.library.http.exception.HttpUtilsException;
import cn.zenteria.library.http.response.EntityResponse;
import cn.zenteria.mobile.product.model.member.MemberEntity;
import cn.zenteria.utils.NetUtils;

import com.adffice.library.dbhelper.DBHelper;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * The methods here never read or write the fields inherited from MemberEntity; results travel as
 * separate MemberEntity objects, either in Message.obj or as rows in the table.
 */
public class MemberBuss extends MemberEntity {
    private static final long serialVersionUID = 1L;
    /**
     * These are the Message.what values sent on success. Every failure, whether a local argument
     * check or a server error, uses -1 instead, so receivers can switch on what alone.
     */
    public static final int LOGIN_SUCCESS = 100;
    public static final int REGISTER_SUCCESS = 101;
    public static final int UPDATE_SUCCESS = 102;
    public static final int GET_VERFICATIOPN_CODE_SUCCESS = 103;
    public static final int GET_MEMBER_INFO_SUCCESS = 104;
    public static final int UPDATE_MEMBER_INFO_SUCCESS = 105;
    /**
     * Fixed at construction. Every instance request passes the context and handler to the
     * connectivity check and the HTTP call. All outcomes, including argument errors, are sent
     * through this handler, so it must be non-null.
     */
    private Context context;
    private Handler handler;
    public static MemberBuss memberInfo = null;

    /**
     * Returns the first row of the member table, or null when the query gives null or an empty
     * list. Because saveMemberInfo clears the table before inserting, this row is the last member
     * saved through that method.
     */
    public static MemberEntity getMemberInfo() {
        DBHelper dbHelper = DBHelper.getInstance();
        List<MemberEntity> memberInfoList = dbHelper.query(MemberEntity.class);
        if (memberInfoList != null && memberInfoList.size() > 0) {
            return memberInfoList.get(0);
        } else {
            return null;
        }
    }

    /**
     * Wraps one column change in ContentValues, with type as the column name and code as its new
     * value. It then hands that with the unchanged where clause and arguments to the static
     * updateMemberInfo. For example, type "x" and code "y" produce the single pair x=y.
     */
    public static void setUpdateData(String type, String code, String where, String[] whereArgs) {
            ContentValues updateValue = new ContentValues();
            updateValue.put(type, code);
            updateMemberInfo(updateValue, where, whereArgs);
    }

    /**
     * This static overload writes only the local table. The instance updateMemberInfo with five
     * String arguments is a network request and never touches this table.
     */
    public static void updateMemberInfo(ContentValues updateValue, String where, String[] whereArgs) {
        DBHelper dbHelper = DBHelper.getInstance();
        dbHelper.update(MemberEntity.class, updateValue, where, whereArgs);
    }

    /**
     * Counts as logged in only when a stored row exists and its token is neither null nor empty; a
     * row saved with an empty token reads as logged out.
     */
    public static boolean isLogin() {
        MemberEntity memberEntity = getMemberInfo();
        if (memberEntity != null && !TextUtils.isEmpty(memberEntity.getLoginToken())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the stored token as is, which may be null or empty even when a row exists; isLogin
     * is the check for a usable token.
     */
    public static String getMemberLoginToken() {
        MemberEntity memberEntity = getMemberInfo();
        if (memberEntity != null) {
            return memberEntity.getLoginToken();
        } else {
            return null;
        }
    }

    /**
     * Removes every member row, so afterwards isLogin returns false and both getMemberInfo and
     * getMemberLoginToken return null.
     */
    public static void logoff(String token) {
        DBHelper dbHelper = DBHelper.getInstance();
        dbHelper.delete(MemberEntity.class);
    }

    /**
     * Deleting before inserting keeps the table to a single member. Without the delete,
     * getMemberInfo would keep returning whichever row the query lists first, possibly an earlier
     * account.
     */
    public static void saveMemberInfo(MemberEntity memberInfo) {
        DBHelper dbHelper = DBHelper.getInstance();
        dbHelper.delete(MemberEntity.class);
        dbHelper.insert(memberInfo);
    }

    public MemberBuss(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    /**
     * Returns before the server answers. The outcome arrives later as a Message on the handler:
     * LOGIN_SUCCESS with the member in obj, or -1 with text under "msg".
     */
    public void loginRequest(String username, String password) {
        // When the connectivity check returns false, this method sends nothing itself and ends.
        if (NetUtils.checkInternetConnection(context, handler)) {
            Message msg = Message.obtain();
            // Null or empty arguments are rejected before any request, using the same message
            // shape as server errors (what -1, text under "msg"), so receivers handle both the
            // same way.
            if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
                msg.what = -1;
                Bundle data = new Bundle();
                data.putString("msg", "参数传入有误！");
                msg.setData(data);
                handler.sendMessage(msg);
            } else {
                String url = "https://api.example/mserver/api/login.bdo";
                List<NameValuePair> postParameters = new ArrayList<NameValuePair>();
                postParameters.add(new BasicNameValuePair("usernameOrMailOrMobileNumber", username));
                postParameters.add(new BasicNameValuePair("password", password));
                // The anonymous subclass keeps the full generic type EntityResponse<MemberEntity>
                // at runtime, which Gson needs to build the nested MemberEntity despite type
                // erasure.
                TypeToken<EntityResponse<MemberEntity>> t = new TypeToken<EntityResponse<MemberEntity>>() {
                };
                HttpUtils.postWithSign(context, url, postParameters, t,
                        new BaseResponseCallback<EntityResponse<MemberEntity>>() {

                            @Override
                            public void onCompleted(final HttpUtilsException e,
                                    EntityResponse<MemberEntity> result) {
                                // A new Message is obtained inside the callback, because a Message
                                // that has been sent belongs to the queue and must not be reused.
                                Message msg = Message.obtain();
                                if (e == null) {
                                    msg.what = LOGIN_SUCCESS;
                                    // The Bundle stays empty on success, so "msg" is present only
                                    // on failures.
                                    msg.obj = result.getObject();
                                    Bundle data = new Bundle();
                                    msg.setData(data);
                                    // Saving here replaces any stored member with the returned
                                    // one. isLogin and getMemberLoginToken then reflect the new
                                    // account, provided the returned entity carries a token.
                                    saveMemberInfo(result.getObject());
                                } else {
                                    msg.what = -1;
                                    Bundle data = new Bundle();
                                    // If the exception has no message, null is stored under "msg"
                                    // and the receiver finds no text.
                                    data.putString("msg", e.getMessage());
                                    msg.setData(data);
                                }
                                // sendMessage queues the message onto the handler's looper thread,
                                // so receivers run there whichever thread calls onCompleted.
                                handler.sendMessage(msg);
                            }
                        });

            }
        }
    }

    /**
     * Registers by mobile number with the SMS captcha obtained through verficationCodeRequest; all
     * three arguments must be non-empty or the request is never sent.
     */
    public void registerRequest(String phoneNumber, String password, String verificationNumber) {
        if (NetUtils.checkInternetConnection(context, handler)) {
            Message msg = Message.obtain();
            if (TextUtils.isEmpty(phoneNumber) || TextUtils.isEmpty(password)
                    || TextUtils.isEmpty(verificationNumber)) {
                msg.what = -1;
                Bundle data = new Bundle();
                data.putString("msg", "参数传入有误！");
                msg.setData(data);
                handler.sendMessage(msg);
            } else {
                String url = "https://api.example/mserver/api/register.bdo";
                List<NameValuePair> postParameters = new ArrayList<NameValuePair>();
                postParameters.add(new BasicNameValuePair("mobileNumber", phoneNumber));
                postParameters.add(new BasicNameValuePair("password", password));
                // This activation type is the same one sent when the captcha is requested.
                postParameters.add(new BasicNameValuePair("activateType", "SMS_ACTIVATE"));
                postParameters.add(new BasicNameValuePair("captcha", verificationNumber));
                TypeToken<EntityResponse<MemberEntity>> t = new TypeToken<EntityResponse<MemberEntity>>() {
                };
                HttpUtils.postWithSign(context, url, postParameters, t,
                        new BaseResponseCallback<EntityResponse<MemberEntity>>() {

                            @Override
                            public void onCompleted(final HttpUtilsException e,
                                    EntityResponse<MemberEntity> result) {
                                Message msg = Message.obtain();
                                if (e == null) {
                                    msg.what = REGISTER_SUCCESS;
                                    msg.obj = result.getObject();
                                    Bundle data = new Bundle();
                                    msg.setData(data);
                                    // As with login, a successful registration overwrites the
                                    // stored member, so the new account becomes the local session.
                                    saveMemberInfo(result.getObject());
                                } else {
                                    msg.what = -1;
                                    Bundle data = new Bundle();
                                    data.putString("msg", e.getMessage());
                                    msg.setData(data);
                                }
                                handler.sendMessage(msg);
                            }
                        });

            }
        }
    }

    /**
     * Asks the server to send a registration captcha to the phone number. The success payload is a
     * String placed in msg.obj, and nothing is stored locally.
     */
    public void verficationCodeRequest(String phoneNumber) {
        if (NetUtils.checkInternetConnection(context, handler)) {
            Message msg = Message.obtain();
            if (TextUtils.isEmpty(phoneNumber)) {
                msg.what = -1;
                Bundle data = new Bundle();
                data.putString("msg", "参数传入有误！");
                msg.setData(data);
                handler.sendMessage(msg);
            } else {
                String url = "http://api.example/mserver/api/sendRegisterCaptcha.bdo";
                List<NameValuePair> postParameters = new ArrayList<NameValuePair>();
                postParameters.add(new BasicNameValuePair("mobileNumber", phoneNumber));
                postParameters.add(new BasicNameValuePair("activateType", "SMS_ACTIVATE"));
                // The payload type here is String rather than MemberEntity, so receivers of
                // GET_VERFICATIOPN_CODE_SUCCESS must cast obj accordingly.
                TypeToken<EntityResponse<String>> t = new TypeToken<EntityResponse<String>>() {
                };
                HttpUtils.postWithSign(context, url, postParameters, t,
                        new BaseResponseCallback<EntityResponse<String>>() {

                            @Override
                            public void onCompleted(final HttpUtilsException e,
                                    EntityResponse<String> result) {
                                Message msg = Message.obtain();
                                if (e == null) {
                                    msg.what = GET_VERFICATIOPN_CODE_SUCCESS;
                                    msg.obj = result.getObject();
                                    Bundle data = new Bundle();
                                    msg.setData(data);
                                } else {
                                    msg.what = -1;
                                    Bundle data = new Bundle();
                                    data.putString("msg", e.getMessage());
                                    msg.setData(data);
                                }
                                handler.sendMessage(msg);
                            }
                        });

            }
        }
    }

    /**
     * Performs the same lookup as the static getMemberInfo and returns the first stored row or
     * null.
     */
    public static MemberEntity getUserInfo() {
        DBHelper dbHelper = DBHelper.getInstance();
        List<MemberEntity> userInfo = dbHelper.query(MemberEntity.class);
        if (userInfo != null && userInfo.size() > 0) {
            return userInfo.get(0);
        } else {
            return null;
        }
    }

    /**
     * This instance overload fetches the member from the server by token. Unlike login, it does
     * not save the result, so callers who want the local row refreshed must pass msg.obj to
     * saveMemberInfo themselves.
     */
    public void getMemberInfo(String loginToken) {
        if (NetUtils.checkInternetConnection(context, handler)) {
            Message msg = Message.obtain();
            if (TextUtils.isEmpty(loginToken)) {
                msg.what = -1;
                Bundle data = new Bundle();
                data.putString("msg", "参数传入有误！");
                msg.setData(data);
                handler.sendMessage(msg);
            } else {
                String url = "https://api.example/mserver/api/getMemberInfo.bdo";
                List<NameValuePair> postParameters = new ArrayList<NameValuePair>();
                postParameters.add(new BasicNameValuePair("loginToken", loginToken));
                TypeToken<EntityResponse<MemberEntity>> t = new TypeToken<EntityResponse<MemberEntity>>() {
                };
                HttpUtils.postWithSign(context, url, postParameters, t,
                        new BaseResponseCallback<EntityResponse<MemberEntity>>() {

                            @Override
                            public void onCompleted(final HttpUtilsException e,
                                    EntityResponse<MemberEntity> result) {
                                Message msg = Message.obtain();
                                if (e == null) {
                                    // The payload is the server's member object, delivered as is;
                                    // the stored row still holds whatever was saved earlier.
                                    msg.what = GET_MEMBER_INFO_SUCCESS;
                                    msg.obj = result.getObject();
                                    Bundle data = new Bundle();
                                    msg.setData(data);
                                } else {
                                    msg.what = -1;
                                    Bundle data = new Bundle();
                                    data.putString("msg", e.getMessage());
                                    msg.setData(data);
                                }
                                handler.sendMessage(msg);
                            }
                        });
            }
        }
    }

    /**
     * Only the token is checked. Birthday, sex, realname and email are sent as given, including
     * null or empty values. The server's returned member arrives in msg.obj, but the local row is
     * left unchanged.
     */
    public void updateMemberInfo(String loginToken, String birthday, String sex,
            String realname, String email) {
        if (NetUtils.checkInternetConnection(context, handler)) {
            Message msg = Message.obtain();
            if (TextUtils.isEmpty(loginToken)) {
                msg.what = -1;
                Bundle data = new Bundle();
                data.putString("msg", "参数传入有误！");
                msg.setData(data);
                handler.sendMessage(msg);
            } else {
                String url = "https://api.example/mserver/api/updateMemberInfo.bdo";
                List<NameValuePair> postParameters = new ArrayList<NameValuePair>();
                postParameters.add(new BasicNameValuePair("loginToken", loginToken));
                postParameters.add(new BasicNameValuePair("birthday", birthday));
                postParameters.add(new BasicNameValuePair("sex", sex));
                postParameters.add(new BasicNameValuePair("realname", realname));
                postParameters.add(new BasicNameValuePair("email", email));
                TypeToken<EntityResponse<MemberEntity>> t = new TypeToken<EntityResponse<MemberEntity>>() {
                };
                HttpUtils.postWithSign(context, url, postParameters, t,
                        new BaseResponseCallback<EntityResponse<MemberEntity>>() {

                            @Override
                            public void onCompleted(final HttpUtilsException e,
                                    EntityResponse<MemberEntity> result) {
                                Message msg = Message.obtain();
                                if (e == null) {
                                    msg.what = UPDATE_MEMBER_INFO_SUCCESS;
                                    msg.obj = result.getObject();
                                    Bundle data = new Bundle();
                                    msg.setData(data);
                                } else {
                                    msg.what = -1;
                                    Bundle data = new Bundle();
                                    data.putString("msg", e.getMessage());
                                    msg.setData(data);
                                }
                                handler.sendMessage(msg);
                            }
                        });

            }
        }
    }
    

    /**
     * Sends the same five fields to the same endpoint as updateMemberInfo and reports with
     * UPDATE_MEMBER_INFO_SUCCESS, so the handler gets identical messages from either method.
     */
    public void updateMemberphoto(String loginToken, String birthday, String sex,
            String realname, String email) {
        if (NetUtils.checkInternetConnection(context, handler)) {
            Message msg = Message.obtain();
            if (TextUtils.isEmpty(loginToken)) {
                msg.what = -1;
                Bundle data = new Bundle();
                data.putString("msg", "参数传入有误！");
                msg.setData(data);
                handler.sendMessage(msg);
            } else {
                // No image data is added to the parameters; the request body matches
                // updateMemberInfo field for field.
                String url = "https://api.example/mserver/api/updateMemberInfo.bdo";
                List<NameValuePair> postParameters = new ArrayList<NameValuePair>();
                postParameters.add(new BasicNameValuePair("loginToken", loginToken));
                postParameters.add(new BasicNameValuePair("birthday", birthday));
                postParameters.add(new BasicNameValuePair("sex", sex));
                postParameters.add(new BasicNameValuePair("realname", realname));
                postParameters.add(new BasicNameValuePair("email", email));
                TypeToken<EntityResponse<MemberEntity>> t = new TypeToken<EntityResponse<MemberEntity>>() {
                };
                HttpUtils.postWithSign(context, url, postParameters, t,
                        new BaseResponseCallback<EntityResponse<MemberEntity>>() {

                            @Override
                            public void onCompleted(final HttpUtilsException e,
                                    EntityResponse<MemberEntity> result) {
                                Message msg = Message.obtain();
                                if (e == null) {
                                    msg.what = UPDATE_MEMBER_INFO_SUCCESS;
                                    msg.obj = result.getObject();
                                    Bundle data = new Bundle();
                                    msg.setData(data);
                                } else {
                                    msg.what = -1;
                                    Bundle data = new Bundle();
                                    data.putString("msg", e.getMessage());
                                    msg.setData(data);
                                }
                                handler.sendMessage(msg);
                            }
                        });

            }
        }
    }
}
