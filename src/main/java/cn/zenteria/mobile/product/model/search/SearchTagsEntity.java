/*
 * A search tag with a name that can be read and set, and a tag group set through setTag. Both
 * start null.
 */
package cn.zenteria.mobile.product.model.search;

import cn.zenteria.mobile.product.model.Entity;

/**
 * 搜索标签实体
 */
public class SearchTagsEntity extends Entity {

    private static final long serialVersionUID = 1L;

    /** 标签名称 */
    private String name;

    /** 标签分类（如 last：最近搜索） */
    private String tag;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
