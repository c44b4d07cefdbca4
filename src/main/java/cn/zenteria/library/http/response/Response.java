/*
 * Base of every reply type: the code and message that each subclass inherits beside its payload,
 * exposed read-only.
 */
package cn.zenteria.library.http.response;

/**
 * 返回报文基类：code 为 "ok" 表示成功，否则 msg 为错误提示
 */
public class Response {

    /** 返回码 */
    private String code;

    /** 返回信息 */
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
