/*
 * One pick-up point with a name, an address and a phone. It also has a selected flag, which is the
 * only field with a setter.
 */
package cn.zenteria.mobile.product.model.address;

import cn.zenteria.mobile.product.model.Entity;

/**
 * 自提点地址实体
 */
public class SelfPickUpAddressEntity extends Entity {

    private static final long serialVersionUID = 1L;

    /** 自提点名称 */
    private String name;

    /** 自提点地址 */
    private String address;

    /** 自提点电话 */
    private String phone;

    /** 是否选中（本地界面状态） */
    private boolean selected;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Setting the flag changes only this object; clearing the flag on other points is left to the
     * caller.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
