/*
 * Holds one product line picked for an order on the device: cart id, title, image, quantity, mall,
 * unit price and spec text. Each field has a plain getter and setter with no checks.
 */
package cn.zenteria.mobile.product.model.order;

import cn.zenteria.mobile.product.model.Entity;

/**
 * 下单商品（本地）实体
 */
public class OrderLocalProductEntity extends Entity {

    private static final long serialVersionUID = 1L;

    /** 购物车ID */
    private String shopCartId;

    /** 商品标题 */
    private String title;

    /** 商品图片地址 */
    private String smallImageUrl;

    /** 购买数量 */
    private int qty;

    /** 商场ID */
    private String mallId;

    /** 销售单价 */
    private double salesPrice;

    /** 规格属性（name1:value1;name2:value2） */
    private String skuProps;

    public String getShopCartId() {
        return shopCartId;
    }

    public void setShopCartId(String shopCartId) {
        this.shopCartId = shopCartId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSmallImageUrl() {
        return smallImageUrl;
    }

    public void setSmallImageUrl(String smallImageUrl) {
        this.smallImageUrl = smallImageUrl;
    }

    public int getQty() {
        return qty;
    }

    /**
     * Any int is accepted, including 0 or a negative number.
     */
    public void setQty(int qty) {
        this.qty = qty;
    }

    public String getMallId() {
        return mallId;
    }

    public void setMallId(String mallId) {
        this.mallId = mallId;
    }

    public double getSalesPrice() {
        return salesPrice;
    }

    /**
     * The price is a binary double, so sums of prices can drift; for example, 0.1 + 0.2 gives
     * 0.30000000000000004. Round before showing or comparing amounts.
     */
    public void setSalesPrice(double salesPrice) {
        this.salesPrice = salesPrice;
    }

    public String getSkuProps() {
        return skuProps;
    }

    /**
     * Stored as one string; nothing here splits it into its name:value pairs.
     */
    public void setSkuProps(String skuProps) {
        this.skuProps = skuProps;
    }
}
