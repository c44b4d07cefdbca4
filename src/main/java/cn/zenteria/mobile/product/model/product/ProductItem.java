/*
 * Describes one purchasable item of a product as plain fields: a default delivery fee, two
 * property/value slots, three stock counts, two prices and a sort position. No method computes,
 * checks or links anything, so every value is exactly what a caller last set, and the numeric
 * fields stay at zero until set.
 */
package cn.zenteria.mobile.product.model.product;

import cn.zenteria.mobile.product.model.Entity;

/**
 * 虚拟商品对象
 */
public class ProductItem extends Entity {
    /** serialVersionUID */
    private static final long serialVersionUID = 3L;

	private double logisticsFee;// 默认配送费

	/**
	 * First property slot, holding an id and name for the property plus an id and name for its
	 * chosen value; the second slot below has the same four-field shape.
	 */
	private String propId1;
	private String propName1;
	private String propValueId1;
	private String propValueName1;

	private String propId2;
	private String propName2;
	private String propValueId2;
	private String propValueName2;

	/**
	 * The total, remaining and sold quantities are stored separately, and nothing here derives one
	 * from the others, so each must be set on its own.
	 */
	private int stock;

	private int remainingStock;

	private int soldQty;

	/**
	 * Both prices are doubles set from outside; neither is computed from the other.
	 */
	private double standardPrice;

	private double salesPrice;

	/**
	 * An int sort position; any ordering by it happens in the code that reads it.
	 */
	private int sortOrder;

	public double getLogisticsFee() {
		return logisticsFee;
	}

	public void setLogisticsFee(double logisticsFee) {
		this.logisticsFee = logisticsFee;
	}

	public String getPropId1() {
		return propId1;
	}

	public void setPropId1(String propId1) {
		this.propId1 = propId1;
	}

	public String getPropName1() {
		return propName1;
	}

	public void setPropName1(String propName1) {
		this.propName1 = propName1;
	}

	public String getPropValueId1() {
		return propValueId1;
	}

	public void setPropValueId1(String propValueId1) {
		this.propValueId1 = propValueId1;
	}

	public String getPropValueName1() {
		return propValueName1;
	}

	public void setPropValueName1(String propValueName1) {
		this.propValueName1 = propValueName1;
	}

	public String getPropId2() {
		return propId2;
	}

	public void setPropId2(String propId2) {
		this.propId2 = propId2;
	}

	public String getPropName2() {
		return propName2;
	}

	public void setPropName2(String propName2) {
		this.propName2 = propName2;
	}

	public String getPropValueId2() {
		return propValueId2;
	}

	public void setPropValueId2(String propValueId2) {
		this.propValueId2 = propValueId2;
	}

	public String getPropValueName2() {
		return propValueName2;
	}

	public void setPropValueName2(String propValueName2) {
		this.propValueName2 = propValueName2;
	}

	public int getStock() {
		return stock;
	}

	public void setStock(int stock) {
		this.stock = stock;
	}

	public int getRemainingStock() {
		return remainingStock;
	}

	public void setRemainingStock(int remainingStock) {
		this.remainingStock = remainingStock;
	}

	public int getSoldQty() {
		return soldQty;
	}

	public void setSoldQty(int soldQty) {
		this.soldQty = soldQty;
	}

	public double getStandardPrice() {
		return standardPrice;
	}

	public void setStandardPrice(double standardPrice) {
		this.standardPrice = standardPrice;
	}

	public double getSalesPrice() {
		return salesPrice;
	}

	public void setSalesPrice(double salesPrice) {
		this.salesPrice = salesPrice;
	}

	public int getSortOrder() {
		return sortOrder;
	}

	public void setSortOrder(int sortOrder) {
		this.sortOrder = sortOrder;
	}

}
