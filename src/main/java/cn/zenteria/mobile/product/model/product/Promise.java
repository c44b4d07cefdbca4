/*
 * One service promise shown with a product: the short name in value, a description and an icon
 * address, each readable only through a getter.
 */
package cn.zenteria.mobile.product.model.product;

import cn.zenteria.mobile.product.model.Entity;

/**
 * 商品服务承诺实体
 */
public class Promise extends Entity {

    private static final long serialVersionUID = 1L;

    /** 承诺名称 */
    private String value;

    /** 承诺描述 */
    private String description;

    /** 图标地址 */
    private String icon;

    public String getValue() {
        return value;
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }
}
