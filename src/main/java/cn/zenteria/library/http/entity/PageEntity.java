/*
 * Read-only page of a paged result: the items on this page plus the next page number, the total
 * page count and the last-page flag. Nothing in the class sets the fields.
 */
package cn.zenteria.library.http.entity;

import java.util.List;

/**
 * 分页数据
 */
public class PageEntity<T> {

    /** 当前页数据 */
    private List<T> list;

    /** 下一页页码 */
    private int nextPage;

    /** 是否最后一页 */
    private boolean lastPage;

    /** 总页数 */
    private int totalPage;

    public List<T> getList() {
        return list;
    }

    public int getNextPage() {
        return nextPage;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public int getTotalPage() {
        return totalPage;
    }
}
