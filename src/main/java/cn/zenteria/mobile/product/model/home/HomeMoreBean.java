/*
 * Wraps Items, the entries of the home page's "more" area; the outer class has no state of its
 * own. Each item carries a description, an image, an operation type, address, Android address and
 * query string, plus a login flag.
 */
package cn.zenteria.mobile.product.model.home;

import cn.zenteria.mobile.product.model.Entity;

/**
 * 首页“更多”运营入口（接口返回的入口项见 Items）
 */
public class HomeMoreBean {

    /**
     * 更多运营入口
     */
    public static class Items extends Entity {

        private static final long serialVersionUID = 1L;

        /** 简介 */
        private String desc;

        /** 图片地址 */
        private String imageUrl;

        /** 操作类型 */
        private String operationType;

        /** 操作地址 */
        private String operationURL;

        /** 操作参数 */
        private String operationQueryString;

        /** 是否需要登录（"1"：需要） */
        private String needLogin;

        /** Android操作地址 */
        private String operationAndroidURL;

        public String getDesc() {
            return desc;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getOperationType() {
            return operationType;
        }

        public String getOperationURL() {
            return operationURL;
        }

        public String getOperationQueryString() {
            return operationQueryString;
        }

        /**
         * Text here, so the login test compares with "1", and null or any other text fails it.
         */
        public String getNeedLogin() {
            return needLogin;
        }

        public String getOperationAndroidURL() {
            return operationAndroidURL;
        }
    }
}
