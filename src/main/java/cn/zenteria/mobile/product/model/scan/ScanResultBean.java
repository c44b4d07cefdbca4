/*
 * Bundles what a scan produces: a display name, description, image and sort value, a login
 * requirement, an operation type with a general URL, a query string and separate Android and iOS
 * URLs, plus the raw scanned content. It is a plain holder; every value is a String that starts
 * empty.
 */
package cn.zenteria.mobile.product.model.scan;

public class ScanResultBean {
	/**
	 * Every field starts as an empty string, so a getter returns "" rather than null unless a
	 * setter was given null.
	 */
	private String name = "";
	/**
	 * Kept as text, not a boolean, and returned exactly as set.
	 */
	private String needLogin = "";
	private String desc = "";
	private String imageUrl = "";
	private String sortOrder = "";
	/**
	 * The type and the URL fields below travel together, with one URL per platform besides the
	 * general one.
	 */
	private String operationType = "";
	private String operationURL = "";
	private String operationQueryString = "";
	private String operationAndroidURL = "";
	
	private String operationIOSURL = "";
	
	/**
	 * The scanned text itself, stored apart from the interpreted fields above.
	 */
	private String scanedContent = "";
	
	

	
	public String getScanedContent() {
		return scanedContent;
	}
	public void setScanedContent(String scanedContent) {
		this.scanedContent = scanedContent;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getNeedLogin() {
		return needLogin;
	}
	public void setNeedLogin(String needLogin) {
		this.needLogin = needLogin;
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
	public String getSortOrder() {
		return sortOrder;
	}
	public void setSortOrder(String sortOrder) {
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
	
	
	public String getOperationIOSURL() {
		return operationIOSURL;
	}
	public void setOperationIOSURL(String operationIOSURL) {
		this.operationIOSURL = operationIOSURL;
	}
	
}
