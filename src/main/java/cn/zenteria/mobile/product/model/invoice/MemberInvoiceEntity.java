/*
 * Holds one invoice choice of a member: a title, a content line and whether it is the default. A
 * fresh instance has null strings and defaultChecked false until the setters run.
 */
package cn.zenteria.mobile.product.model.invoice;

import cn.zenteria.mobile.product.model.Entity;

/**
 * 会员发票实体
 */
public class MemberInvoiceEntity extends Entity {

    private static final long serialVersionUID = 1L;

    /** 发票抬头 */
    private String name;

    /** 发票内容 */
    private String content;

    /** 是否默认发票 */
    private boolean defaultChecked;

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isDefaultChecked() {
        return defaultChecked;
    }

    public void setDefaultChecked(boolean defaultChecked) {
        this.defaultChecked = defaultChecked;
    }
}
