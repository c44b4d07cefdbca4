/*
 * Collects the parameter names that request code uses as keys, each a public static final String,
 * so every caller shares one spelling instead of repeating literals. The class holds no state and
 * no logic. Its only job is to keep the client's keys the same as the names the other side reads.
 * Every field is a compile-time constant, so Java inlines its value into each class that uses it,
 * and a changed value only reaches those callers after they are recompiled. Several pairs carry
 * the same value under two names, such as MEMBER_DLV_ADDRESS_ID and MEMBERDLVADDRESSID, or
 * DEFAULTCHECKED and DEFAULT_CHECKED.
 */
package cn.zenteria.mobile.product.constant;

/**
 * 无论post还是get，请求参数的字段名称，都在这里定义
 */
public class RequestParameters {

    /** 手机号码 */
    public static final String MOBILENUMBER = "mobileNumber";

    /** 登录密码 */
    public static final String PASSWORD = "password";

    /** 渠道 */
    public static final String CHANNEL = "channel";

    /**
     * Maps to "home". Like every value here, it must match the receiving side character for
     * character, because a key that differs in case or spelling names a different parameter. Other
     * values keep their spelling exactly as given for the same reason, for example "proviceName",
     * "proviceCode", "product_detail" and the capitalised "OrderLocalProductEntity". Renaming one
     * of them on this side alone would make that key stop lining up with what is read on the other
     * side.
     */
    public static final String HOME = "home";

    /** 标签 */
    public static final String TAG = "tag";

    /** 真实姓名 */
    public static final String REALNAME = "realname";

    /** 邮箱 */
    public static final String EMAIL = "email";

    /** 性别 */
    public static final String SEX = "sex";

    /** 生日 */
    public static final String BIRTHDAY = "birthday";

    /** 邮编 */
    public static final String ZIPCODE = "zipcode";

    /** 地址 */
    public static final String ADDRESS = "address";

    /** 登录token */
    public static final String LOGIN_TOKEN = "loginToken";

    /** 地址id */
    public static final String ADDRESS_ID = "addressId";

    /** 联系电话 */
    public static final String CONTACTNUMBER = "contactNumber";

    /** 备注 */
    public static final String MEMO = "memo";

    /** 省份名称 */
    public static final String PROVICENAME = "proviceName";

    /** 省份编码 */
    public static final String PROVICECODE = "proviceCode";

    /** 城市名称 */
    public static final String CITYNAME = "cityName";

    /** 城市编码 */
    public static final String CITYCODE = "cityCode";

    /** 区县名称 */
    public static final String DISTRICTNAME = "districtName";

    /** 区域编码 */
    public static final String DISTRICTCODE = "districtCode";

    /** 街道名称 */
    public static final String STREETNAME = "streetName";

    /** 街道编码 */
    public static final String STREETCODE = "streetCode";

    /** 名称 */
    public static final String NAME = "name";

    /** 商品id */
    public static final String PRODUCT_ID = "productId";

    /** 商店id */
    public static final String STORE_ID = "storeId";

    /** 品类 */
    public static final String CATEGORY = "category";

    /** 品类id */
    public static final String CATEGORY_ID = "categoryId";

    /** 品牌id */
    public static final String BRAND_ID = "brandId";

    /** 关键字 */
    public static final String KEY_WORD = "keyword";

    /** 排序字段 */
    public static final String SORT_CONTEXT = "sortContext";

    /** 排序标志 */
    public static final String SORT_FLAG = "sortFlag";

    /** 数量 */
    public static final String QUANTITY = "quantity";

    /**
     * Maps to "saleId". The pairs that share a value are separate fields: CITYCODE and CITY_CODE,
     * PROVICECODE and PROVICE_CODE, DISTRICTCODE and DISTRICT_CODE, MEMBERDLVADDRESSID and
     * MEMBER_DLV_ADDRESS_ID, and DEFAULTCHECKED and DEFAULT_CHECKED. Editing one field of a pair
     * leaves the other on the old string, so callers using the two names would then send different
     * keys. QUANTITY ("quantity") and QTY ("qty") are distinct keys, not such a pair.
     */
    public static final String SALE_ID = "saleId";

