/*
 * Pairs display fields with an action to run: a type, a general and an Android-specific address, a
 * query string and a login flag. Values are stored as given, and the class never chooses between
 * the two addresses or builds a link from them.
 */
package cn.zenteria.mobile.product.model.operation;

import cn.zenteria.mobile.product.model.Entity;

/**
 * 首页运营入口实体
 */
public class OperationEntity extends Entity {

    private static final long serialVersionUID = 1L;

    /** 名称 */
    private String name;

    /** 简介 */
    private String desc;

    /** 图片地址 */
    private String imageUrl;

    /** 排序码 */
    private int sortOrder;

    /** 操作类型 */
    private String operationType;

    /** 操作地址 */
    private String operationURL;

    /** Android操作地址 */
    private String operationAndroidURL;

    /** 操作参数 */
    private String operationQueryString;

    /** 是否需要登录（1：需要） */
    private int needLogin;

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getOperationType() {
        return operationType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public String getOperationURL() {
        return operationURL;
    }

    public void setOperationURL(String operationURL) {
        this.operationURL = operationURL;
    }

    public String getOperationAndroidURL() {
        return operationAndroidURL;
    }

    public void setOperationAndroidURL(String operationAndroidURL) {
        this.operationAndroidURL = operationAndroidURL;
    }

    /**
     * The query string is kept as one raw String; it is not split or encoded here.
     */
    public String getOperationQueryString() {
        return operationQueryString;
    }

    public void setOperationQueryString(String operationQueryString) {
        this.operationQueryString = operationQueryString;
    }

    /**
     * The flag is an int here, so 1 means login is needed. The scan history record keeps the same
     * flag as the String "1", so code that copies between the two must convert, for example with
     * Integer.parseInt("1").
     */
    public int getNeedLogin() {
        return needLogin;
    }

    public void setNeedLogin(int needLogin) {
        this.needLogin = needLogin;
    }
}
