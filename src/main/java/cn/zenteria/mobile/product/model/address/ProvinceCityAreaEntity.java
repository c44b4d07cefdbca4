/*
 * One node of the region tree: its code, its display name and its parent's code. Provinces, cities
 * and districts are linked to each other by code.
 */
package cn.zenteria.mobile.product.model.address;

import cn.zenteria.mobile.product.model.Entity;

/**
 * 省市区实体
 */
public class ProvinceCityAreaEntity extends Entity {

    private static final long serialVersionUID = 1L;

    /** 地区编码（表中列名 CATEGORY_CODE） */
    private String catalogCode;

    /** 地区名称 */
    private String name;

    /** 上级地区编码 */
    private String parentCategoryCode;

    /**
     * The code, not the name, is what a child node refers to through its parent code.
     */
    public String getCatalogCode() {
        return catalogCode;
    }

    public void setCatalogCode(String catalogCode) {
        this.catalogCode = catalogCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentCategoryCode(String parentCategoryCode) {
        this.parentCategoryCode = parentCategoryCode;
    }
}
