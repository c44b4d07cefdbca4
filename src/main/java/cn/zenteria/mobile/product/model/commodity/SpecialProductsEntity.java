/*
 * Holds one product's list-display data: tag, image, title, stock, new and recommended flags, sort
 * order, promotion tag and two prices. The dbhelper @Table annotation binds it to the table named
 * t_mhsp. Each field is read and written only through its getter and setter, with no validation
 * and no derived values.
 */
package cn.zenteria.mobile.product.model.commodity;

import cn.zenteria.mobile.product.model.Entity;

import com.adffice.library.dbhelper.annotation.Table;

/**
 * 秒花商品：实体类
 */
@Table(name = "t_mhsp")
public class SpecialProductsEntity extends Entity {

    /**
     * Version number used by Java serialization. Changing it makes instances serialized under the
     * old number fail to deserialize.
     */
    private static final long serialVersionUID = 6098877668987650L;

    /** 标签 */
    private String tag;

    /** 商品图片地址 */
    private String smallImageUrl;

    /** 商品标题 */
    private String title;

    /** 总库存 */
    private int totalRemainingStock = 0;
    
    /** 是否新品 */
    private boolean newable;

    /** 是否推荐 */
    private boolean recommended;

    /** 排序编码 */
    private int sortOrder;

    /** 商品促销标签 */
    private String productTag;

    /** 原价 */
    private float firstItemStandardPrice;

    /** 销售单价 */
    private float firstItemSalesPrice;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getSmallImageUrl() {
        return smallImageUrl;
    }

    public void setSmallImageUrl(String smallImageUrl) {
        this.smallImageUrl = smallImageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * @return totalRemainingStock
     */
    public int getTotalRemainingStock() {
        // Starts at 0 through its initializer, so an entity that never had stock set reads as out
        // of stock. The setter accepts negative values unchecked.
        return totalRemainingStock;
    }

    /**
     * @param totalRemainingStock 要设置的 totalRemainingStock
     */
    public void setTotalRemainingStock(int totalRemainingStock) {
        this.totalRemainingStock = totalRemainingStock;
    }

    /**
     * @return newable
     */
    public boolean isNewable() {
        // Both flags are primitives and default to false until set.
        return newable;
    }

    /**
     * @param newable 要设置的 newable
     */
    public void setNewable(boolean newable) {
        this.newable = newable;
    }

    /**
     * @return recommended
     */
    public boolean isRecommended() {
        return recommended;
    }

    /**
     * @param recommended 要设置的 recommended
     */
    public void setRecommended(boolean recommended) {
        this.recommended = recommended;
    }

    /**
     * @return sortOrder
     */
    public int getSortOrder() {
        // Defaults to 0. Nothing here sorts or checks for duplicates, so entities with equal
        // values keep whatever order the caller's sort gives them.
        return sortOrder;
    }

    /**
     * @param sortOrder 要设置的 sortOrder
     */
    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    /**
     * @return productTag
     */
    public String getProductTag() {
        return productTag;
    }

    /**
     * @param productTag 要设置的 productTag
     */
    public void setProductTag(String productTag) {
        this.productTag = productTag;
    }

    /**
     * Prices are float, which holds about seven significant digits; for example, 0.1f is stored as
     * roughly 0.100000001. The standard and sales prices are set independently, and nothing
     * enforces that the sales price is not above the standard price.
     */
    public void setFirstItemStandardPrice(float firstItemStandardPrice) {
        this.firstItemStandardPrice = firstItemStandardPrice;
    }

    public void setFirstItemSalesPrice(float firstItemSalesPrice) {
        this.firstItemSalesPrice = firstItemSalesPrice;
    }

    public float getFirstItemStandardPrice() {
        return firstItemStandardPrice;
    }

    public float getFirstItemSalesPrice() {
        return firstItemSalesPrice;
    }
}
