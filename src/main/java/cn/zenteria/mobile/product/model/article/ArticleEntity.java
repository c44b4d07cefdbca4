/*
 * An article record with a title, four subtitles, a category code, type, status, a time, a hit
 * count, content, a link and an image URL. Apart from imageUrl, every field has a setter but no
 * getter. Values set here can be read back only through reflection or the serialization that
 * Entity allows.
 */
package cn.zenteria.mobile.product.model.article;

import cn.zenteria.mobile.product.model.Entity;

/**
 * 资讯文章实体
 */
public class ArticleEntity extends Entity {

    private static final long serialVersionUID = 1L;

    /** 标题 */
    private String title;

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

    /** 类型 */
    private String type;

    /** 状态 */
    private String status;

    /** 发布时间 */
    private long timeAt;

    /** 点击数 */
    private int hits;

    /** 内容 */
    private String content;

    /** 链接 */
    private String href;

    /** 图片地址 */
    private String imageUrl;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle1(String subtitle1) {
        this.subtitle1 = subtitle1;
    }

    public void setSubtitle2(String subtitle2) {
        this.subtitle2 = subtitle2;
    }

    public void setSubtitle3(String subtitle3) {
        this.subtitle3 = subtitle3;
    }

    public void setSubtitle4(String subtitle4) {
        this.subtitle4 = subtitle4;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * timeAt is a long and hits an int, and both stay 0 until set.
     */
    public void setTimeAt(long timeAt) {
        this.timeAt = timeAt;
    }

    public void setHits(int hits) {
        this.hits = hits;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHref(String href) {
        this.href = href;
    }

    /**
     * imageUrl is the one field that has both a getter and a setter.
     */
    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
