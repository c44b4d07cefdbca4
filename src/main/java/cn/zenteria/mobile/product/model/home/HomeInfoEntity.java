/*
 * One record type wide enough for any home-page item, so a HomeEntity can keep adverts, articles,
 * brands and priced items in one list. Each kind fills its own subset of fields and leaves the
 * rest null, 0 or false. Every field has a getter and none has a setter, so values arrive only
 * through reflection, such as deserialization. The advert fields match AdvEntity's except tag, and
 * the article and brand fields match ArticleEntity and BrandEntity.
 */
package cn.zenteria.mobile.product.model.home;

import cn.zenteria.mobile.product.model.Entity;

/**
 * 首页栏目数据（各栏目共用的字段集合）
 */
public class HomeInfoEntity extends Entity {

    private static final long serialVersionUID = 1L;

    /** 类型 */
    private String type;

    /** 状态 */
    private String status;

    /** 标题 */
    private String title;

    /** 描述 */
    private String description;

    /** 小图地址 */
    private String smallImageUrl;

    /** 图片地址 */
    private String imageUrl;

    /** 链接地址 */
    private String url;

    /** 排序码 */
    private int sortOrder;

    /** 开始时间 */
    private long startTime;

    /** 结束时间 */
    private long endTime;

    /** 名称 */
    private String name;

    /** 简介 */
    private String desc;

    /** 操作类型 */
    private String operationType;

    /** 操作地址 */
    private String operationURL;

    /** Android操作地址 */
    private String operationAndroidURL;

    /** 操作参数 */
    private String operationQueryString;

    /** 是否需要登录（1：需要） */
    private int needLogin;

    /** 副标题 */
    private String subtitle;

    /** 副标题1 */
    private String subtitle1;

    /** 副标题2 */
    private String subtitle2;

    /** 副标题3 */
    private String subtitle3;

    /** 副标题4 */
    private String subtitle4;

    /** 分类编码 */
    private String categoryCode;

    /** 内容 */
    private String content;

    /** 链接 */
    private String href;

    /** 发布时间 */
    private long timeAt;

    /** 点击数 */
    private int hits;

    /** 主图地址 */
    private String mainImageUrl;

    /** 展示图片地址 */
    private String showImageUrl;

    /** 分类ID */
    private String categoryId;

    /** 分类名称 */
    private String categoryName;

    /** 商场ID */
    private String mallId;

    /** 商场名称 */
    private String mallName;

    /** 位置 */
    private String location;

    /** 重量 */
    private double weight;

    /** 是否已收藏 */
    private boolean favoritable;

    /** 销售单价 */
    private double firstItemSalesPrice;

    /** 原价 */
    private double firstItemStandardPrice;

    /** 标志图片地址 */
    private String logoImageUrl;

    /** 简称 */
    private String shortName;

    /** 名称首字母 */
    private String nameFirstSpell;

    /** 品牌编码 */
    private String brandCode;

    /** 联系电话 */
    private String contactNumber;

    /** 网址 */
    private String website;

    /** 图片地址1 */
    private String imageUrl1;

    /** 图片地址2 */
    private String imageUrl2;

    /** 是否热门 */
    private boolean hot;

    /** 是否推荐 */
    private boolean recommended;

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getSmallImageUrl() {
        return smallImageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Reads as 0 when the data has no order, so such an item ties with any item ordered 0.
     */
    public int getSortOrder() {
        return sortOrder;
    }

    /**
     * startTime and endTime are plain longs; nothing here checks that the window is valid or
     * current.
     */
    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getName() {
        return name;
    }

    /**
     * desc and description are separate fields, so one being filled says nothing about the other.
     */
    public String getDesc() {
        return desc;
    }

    public String getOperationType() {
        return operationType;
    }

    public String getOperationURL() {
        return operationURL;
    }

    /**
     * Returned as stored; neither this nor operationURL falls back to the other when empty.
     */
    public String getOperationAndroidURL() {
        return operationAndroidURL;
    }

    public String getOperationQueryString() {
        return operationQueryString;
    }

    /**
     * An int here, while HomeMoreBean.Items holds the same key as a String. So the test is against
     * 1 here and against "1" there.
     */
    public int getNeedLogin() {
        return needLogin;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSubtitle1() {
        return subtitle1;
    }

    public String getSubtitle2() {
        return subtitle2;
    }

    public String getSubtitle3() {
        return subtitle3;
    }

    public String getSubtitle4() {
        return subtitle4;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getContent() {
        return content;
    }

    public String getHref() {
        return href;
    }

    /**
     * Like any long that is absent from the data, this is 0 when the record carries no time.
     */
    public long getTimeAt() {
        return timeAt;
    }

    public int getHits() {
        return hits;
    }

    public String getMainImageUrl() {
        return mainImageUrl;
    }

    /**
     * showImageUrl, mainImageUrl, imageUrl, smallImageUrl, imageUrl1 and imageUrl2 are all
     * separate fields. Each getter returns only its own field, with no fallback between them.
     */
    public String getShowImageUrl() {
        return showImageUrl;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getMallId() {
        return mallId;
    }

    public String getMallName() {
        return mallName;
    }

    public String getLocation() {
        return location;
    }

    public double getWeight() {
        return weight;
    }

    /**
     * A primitive, so a record without the flag reads as false rather than unknown.
     */
    public boolean isFavoritable() {
        return favoritable;
    }

    /**
     * Prices are doubles, so arithmetic on them picks up binary rounding; for example, 0.1 + 0.2
     * gives 0.30000000000000004, so round before showing a total.
     */
    public double getFirstItemSalesPrice() {
        return firstItemSalesPrice;
    }

    public double getFirstItemStandardPrice() {
        return firstItemStandardPrice;
    }

    public String getLogoImageUrl() {
        return logoImageUrl;
    }

    public String getShortName() {
        return shortName;
    }

    public String getNameFirstSpell() {
        return nameFirstSpell;
    }

    public String getBrandCode() {
        return brandCode;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getWebsite() {
        return website;
    }

    public String getImageUrl1() {
        return imageUrl1;
    }

    public String getImageUrl2() {
        return imageUrl2;
    }

    public boolean isHot() {
        return hot;
    }

    public boolean isRecommended() {
        return recommended;
    }
}
