package cn.zenteria.mobile.product.constant;

/**
 * 全局常量
 */
public class Constants {

    /** 无网络时的提示 */
    public static final String MESSAGE_NO_NETWORK = "网络异常,请检查网络连接!";
}
