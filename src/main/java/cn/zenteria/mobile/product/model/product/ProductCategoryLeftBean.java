/*
 * One row of the category list's left column: a name and a category code, with getters and setters
 * and no checks. Both start null.
 */
package cn.zenteria.mobile.product.model.product;

import cn.zenteria.mobile.product.model.Entity;

/**
 * 商品分类左侧列表项
 */
public class ProductCategoryLeftBean extends Entity {

    private static final long serialVersionUID = 1L;

    /** 分类名称 */
    private String name;

    /** 分类编码 */
    private String categoryCode;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }
}
