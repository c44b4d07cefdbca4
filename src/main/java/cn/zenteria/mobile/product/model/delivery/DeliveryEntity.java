/*
 * Carries one delivery choice for an order: pay type, position, self pick-up flag with its
 * address, id and date, and a delivery time held both as a long and as display strings. All fields
 * are independent values with plain getters and setters. Nothing ties the pick-up fields to the
 * flag, so clearing isSelfPickUp leaves any address, id and date in place.
 */
package cn.zenteria.mobile.product.model.delivery;

import cn.zenteria.mobile.product.model.Entity;

/** 
*  description：配送方式实体
*/
public class DeliveryEntity extends Entity {
    private static final long serialVersionUID = 1L;
    
    /**支付方式*/
    private String payType;
    
    /**位置*/
    private int pos;
    
    /**自提点地址*/
    private String selfPickUpAddress;
    
    /**是否是自提*/
    private boolean isSelfPickUp;
    
    /**自提点地址ID*/
    private String selfPickUpAddressId;
    
    /**自提日期*/
    private String selfPickDate;
    
    /**送达时间的文字描述*/
    private String deliveryTimeStr;
    
    /**配送方式的文字描述*/
    private String deliveryModeStr;
    
    /**送达时间*/
    private long logisticTime;
    
    /**
     * Display text for logisticTime, kept apart from deliveryTimeStr. Neither string is derived
     * from the long, so code that sets logisticTime must also set the text.
     */
    private String logisticTimeStr;
    
    /**送达时间类型*/
    private String deliveryTimeType;

	public String getPayType() {
		return payType;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	/**
	 * Defaults to 0, and the setter accepts any int without a range check.
	 */
	public int getPos() {
		return pos;
	}

	public void setPos(int pos) {
		this.pos = pos;
	}

	public String getSelfPickUpAddress() {
		return selfPickUpAddress;
	}

	public void setSelfPickUpAddress(String selfPickUpAddress) {
		this.selfPickUpAddress = selfPickUpAddress;
	}

	/**
	 * The field is named isSelfPickUp, but its accessors isSelfPickUp() and setSelfPickUp() form
	 * the JavaBeans property selfPickUp. Bean-based tools therefore see the name selfPickUp.
	 */
	public boolean isSelfPickUp() {
		return isSelfPickUp;
	}

	public void setSelfPickUp(boolean isSelfPickUp) {
		this.isSelfPickUp = isSelfPickUp;
	}

	public String getSelfPickUpAddressId() {
		return selfPickUpAddressId;
	}

	public void setSelfPickUpAddressId(String selfPickUpAddressId) {
		this.selfPickUpAddressId = selfPickUpAddressId;
	}

	public String getSelfPickDate() {
		return selfPickDate;
	}

	public void setSelfPickDate(String selfPickDate) {
		this.selfPickDate = selfPickDate;
	}

	public String getDeliveryTimeStr() {
		return deliveryTimeStr;
	}

	public void setDeliveryTimeStr(String deliveryTimeStr) {
		this.deliveryTimeStr = deliveryTimeStr;
	}

	public String getDeliveryModeStr() {
		return deliveryModeStr;
	}

	public void setDeliveryModeStr(String deliveryModeStr) {
		this.deliveryModeStr = deliveryModeStr;
	}

	public String getLogisticTimeStr() {
		return logisticTimeStr;
	}

	public void setLogisticTimeStr(String logisticTimeStr) {
		this.logisticTimeStr = logisticTimeStr;
	}

	public long getLogisticTime() {
		return logisticTime;
	}

	public void setLogisticTime(long logisticTime) {
		this.logisticTime = logisticTime;
	}

	public String getDeliveryTimeType() {
		return deliveryTimeType;
	}

	public void setDeliveryTimeType(String deliveryTimeType) {
		this.deliveryTimeType = deliveryTimeType;
	}
	
}
