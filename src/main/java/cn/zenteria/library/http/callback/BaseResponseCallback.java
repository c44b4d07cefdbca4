/*
 * Completion callback for a request, receiving either the error or the parsed result of type T.
 */
package cn.zenteria.library.http.callback;

import cn.zenteria.library.http.exception.HttpUtilsException;

/**
 * 请求回调：成功时 e 为 null、result 为解析结果；失败时 e 为异常、result 为 null
 */
public interface BaseResponseCallback<T> {

    void onCompleted(HttpUtilsException e, T result);
}
