/*
 * The store a product belongs to, with a logo, a name and two counts for display. The counts are
 * Strings, so a caller doing arithmetic must parse them and handle null.
 */
package cn.zenteria.mobile.product.model.product;

import cn.zenteria.mobile.product.model.Entity;

/**
 * 商品所属店铺实体
 */
public class ProductStore extends Entity {

    private static final long serialVersionUID = 1L;

    /** 店铺标志地址 */
    private String logoImageUrl;

    /** 店铺名称 */
    private String name;

    /** 商品总数 */
    private String totalProductCount;

    /** 关注人数 */
    private String concernedMemberCount;

    public String getLogoImageUrl() {
        return logoImageUrl;
    }

    public String getName() {
        return name;
    }

    public String getTotalProductCount() {
        return totalProductCount;
    }

    public String getConcernedMemberCount() {
        return concernedMemberCount;
    }
}
