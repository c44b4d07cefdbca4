/*
 * Carries a mall's display data, contact details and three coordinate pairs, filled through
 * setters that store each value as given with no checks, so null text or an out-of-range
 * coordinate is kept as is.
 */
package cn.zenteria.mobile.product.model.mall;

import cn.zenteria.mobile.product.model.Entity;

/**
 * 商场实体
 */
public class MallEntity extends Entity {

    private static final long serialVersionUID = 1L;

    /** 标志图片地址 */
    private String logoImageUrl;

    /** 图片地址 */
    private String imageUrl;

    /** 名称 */
    private String name;

    /** 简称 */
    private String shortName;

    /** 名称首字母 */
    private String nameFirstSpell;

    /** 组织机构代码 */
    private String organizationCode;

    /** 联系电话 */
    private String contactNumber;

    /** 描述 */
    private String description;

    /** 排序码 */
    private int sortOrder;

    /** 交通站点信息 */
    private String transport;

    /** 分店经度 */
    private double longitude1;

    /** 分店纬度 */
    private double latitude1;

    /** 本店经度 */
    private double longitude2;

    /** 本店纬度 */
    private double latitude2;

    /** 地址 */
    private String address;

    /** 停车场经度 */
    private double longitude3;

    /** 停车场纬度 */
    private double latitude3;

    public void setLogoImageUrl(String logoImageUrl) {
        this.logoImageUrl = logoImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    /**
     * Nothing derives this from name, so a later setName leaves the first-letter text as it was.
     */
    public void setNameFirstSpell(String nameFirstSpell) {
        this.nameFirstSpell = nameFirstSpell;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * An unset sort order stays 0, so it ties with any mall given 0 on purpose; the class itself
     * never sorts.
     */
    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setTransport(String transport) {
        this.transport = transport;
    }

    /**
     * Each longitude and latitude is a separate double with no link to its partner, so a caller
     * must set both of a pair. An unset one stays 0.0, which is a real point on the equator, not a
     * missing value.
     */
    public void setLongitude1(double longitude1) {
        this.longitude1 = longitude1;
    }

    public void setLatitude1(double latitude1) {
        this.latitude1 = latitude1;
    }

    public void setLongitude2(double longitude2) {
        this.longitude2 = longitude2;
    }

    public void setLatitude2(double latitude2) {
        this.latitude2 = latitude2;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * The parking pair follows the same rule: both halves are set on their own and default to 0.0.
     */
    public void setLongitude3(double longitude3) {
        this.longitude3 = longitude3;
    }

    public void setLatitude3(double latitude3) {
        this.latitude3 = latitude3;
    }
}