    /** 积分抵现 */
    public static final String SCORE_FEE = "scoreFee";

    /** 支付方式 */
    public static final String PAY_TYPE = "payType";

    /** 送达时间 */
    public static final String LOGISTIC_TIME = "logisticTime";

    /** 是否自提 */
    public static final String IS_SELF_PICK_UP = "isSelfPickUp";

    /** 自提时间 */
    public static final String SELF_PICK_DATE = "selfPickDate";

    /** 自提地址id */
    public static final String SELF_PICK_UP_ADDRESS_ID = "selfPickUpAddressId";

    /** 发票内容 */
    public static final String INVOICE_CONTENT = "invoiceContent";

    /** 配送地址id */
    public static final String MEMBER_DLV_ADDRESS_ID = "memberDlvAddressId";

    /** 配送地址id */
    public static final String MEMBERDLVADDRESSID = "memberDlvAddressId";

    /** 发票类型 */
    public static final String INVOICE_TYPE = "invoiceType";

    /** 主支付方式 */
    public static final String MAIN_PAY_TYPE = "mainPayType";

    /** 使用账户金额 */
    public static final String USED_ACCOUNT_AMOUNT = "usedAccountAmount";

    /** 发票抬头 */
    public static final String INVOICE_NAME = "invoiceName";

    /** 发票id */
    public static final String INVOICE_ID = "invoiceId";

    /** 商品数量数组 */
    public static final String ITEM_NUMBER_ARRAY = "itemNumberArray";

    /** 是否变更 */
    public static final String ISCHANGE = "isChange";

    /** SKU编码 */
    public static final String ITEMID = "itemId";

    /** 商品类型 */
    public static final String ITEM_TYPE = "itemType";

    /** 商品id列表 */
    public static final String ITEM_IDS = "itemIds";

    /** openId */
    public static final String OPEN_ID = "openId";

    /** 数量 */
    public static final String QTY = "qty";

    /** 标志 */
    public static final String FLAG = "flag";

    /** 店铺id */
    public static final String MALL_ID = "mallId";

    /** 是否有运费 */
    public static final String HASPOSTFEE = "hasPostFee";

    /** 默认选择 */
    public static final String DEFAULTCHECKED = "defaultChecked";

    /** 默认选择 */
    public static final String DEFAULT_CHECKED = "defaultChecked";

    /** 订单实体 */
    public static final String ORDERLOCALPRODUCTENTITY = "OrderLocalProductEntity";

    /** 商品实体名 */
    public static final String PRODUCT = "product";

    /** 商店实体名 */
    public static final String SHOP = "shop";

    /** 会员 */
    public static final String MEMBER = "member";

    /** 订单id */
    public static final String ORDER_ID = "orderId";

    /** 商品详情url */
    public static final String PRODUCT_DETAIL = "product_detail";

    /** H5窗口的title字段 */
    public static final String TITLE = "title";

    /** H5窗口的url字段 */
    public static final String URL = "url";

    /** 商品金额 */
    public static final String PRODUCT_FEE = "productFee";

    /** 运费 */
    public static final String LOGISTICS_FEE = "logisticsFee";

    /** 总金额 */
    public static final String TOTALFEE = "totalFee";

    /** 优惠券编号 */
    public static final String TICKET_NO = "ticketNo";

    /** 优惠券金额 */
    public static final String TICKET_AMOUNT = "ticketAmount";
    
    /** 内容 */
    public static final String CONTENT = "content";
    
    /** 城市编码 */
    public static final String CITY_CODE = "cityCode";
    
    /** 省份编码 */
    public static final String PROVICE_CODE = "proviceCode";

    /** 区域编码 */
    public static final String DISTRICT_CODE = "districtCode";
    
    /** 支付金额 */
    public static final String PAYMENT_FEE = "paymentFee";
    
    /** 页码 */
    public static final String PAGE_INDEX = "pageIndex";
    
    /** 每页数量 */
    public static final String PAGE_SIZE = "pageSize";
    
    /** 版本号 */
    public static final String VERSION_NUMBER = "versionNumber";
}
