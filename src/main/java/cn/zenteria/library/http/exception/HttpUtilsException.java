/*
 * Checked exception for failed requests, carrying an optional code beside the message. The
 * one-argument constructor leaves the code null.
 */
package cn.zenteria.library.http.exception;

/**
 * 网络请求异常：code 为返回码或 HttpUtils 的状态码，message 为提示给用户的文字
 */
public class HttpUtilsException extends Exception {

    private static final long serialVersionUID = 1L;

    /** 错误码 */
    private String code;

    public HttpUtilsException(String code, String msg) {
        super(msg);
        this.code = code;
    }

    /**
     * getCode returns null for exceptions built this way.
     */
    public HttpUtilsException(String msg) {
        super(msg);
    }

    public String getCode() {
        return code;
    }
}
