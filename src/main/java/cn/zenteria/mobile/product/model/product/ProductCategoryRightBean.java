/*
 * One row of the category list's right column. There are no setters, so the constructor builds the
 * whole row, and type selects between a title row and a grid of Items.
 */
package cn.zenteria.mobile.product.model.product;

import cn.zenteria.mobile.product.model.Entity;

import java.util.List;

/**
 * 商品分类右侧列表项：type 为 1 时是标题行，为 0 时是子分类网格行
 */
public class ProductCategoryRightBean extends Entity {

    private static final long serialVersionUID = 1L;

    /** 行类型（1：标题，0：子分类网格） */
    private int type;

    /** 标题名称 */
    private String name;

    /** 分类编码 */
    private String categoryCode;

    /** 子分类列表 */
    private List<ProductCategoryBean.Items> beans;

    /**
     * The id is stored through the inherited setId. beans is kept by reference, so later changes
     * to that list show in this row.
     */
    public ProductCategoryRightBean(int type, String name, String categoryCode, String id,
            List<ProductCategoryBean.Items> beans) {
        this.type = type;
        this.name = name;
        this.categoryCode = categoryCode;
        setId(id);
        this.beans = beans;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public List<ProductCategoryBean.Items> getBeans() {
        return beans;
    }
}
