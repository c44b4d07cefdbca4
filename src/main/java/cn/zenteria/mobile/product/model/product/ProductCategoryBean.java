/*
 * Serves only as a holder for the nested Items type. The outer class has no fields or methods of
 * its own, and Items extends Entity with a read-only name, code, parent code and image.
 */
package cn.zenteria.mobile.product.model.product;

import cn.zenteria.mobile.product.model.Entity;

/**
 * 商品分类（接口返回的分类项见 Items）
 */
public class ProductCategoryBean {

    /**
     * 商品分类
     */
    public static class Items extends Entity {

        private static final long serialVersionUID = 1L;

        /** 分类名称 */
        private String name;

        /** 分类编码 */
        private String categoryCode;

        /** 上级分类编码（顶级为0） */
        private String parentCategoryCode;

        /** 分类图片地址 */
        private String imageUrl;

        public String getName() {
            return name;
        }

        public String getCategoryCode() {
            return categoryCode;
        }

        /**
         * Kept as a String, so a top-level test must compare with "0" using equals, not ==.
         */
        public String getParentCategoryCode() {
            return parentCategoryCode;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
