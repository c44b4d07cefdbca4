/*
 * Holds one contact's name and phone as plain text for ContactAdapter's rows, and inherits the
 * server id and local key from Entity.
 */
package cn.zenteria.mobile.product.model.address;

import cn.zenteria.mobile.product.model.Entity;

/**
 * 通讯录联系人实体
 */
public class ContactEntity extends Entity {

    private static final long serialVersionUID = 1L;

    /** 联系人姓名 */
    private String name;

    /** 联系人电话 */
    private String phone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
