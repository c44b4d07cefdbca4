/*
 * Holds the signed-in member's profile, login token, and order, favourite and coupon counts for
 * reading. There are only getters, so an instance gets values through reflection or
 * deserialization, and a plain new MemberEntity returns null from every getter.
 */
package cn.zenteria.mobile.product.model.member;

import cn.zenteria.mobile.product.model.Entity;

/**
 * 会员信息实体
 */
public class MemberEntity extends Entity {

    private static final long serialVersionUID = 1L;

    /** 登录令牌 */
    private String loginToken;

    /** 邮箱 */
    private String email;

    /** 生日 */
    private String birthday;

    /** 性别（MALE、FEMALE、SECRET） */
    private String sex;

    /** 真实姓名 */
    private String realName;

    /** 手机号码 */
    private String mobileNumber;

    /** 会员卡类型名称 */
    private String currentCardTypeName;

    /** 收藏店铺数 */
    private String favoriteStoreCount;

    /** 收藏商品数 */
    private String favoriteProductCount;

    /** 待付款订单数 */
    private String orderCountOfNotPay;

    /** 待确认订单数 */
    private String orderCountOfWaitConfirm;

    /** 已发货订单数 */
    private String orderCountOfSended;

    /** 退货订单数 */
    private String orderCountOfReturn;

    /** 优惠券数 */
    private String tickectCount;

    /**
     * Returned as stored; the class neither checks nor clears the token.
     */
    public String getLoginToken() {
        return loginToken;
    }

    public String getEmail() {
        return email;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getSex() {
        return sex;
    }

    public String getRealName() {
        return realName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getCurrentCardTypeName() {
        return currentCardTypeName;
    }

    /**
     * Every count here is a String, not a number. A caller that adds or compares counts must parse
     * each one and decide what null or non-numeric text means; for example, "3" + "2" as strings
     * gives "32", not 5.
     */
    public String getFavoriteStoreCount() {
        return favoriteStoreCount;
    }

    public String getFavoriteProductCount() {
        return favoriteProductCount;
    }

    public String getOrderCountOfNotPay() {
        return orderCountOfNotPay;
    }

    public String getOrderCountOfWaitConfirm() {
        return orderCountOfWaitConfirm;
    }

    public String getOrderCountOfSended() {
        return orderCountOfSended;
    }

    public String getOrderCountOfReturn() {
        return orderCountOfReturn;
    }

    public String getTickectCount() {
        return tickectCount;
    }
}
