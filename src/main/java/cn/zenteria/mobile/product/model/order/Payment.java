/*
 * Describes a payment method for display: a name, hint text and an icon address, read through
 * getters only. A plain new instance returns null for all three.
 */
package cn.zenteria.mobile.product.model.order;

import cn.zenteria.mobile.product.model.Entity;

/**
 * 支付方式实体
 */
public class Payment extends Entity {

    private static final long serialVersionUID = 1L;

    /** 名称 */
    private String name;

    /** 提示 */
    private String tip;

    /** 图标地址 */
    private String imageUrl;

    public String getName() {
        return name;
    }

    public String getTip() {
        return tip;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
