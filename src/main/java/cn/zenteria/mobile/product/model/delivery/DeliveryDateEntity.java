/*
 * Pairs a delivery time value with its display text. The two are set separately, so nothing keeps
 * logisticTimeStr in step with logisticTime.
 */
package cn.zenteria.mobile.product.model.delivery;

import cn.zenteria.mobile.product.model.Entity;

/** 
*  description：配送日期实体
*/
public class DeliveryDateEntity extends Entity {
	private static final long serialVersionUID = 1L;
	
	/**送达时间*/
	private long logisticTime;
	
	/**时间的文字描述*/
	private String logisticTimeStr;

	public long getLogisticTime() {
		return logisticTime;
	}

	public void setLogisticTime(long logisticTime) {
		this.logisticTime = logisticTime;
	}

	public String getLogisticTimeStr() {
		return logisticTimeStr;
	}

	public void setLogisticTimeStr(String logisticTimeStr) {
		this.logisticTimeStr = logisticTimeStr;
	}
}
