/*
 * Reply whose payload is a list of T items.
 */
package cn.zenteria.library.http.response;

import java.util.List;

/**
 * 列表的返回报文
 */
public class ListResponse<T> extends Response {

    /** 返回列表 */
    private List<T> items;

    public List<T> getItems() {
        return items;
    }
}
