/*
 * Models the cart as three nested levels: the cart holds one StoreShoppingCartList per store, and
 * each store holds its CartItems. Values for display are Strings with getters only, while the
 * store and item selection flags are the screen's own state and have setters. Nothing links the
 * levels, so changing one item's selection or quantity updates no store flag and no total; callers
 * must keep them consistent.
 */
package cn.zenteria.mobile.product.model.shopcart;

import cn.zenteria.mobile.product.model.Entity;

import java.util.List;

/**
 * 购物车实体：按店铺分组的购物车商品
 */
public class ShopCartBean extends Entity {

    private static final long serialVersionUID = 1L;

    /** 店铺购物车列表 */
    private List<StoreShoppingCartList> storeShoppingCartList;

    /**
     * Returns the stored list itself, or null when it was never filled. Callers walk the stores,
     * then call getCartItems on each.
     */
    public List<StoreShoppingCartList> getStoreShoppingCartList() {
        return storeShoppingCartList;
    }

    /**
     * 店铺购物车
     */
    public static class StoreShoppingCartList extends Entity {

        private static final long serialVersionUID = 1L;

        /** 店铺名称 */
        private String storeName;

        /** 购物车商品列表 */
        private List<CartItems> cartItems;

        /** 是否全选（本地界面状态） */
        private boolean storeSelcetFlag;

        public String getStoreName() {
            return storeName;
        }

        public List<CartItems> getCartItems() {
            return cartItems;
        }

        public boolean isStoreSelcetFlag() {
            return storeSelcetFlag;
        }

        /**
         * Sets only this flag. It does not select or clear the store's items, and it is not
         * cleared when an item is unselected, so a caller that changes either side must update the
         * other.
         */
        public void setStoreSelcetFlag(boolean storeSelcetFlag) {
            this.storeSelcetFlag = storeSelcetFlag;
        }

        /**
         * 购物车商品
         */
        public static class CartItems extends Entity {

            private static final long serialVersionUID = 1L;

            /** 商品规格ID */
            private String itemId;

            /** 商品标题 */
            private String itemTitle;

            /** 商品图片地址 */
            private String itemImageUrl;

            /** 规格描述 */
            private String itemSkuValues;

            /** 销售单价 */
            private String itemSalesPrice;

            /** 购买数量 */
            private String qty;

            /** 小计金额 */
            private String totalFee;

            /** 规格属性名1 */
            private String itemSalesPropName1;

            /** 规格属性值1 */
            private String itemSalesPropValueName1;

            /** 规格属性名2 */
            private String itemSalesPropName2;

            /** 规格属性值2 */
            private String itemSalesPropValueName2;

            /** 购物车ID */
            private String shopCartId;

            /** 商场ID */
            private String mallId;

            /** 商品ID */
            private String productId;

            /** 是否选中（本地界面状态） */
            private boolean itemSelectStatue;

            public String getItemId() {
                return itemId;
            }

            public String getItemTitle() {
                return itemTitle;
            }

            public String getItemImageUrl() {
                return itemImageUrl;
            }

            public String getItemSkuValues() {
                return itemSkuValues;
            }

            /**
             * Price, quantity and total are Strings, so any math needs parsing first, for example
             * new BigDecimal(price).multiply(new BigDecimal(qty)). Null or empty text must be
             * handled before that.
             */
            public String getItemSalesPrice() {
                return itemSalesPrice;
            }

            public String getQty() {
                return qty;
            }

            /**
             * Only qty changes here; totalFee keeps its old value. Raising qty from "2" to "3" at
             * "10.00" each still leaves totalFee at whatever it held, for example "20.00", until
             * it is filled again.
             */
            public void setQty(String qty) {
                this.qty = qty;
            }

            public String getTotalFee() {
                return totalFee;
            }

            public String getItemSalesPropName1() {
                return itemSalesPropName1;
            }

            public String getItemSalesPropValueName1() {
                return itemSalesPropValueName1;
            }

            public String getItemSalesPropName2() {
                return itemSalesPropName2;
            }

            public String getItemSalesPropValueName2() {
                return itemSalesPropValueName2;
            }

            /**
             * Each item carries its own shopCartId, mallId and productId alongside itemId; the
             * store level holds none of these.
             */
            public String getShopCartId() {
                return shopCartId;
            }

            public String getMallId() {
                return mallId;
            }

            public String getProductId() {
                return productId;
            }

            public boolean isItemSelectStatue() {
                return itemSelectStatue;
            }

            public void setItemSelectStatue(boolean itemSelectStatue) {
                this.itemSelectStatue = itemSelectStatue;
            }
        }
    }
}
