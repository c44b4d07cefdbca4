/*
 * An advert record holding a type, title, description, two image URLs, a sort order, a link, start
 * and end times, and a local tag. Only smallImageUrl has a getter. The other fields are written
 * here but can be read back only through reflection or serialization.
 */
package cn.zenteria.mobile.product.model.adv;

import cn.zenteria.mobile.product.model.Entity;

/**
 * 广告实体
 */
public class AdvEntity extends Entity {

    private static final long serialVersionUID = 1L;

    /** 类型 */
    private String type;

    /** 标题 */
    private String title;

    /** 描述 */
    private String description;

    /** 小图地址 */
    private String smallImageUrl;

    /** 图片地址 */
    private String imageUrl;

    /** 排序码 */
    private int sortOrder;

    /** 链接地址 */
    private String url;

    /** 开始时间 */
    private long startTime;

    /** 结束时间 */
    private long endTime;

    /** 本地缓存标签 */
    private String tag;

    public void setType(String type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSmallImageUrl() {
        return smallImageUrl;
    }

    public void setSmallImageUrl(String smallImageUrl) {
        this.smallImageUrl = smallImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Both times are plain longs, and nothing here checks that endTime comes after startTime.
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
