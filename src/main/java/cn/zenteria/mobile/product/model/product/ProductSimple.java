/*
 * Carries the summary of a product for list display: texts, an image address, flags, a total
 * remaining stock, the first item's two prices and a secondary category id, name and sort value.
 * Each field is only stored and returned, and no value is computed here.
 */
package cn.zenteria.mobile.product.model.product;

import cn.zenteria.mobile.product.model.Entity;

/**
 * Every accessor is a direct read or write of one field, with no validation.
 */
public class ProductSimple extends Entity {

	private static final long	serialVersionUID	= 4L;
	private String				title;

	private String				subtitle;

	private String				smallImageUrl;

	/**
	 * Held as a String while the recommended flag below is a boolean, so its accepted values are
	 * whatever the producer of the data sends.
	 */
	private String				newable;

	private int					sortOrder;

	private boolean				recommended;

	/**
	 * Set by the caller as one number; it is not summed from any item list in this class.
	 */
	private int					totalRemainingStock;

	/**
	 * The first item's standard price and sales price are copied in as single values, not looked
	 * up from the items themselves.
	 */
	private double				firstItemStandardPrice;

	private double				firstItemSalesPrice;
	
	/**
	 * A free-text tag, stored and returned unchanged.
	 */
	private String productTag; //商品标签
	
	private String o2oCategoryId; //二级分类ID
	
	private String o2oCategoryName;//二级分类名称

	/**
	 * Unlike the int sortOrder above, this is a String, so ordering by it as text puts "10" before
	 * "9" unless it is parsed as a number first.
	 */
	private String o2oCategorySortOrder;
	
	
	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public String getSmallImageUrl() {
		return smallImageUrl;
	}

	public void setSmallImageUrl(String smallImageUrl) {
		this.smallImageUrl = smallImageUrl;
	}

	public int getSortOrder() {
		return sortOrder;
	}

	public void setSortOrder(int sortOrder) {
		this.sortOrder = sortOrder;
	}

	public String getNewable() {
		return newable;
	}

	public void setNewable(String newable) {
		this.newable = newable;
	}

	public boolean isRecommended() {
		return recommended;
	}

	public void setRecommended(boolean recommended) {
		this.recommended = recommended;
	}

	public int getTotalRemainingStock() {
		return totalRemainingStock;
	}

	public void setTotalRemainingStock(int totalRemainingStock) {
		this.totalRemainingStock = totalRemainingStock;
	}

	public double getFirstItemStandardPrice() {
		return firstItemStandardPrice;
	}

	public void setFirstItemStandardPrice(double firstItemStandardPrice) {
		this.firstItemStandardPrice = firstItemStandardPrice;
	}

	public double getFirstItemSalesPrice() {
		return firstItemSalesPrice;
	}

	public void setFirstItemSalesPrice(double firstItemSalesPrice) {
		this.firstItemSalesPrice = firstItemSalesPrice;
	}

	/**
	 * 方法描述 ： 
	 *	
	 * @return 返回 productTag 变量值。
	 */
	public String getProductTag() {
		return productTag;
	}

	/**
	 * 方法描述 ： 对  productTag 变量赋值。
	 * @param productTag 值类型为 String 。
	 */
	public void setProductTag(String productTag) {
		this.productTag = productTag;
	}

	/**
	 * 方法描述 ： 
	 *	
	 * @return 返回 o2oCategoryId 变量值。
	 */
	public String getO2oCategoryId() {
		return o2oCategoryId;
	}

	/**
	 * 方法描述 ： 对  o2oCategoryId 变量赋值。
	 * @param o2oCategoryId 值类型为 String 。
	 */
	public void setO2oCategoryId(String o2oCategoryId) {
		this.o2oCategoryId = o2oCategoryId;
	}

	/**
	 * 方法描述 ： 
	 *	
	 * @return 返回 o2oCategoryName 变量值。
	 */
	public String getO2oCategoryName() {
		return o2oCategoryName;
	}

	/**
	 * 方法描述 ： 对  o2oCategoryName 变量赋值。
	 * @param o2oCategoryName 值类型为 String 。
	 */
	public void setO2oCategoryName(String o2oCategoryName) {
		this.o2oCategoryName = o2oCategoryName;
	}

	/**
	 * 方法描述 ： 
	 *	
	 * @return 返回 o2oCategorySortOrder 变量值。
	 */
	public String getO2oCategorySortOrder() {
		return o2oCategorySortOrder;
	}

	/**
	 * 方法描述 ： 对  o2oCategorySortOrder 变量赋值。
	 * @param o2oCategorySortOrder 值类型为 String 。
	 */
	public void setO2oCategorySortOrder(String o2oCategorySortOrder) {
		this.o2oCategorySortOrder = o2oCategorySortOrder;
	}

}
