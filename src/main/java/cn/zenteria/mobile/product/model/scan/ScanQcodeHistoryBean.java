/*
 * Records one scan for the history list: what is shown (title, content, date, image), the raw
 * scanned text, and the action to run again (type, addresses, query string, login flag). Every
 * field has a getter and a setter that store the value as given, so a record can be built and
 * rebuilt one field at a time.
 */
package cn.zenteria.mobile.product.model.scan;

import cn.zenteria.mobile.product.model.Entity;

/**
 * 扫码历史记录实体
 */
public class ScanQcodeHistoryBean extends Entity {

    private static final long serialVersionUID = 1L;

    /** 标题 */
    private String title;

    /** 扫描内容 */
    private String content;

    /** 扫描日期 */
    private String date;

    /** 图片地址 */
    private String imageUrl;

    /** 操作类型 */
    private String operationType;

    /** 操作地址 */
    private String operationURL;

    /** 操作参数 */
    private String operationQueryString;

    /** Android操作地址 */
    private String operationAndroidURL;

    /** 是否需要登录（"1"：需要） */
    private String needLogin;

    /** 扫描到的内容 */
    private String scanedContent;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDate() {
        return date;
    }

    /**
     * The date is plain text that nothing here parses, so sorting records by it works only if
     * every writer uses one fixed format.
     */
    public void setDate(String date) {
        this.date = date;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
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

    public String getOperationQueryString() {
        return operationQueryString;
    }

    public void setOperationQueryString(String operationQueryString) {
        this.operationQueryString = operationQueryString;
    }

    public String getOperationAndroidURL() {
        return operationAndroidURL;
    }

    public void setOperationAndroidURL(String operationAndroidURL) {
        this.operationAndroidURL = operationAndroidURL;
    }

    public String getNeedLogin() {
        return needLogin;
    }

    /**
     * The flag is a String here, while the home-page entry type uses an int. Test it with
     * "1".equals(getNeedLogin()), which also gives false for null, rather than with ==.
     */
    public void setNeedLogin(String needLogin) {
        this.needLogin = needLogin;
    }

    public String getScanedContent() {
        return scanedContent;
    }

    /**
     * scanedContent is separate from content; setting one leaves the other unchanged.
     */
    public void setScanedContent(String scanedContent) {
        this.scanedContent = scanedContent;
    }
}
