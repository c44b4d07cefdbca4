/*
 * Describes one delivery address: the receiver, two phone numbers, and the region split into
 * province, city, district and street, each as a code and a name. It also holds the street
 * address, the postcode and a default flag. The class has getters only, so its fields can be set
 * only by reflection, as in deserialization, never by calls from other code.
 */
package cn.zenteria.mobile.product.model.address;

import cn.zenteria.mobile.product.model.Entity;

/**
 * 会员配送地址实体
 */
public class DlvAddressEntity extends Entity {

    private static final long serialVersionUID = 1L;

    /** 收货人 */
    private String name;

    /** 联系电话 */
    private String contactNumber;

    /** 手机号码 */
    private String mobileNumber;

    /** 省编码 */
    private String proviceCode;

    /** 省名称 */
    private String proviceName;

    /** 市编码 */
    private String cityCode;

    /** 市名称 */
    private String cityName;

    /** 区编码 */
    private String districtCode;

    /** 区名称 */
    private String districtName;

    /** 街道编码 */
    private String streetCode;

    /** 街道名称 */
    private String streetName;

    /** 详细地址 */
    private String address;

    /** 邮编 */
    private String zipcode;

    /** 是否默认地址 */
    private boolean defaultChecked;

    public String getName() {
        return name;
    }

    /**
     * contactNumber and mobileNumber are separate fields, so an address may have one, both or
     * neither.
     */
    public String getContactNumber() {
        return contactNumber;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getProviceCode() {
        return proviceCode;
    }

    public String getProviceName() {
        return proviceName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getStreetCode() {
        return streetCode;
    }

    public String getStreetName() {
        return streetName;
    }

    public String getAddress() {
        return address;
    }

    public String getZipcode() {
        return zipcode;
    }

    /**
     * A primitive, so an address whose data carries no flag reads as false.
     */
    public boolean isDefaultChecked() {
        return defaultChecked;
    }
}
