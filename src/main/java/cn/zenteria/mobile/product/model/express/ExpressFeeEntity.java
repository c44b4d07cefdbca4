package cn.zenteria.mobile.product.model.express;

import java.io.Serializable;

/**
 * 配送方式
 */
public class ExpressFeeEntity implements Serializable {

	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long	serialVersionUID	= 1L;
	/**
	 * 配送类型id
	 */
	private String	expressCostRuleId;
	/**
	 * 配送类型描述
	 */
	private String	expressCostRule;
	/**
	 * 配送费
	 */
	private double	expressFee;

	/**
	 * 方法描述 ：
	 * 
	 * @return 返回 expressCostRuleId 变量值。
	 */
	public String getExpressCostRuleId() {
		return expressCostRuleId;
	}

	/**
	 * 方法描述 ： 对 expressCostRuleId 变量赋值。
	 * 
	 * @param expressCostRuleId
	 *            值类型为 String 。
	 */
	public void setExpressCostRuleId(String expressCostRuleId) {
		this.expressCostRuleId = expressCostRuleId;
	}

	/**
	 * 方法描述 ：
	 * 
	 * @return 返回 expressCostRule 变量值。
	 */
	public String getExpressCostRule() {
		return expressCostRule;
	}

	/**
	 * 方法描述 ： 对 expressCostRule 变量赋值。
	 * 
	 * @param expressCostRule
	 *            值类型为 String 。
	 */
	public void setExpressCostRule(String expressCostRule) {
		this.expressCostRule = expressCostRule;
	}

	/**
	 * 方法描述 ：
	 * 
	 * @return 返回 expressFee 变量值。
	 */
	public double getExpressFee() {
		return expressFee;
	}

	/**
	 * 方法描述 ： 对 expressFee 变量赋值。
	 * 
	 * @param expressFee
	 *            值类型为 double 。
	 */
	public void setExpressFee(double expressFee) {
		// Stored as given, with no rounding; a fee that was never set reads 0.0, the same as a
		// real zero fee.
		this.expressFee = expressFee;
	}

}
