package cn.zenteria.mobile.product.model.product;

import cn.zenteria.mobile.product.model.Entity;

/**
 * 购物达人商品项
 */
public class MatchProduct extends Entity {
	/**
	 * Changing this breaks reading instances serialized under the old value.
	 */
	private static final long	serialVersionUID	= 1L;

	private String				smallImageUrl;

	/**
	 * 方法描述 ：
	 * 
	 * @return 返回 smallImageUrl 变量值。
	 */
	public String getSmallImageUrl() {
		return smallImageUrl;
	}

	/**
	 * 方法描述 ： 对 smallImageUrl 变量赋值。
	 * 
	 * @param smallImageUrl
	 *            值类型为 String 。
	 */
	public void setSmallImageUrl(String smallImageUrl) {
		this.smallImageUrl = smallImageUrl;
	}

}
