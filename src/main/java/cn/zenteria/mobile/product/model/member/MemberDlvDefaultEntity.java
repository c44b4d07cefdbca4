/*
 * Holds a member's delivery defaults, namely a delivery fee, a default delivery address and a
 * default invoice, each reached only through plain getters and setters with no checks.
 */
package cn.zenteria.mobile.product.model.member;

import cn.zenteria.mobile.product.model.Entity;
import cn.zenteria.mobile.product.model.address.DlvAddressEntity;
import cn.zenteria.mobile.product.model.invoice.MemberInvoiceEntity;

/**
 * 会员配送信息实体类
 */
public class MemberDlvDefaultEntity extends Entity {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    private double logisticsFee; //配送费用

    /**
     * Starts as null, so code that reads it must handle a member who has no default address yet.
     */
    private DlvAddressEntity defaultAddress = null;//默认配送地址

    /**
     * Also starts as null; the invoice and the address are set independently of each other.
     */
    private MemberInvoiceEntity defaultInvoice = null;//默认发票信息

    public double getLogisticsFee() {
	return logisticsFee;
    }

    public void setLogisticsFee(double logisticsFee) {
	this.logisticsFee = logisticsFee;
    }

    public DlvAddressEntity getDefaultAddress() {
	return defaultAddress;
    }

    public void setDefaultAddress(DlvAddressEntity defaultAddress) {
	this.defaultAddress = defaultAddress;
    }

    public MemberInvoiceEntity getDefaultInvoice() {
	return defaultInvoice;
    }

    public void setDefaultInvoice(MemberInvoiceEntity defaultInvoice) {
	this.defaultInvoice = defaultInvoice;
    }

}
