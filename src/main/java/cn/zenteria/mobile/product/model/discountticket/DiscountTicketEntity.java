/*
 * Describes one discount ticket: names and text, ids, status, a validity window and receive time,
 * two amounts and a selection flag. Every String field starts as "" and every boxed Long and
 * Double starts at zero, so a new instance returns non-null values until a setter is passed null.
 * The boxed setters accept null. isSelected is a primitive and starts false.
 */
package cn.zenteria.mobile.product.model.discountticket;

import cn.zenteria.mobile.product.model.Entity;

/**
 * description：优惠券实体
 */
public class DiscountTicketEntity extends Entity {
	/**
	 * Version number used by Java serialization. Changing it makes instances serialized under the
	 * old number fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * 优惠券的图片
	 */
	private String imageUrl = "";

	/**
	 * 优惠券说明
	 */
	private String description = "";

	/**
	 * 优惠券名称
	 */
	private String ticketName = "";

	/**
	 * 优惠券类型
	 */
	private String ticketType = "";

	/**
	 * 优惠券编号
	 */
	private String ticketNo = "";

	/**
	 * 优惠券状态
	 */
	private String ticketStatus = "";

	/**
	 * 优惠券库存序号
	 */
	private String discountTicketId = "";

	/**
	 * A separate id from discountTicketId. It has its own accessors, and neither id is filled from
	 * the other.
	 */
	private String discountMemberTicketId = "";

	/**
	 * 服务类型
	 */
	private String serviceType = "";

	/**
	 * 领取时间
	 */
	private Long receiveTime = 0l;

	/**
	 * 开始使用时间
	 */
	private Long allowUseStartTime = 0l;

	/**
	 * 过期时间
	 */
	private Long allowUseEndTime = 0l;

	/**
	 * 减价的钱
	 */
	private Double discountManAccount = 0d;

	/**
	 * 赠送金额
	 */
	private Double discountSongAccount = 0d;

	/**
	 * 可以使用的商店名称
	 */
	private String useMallNames = "";

	/**
	 * 是否即将过期
	 */
	private String isWillExpired = "";

	/**
	 * 是否是选中的优惠券
	 */
	private boolean isSelected;

	/**
	 * The field isSelected is exposed as the bean property selected through isSelected() and
	 * setSelected(). No other field depends on it, so marking one ticket selected does not clear
	 * the flag on any other ticket.
	 */
	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

	public String getServiceType() {
		return serviceType;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getTicketName() {
		return ticketName;
	}

	public void setTicketName(String ticketName) {
		this.ticketName = ticketName;
	}

	public String getTicketType() {
		return ticketType;
	}

	public void setTicketType(String ticketType) {
		this.ticketType = ticketType;
	}

	public String getTicketNo() {
		return ticketNo;
	}

	public void setTicketNo(String ticketNo) {
		this.ticketNo = ticketNo;
	}

	public String getTicketStatus() {
		return ticketStatus;
	}

	public void setTicketStatus(String ticketStatus) {
		this.ticketStatus = ticketStatus;
	}

	public String getDiscountTicketId() {
		return discountTicketId;
	}

	public void setDiscountTicketId(String discountTicketId) {
		this.discountTicketId = discountTicketId;
	}

	public String getDiscountMemberTicketId() {
		return discountMemberTicketId;
	}

	public void setDiscountMemberTicketId(String discountMemberTicketId) {
		this.discountMemberTicketId = discountMemberTicketId;
	}

	public String getUseMallNames() {
		return useMallNames;
	}

	public void setUseMallNames(String useMallNames) {
		this.useMallNames = useMallNames;
	}

	/**
	 * Held as a String rather than a boolean. Callers must compare it against the exact text that
	 * was set, and an unset ticket reads "".
	 */
	public String getIsWillExpired() {
		return isWillExpired;
	}

	public void setIsWillExpired(String isWillExpired) {
		this.isWillExpired = isWillExpired;
	}

	/**
	 * The getter returns a boxed Long. If a setter was given null, unboxing the result into a long
	 * throws NullPointerException. The same applies to the other Long and Double getters.
	 */
	public Long getReceiveTime() {
		return receiveTime;
	}

	public void setReceiveTime(Long receiveTime) {
		this.receiveTime = receiveTime;
	}

	public Long getAllowUseStartTime() {
		return allowUseStartTime;
	}

	public void setAllowUseStartTime(Long allowUseStartTime) {
		this.allowUseStartTime = allowUseStartTime;
	}

	/**
	 * No check ties allowUseStartTime to allowUseEndTime or to receiveTime, so an end before the
	 * start is stored as given. The time unit is whatever the caller used.
	 */
	public Long getAllowUseEndTime() {
		return allowUseEndTime;
	}

	public void setAllowUseEndTime(Long allowUseEndTime) {
		this.allowUseEndTime = allowUseEndTime;
	}

	/**
	 * Amounts are Double, so sums can pick up binary rounding; for example, 0.1 + 0.2 gives
	 * 0.30000000000000004. discountManAccount and discountSongAccount are independent, and neither
	 * is computed from the other.
	 */
	public Double getDiscountManAccount() {
		return discountManAccount;
	}

	public void setDiscountManAccount(Double discountManAccount) {
		this.discountManAccount = discountManAccount;
	}

	public Double getDiscountSongAccount() {
		return discountSongAccount;
	}

	public void setDiscountSongAccount(Double discountSongAccount) {
		this.discountSongAccount = discountSongAccount;
	}
}
