/*
 * A brand record with a category code, logo and image URLs, full and short names, a first-letter
 * spelling, a brand code, a phone, a description, a sort order, a website, two extra images, a
 * display image, and hot and recommended flags. Every field has a setter, but only showImageUrl
 * has a getter, so the other fields can be read back only through reflection or serialization. The
 * same fields appear in HomeInfoEntity, where each of them has a getter.
 */
package cn.zenteria.mobile.product.model.brand;

import cn.zenteria.mobile.product.model.Entity;

/**
 * 品牌实体
 */
public class BrandEntity extends Entity {

    private static final long serialVersionUID = 1L;

    /** 分类编码 */
    private String categoryCode;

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

    /** 品牌编码 */
    private String brandCode;

    /** 联系电话 */
    private String contactNumber;

    /** 描述 */
    private String description;

    /** 排序码 */
    private int sortOrder;

    /** 网址 */
    private String website;

    /** 图片地址1 */
    private String imageUrl1;

    /** 图片地址2 */
    private String imageUrl2;

    /** 展示图片地址 */
    private String showImageUrl;

    /** 是否热门 */
    private boolean hot;

    /** 是否推荐 */
    private boolean recommended;

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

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
     * nameFirstSpell is set apart from name; nothing here keeps the two in step.
     */
    public void setNameFirstSpell(String nameFirstSpell) {
        this.nameFirstSpell = nameFirstSpell;
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * A primitive, so a brand that is never given an order holds 0.
     */
    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public void setImageUrl1(String imageUrl1) {
        this.imageUrl1 = imageUrl1;
    }

    public void setImageUrl2(String imageUrl2) {
        this.imageUrl2 = imageUrl2;
    }

    public String getShowImageUrl() {
        return showImageUrl;
    }

    public void setShowImageUrl(String showImageUrl) {
        this.showImageUrl = showImageUrl;
    }

    /**
     * hot and recommended are separate flags, so a brand can be both, either or neither.
     */
    public void setHot(boolean hot) {
        this.hot = hot;
    }

    public void setRecommended(boolean recommended) {
        this.recommended = recommended;
    }
}
