/*
 * Reply whose payload is one object of type T.
 */
package cn.zenteria.library.http.response;

/**
 * 单个对象的返回报文
 */
public class EntityResponse<T> extends Response {

    /** 返回对象 */
    private T object;

    public T getObject() {
        return object;
    }
}
