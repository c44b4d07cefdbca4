/*
 * Reply whose payload is one page of T items with its paging data.
 */
package cn.zenteria.library.http.response;

import cn.zenteria.library.http.entity.PageEntity;

/**
 * 分页的返回报文
 */
public class PageResponse<T> extends Response {

    /** 分页数据 */
    private PageEntity<T> page;

    public PageEntity<T> getPage() {
        return page;
    }
}
