/*
 * Exposes an order's amount due through a read-only getter; an instance that was never filled
 * reports 0.0.
 */
package cn.zenteria.mobile.product.model.order;

import cn.zenteria.mobile.product.model.Entity;

/**
 * 订单实体
 */
public class OrderEntity extends Entity {

    private static final long serialVersionUID = 1L;

    /** 应付金额 */
    private double paymentFee;

    public double getPaymentFee() {
        return paymentFee;
    }
}
