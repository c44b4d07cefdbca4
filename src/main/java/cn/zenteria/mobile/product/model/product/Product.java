/*
 * Holds a product as shown on its detail page: titles, several image addresses, first-item prices,
 * times, category and mall, plus nested lists of items, promises, matched products and spec rows,
 * and the owning store. The simple display fields have setters. The nested lists, the store,
 * detail, score and the spec property names have only getters, so they get values only through
 * reflection or deserialization, and on an instance built with new they stay null or 0.
 */
package cn.zenteria.mobile.product.model.product;

import cn.zenteria.mobile.product.model.Entity;
import java.util.List;

/**
 * 商品实体
 */
public class Product extends Entity {

    private static final long serialVersionUID = 1L;

    /** 商品标题 */
    private String title;

    /** 副标题 */
    private String subtitle;

    /** 商品图片地址（多张以;分隔） */
    private String imageUrl;

    /** 小图地址 */
    private String smallImageUrl;

    /** 主图地址 */
    private String mainImageUrl;

    /** 展示图片地址 */
    private String showImageUrl;

    /** 重量 */
    private double weight;

    /** 是否已收藏 */
    private boolean favoritable;

    /** 分类ID */
    private String categoryId;

    /** 分类名称 */
    private String categoryName;

    /** 商场ID */
    private String mallId;

    /** 商场名称 */
    private String mallName;

    /** 开始时间 */
    private long startTime;

    /** 结束时间 */
    private long endTime;

    /** 位置 */
    private String location;

    /** 状态 */
    private String status;

    /** 销售单价 */
    private double firstItemSalesPrice;

    /** 原价 */
    private double firstItemStandardPrice;

    /** 商品详情（HTML） */
    private String detail;

    /** 赠送积分 */
    private int score;

    /** 商品规格列表 */
    private List<ProductItem> items;

    /** 所属店铺 */
    private ProductStore jsonProductStore;

    /** 服务承诺 */
    private List<Promise> promises;

    /** 搭配商品 */
    private List<MatchProduct> matchProducts;

    /** 规格参数 */
    private List<ProductSpec> specList;

    /** 规格属性名1 */
    private String itemPropName1;

    /** 规格属性1的可选值（以;分隔） */
    private String itemPropValueNameList1;

    /** 规格属性名2 */
    private String itemPropName2;

    /** 规格属性2的可选值（以;分隔） */
    private String itemPropValueNameList2;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * Returns the whole ;-separated string, so a caller wanting single images must split it. For
     * example, "a.jpg;b.jpg" gives two entries, and String.split drops the empty piece after a
     * trailing ";".
     */
    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getSmallImageUrl() {
        return smallImageUrl;
    }

    public void setSmallImageUrl(String smallImageUrl) {
        this.smallImageUrl = smallImageUrl;
    }

    public void setMainImageUrl(String mainImageUrl) {
        this.mainImageUrl = mainImageUrl;
    }

    public String getShowImageUrl() {
        return showImageUrl;
    }

    public void setShowImageUrl(String showImageUrl) {
        this.showImageUrl = showImageUrl;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    /**
     * Reads true only after setFavoritable(true) or a filled value; the default is false.
     */
    public boolean isFavoritable() {
        return favoritable;
    }

    public void setFavoritable(boolean favoritable) {
        this.favoritable = favoritable;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getMallId() {
        return mallId;
    }

    public void setMallId(String mallId) {
        this.mallId = mallId;
    }

    public void setMallName(String mallName) {
        this.mallName = mallName;
    }

    /**
     * Start and end are raw longs with no unit fixed here, and nothing checks that startTime comes
     * before endTime.
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The first-item prices are held apart from items: the class never reads the items list to set
     * or recompute them.
     */
    public double getFirstItemSalesPrice() {
        return firstItemSalesPrice;
    }

    public void setFirstItemSalesPrice(double firstItemSalesPrice) {
        this.firstItemSalesPrice = firstItemSalesPrice;
    }

    public double getFirstItemStandardPrice() {
        return firstItemStandardPrice;
    }

    public void setFirstItemStandardPrice(double firstItemStandardPrice) {
        this.firstItemStandardPrice = firstItemStandardPrice;
    }

    public String getDetail() {
        return detail;
    }

    public int getScore() {
        return score;
    }

    /**
     * Returns the stored list itself, so a caller's changes show in this product. It is null when
     * never set, so check it before iterating.
     */
    public List<ProductItem> getItems() {
        return items;
    }

    public ProductStore getJsonProductStore() {
        return jsonProductStore;
    }

    public List<Promise> getPromises() {
        return promises;
    }

    public List<MatchProduct> getMatchProducts() {
        return matchProducts;
    }

    public List<ProductSpec> getSpecList() {
        return specList;
    }

    public String getItemPropName1() {
        return itemPropName1;
    }

    /**
     * Returns the raw ;-separated choices for itemPropName1; for example, "Red;Blue" splits into
     * two. The first and second property pairs are independent, and either is null when it was
     * never filled.
     */
    public String getItemPropValueNameList1() {
        return itemPropValueNameList1;
    }

    public String getItemPropName2() {
        return itemPropName2;
    }

    public String getItemPropValueNameList2() {
        return itemPropValueNameList2;
    }
}
