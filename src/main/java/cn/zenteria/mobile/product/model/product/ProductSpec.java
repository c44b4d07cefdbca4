/*
 * One name and description row of a product's spec list, read through getters only. Both are null
 * unless filled from outside.
 */
package cn.zenteria.mobile.product.model.product;

import cn.zenteria.mobile.product.model.Entity;

/**
 * 商品规格参数实体
 */
public class ProductSpec extends Entity {

    private static final long serialVersionUID = 1L;

    /** 参数名称 */
    private String name;

    /** 参数描述 */
    private String description;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }
}
