/*
 * A product review read through getters only: who wrote it, the text, the time as text, and the
 * ProductItem that was reviewed. A new instance returns null for all four.
 */
package cn.zenteria.mobile.product.model.product;

import cn.zenteria.mobile.product.model.Entity;

/**
 * 商品评价实体
 */
public class ProductMessage extends Entity {

    private static final long serialVersionUID = 1L;

    /** 会员名称 */
    private String memberName;

    /** 评价内容 */
    private String content;

    /** 评价时间 */
    private String msgTime;

    /** 评价的商品规格 */
    private ProductItem item;

    public String getMemberName() {
        return memberName;
    }

    public String getContent() {
        return content;
    }

    public String getMsgTime() {
        return msgTime;
    }

    public ProductItem getItem() {
        return item;
    }
}
