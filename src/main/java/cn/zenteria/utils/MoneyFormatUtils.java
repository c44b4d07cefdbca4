/*
 * Turns money amounts given as text or BigDecimal into display strings, either locale currency
 * formats or plain two-decimal or whole-number formats. It can also convert yuan to fen, round to
 * a given scale and compare two amounts. The String overloads treat null or empty input as zero,
 * and one symbol-adding variant uses comare to pick its output.
 */
package cn.zenteria.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.NumberFormat;

/**
 * 钱格式化
 */
public class MoneyFormatUtils {

    public static String getMoneyFormat(String money) {
	// Null or empty text is treated as zero.
	if (TextUtils.isEmpty(money))
	    money = "0";
	// Non-numeric text throws NumberFormatException here, unlike round and comare, which fall back
	// to zero.
	BigDecimal bigMoney = new BigDecimal(money);
	// The symbol, grouping and fraction digits come from the device's default locale.
	NumberFormat baseFormat = NumberFormat.getCurrencyInstance();
	return baseFormat.format(bigMoney);
    }

    public static String getMoneyFormat(BigDecimal money) {
	NumberFormat baseFormat = NumberFormat.getCurrencyInstance();
	return baseFormat.format(money);
    }

    public static String getMoneyFormatInteger(String money) {
	if (TextUtils.isEmpty(money))
	    money = "0";
	BigDecimal bigMoney = new BigDecimal(money);
	NumberFormat baseFormat = NumberFormat.getCurrencyInstance();
	// Dropping all fraction digits rounds with NumberFormat's default HALF_EVEN mode: "12.5" gives
	// 12 and "13.5" gives 14, each with the locale symbol.
	baseFormat.setMaximumFractionDigits(0);
	baseFormat.setMinimumFractionDigits(0);
	return baseFormat.format(bigMoney);
    }

    public static String getMoneyFormatInteger(BigDecimal money) {
	NumberFormat baseFormat = NumberFormat.getCurrencyInstance();
	baseFormat.setMaximumFractionDigits(0);
	baseFormat.setMinimumFractionDigits(0);
	return baseFormat.format(money);
    }

    public static String getMoneyFormatNumberOnly(String money) {
	if (TextUtils.isEmpty(money))
	    money = "0";
	BigDecimal bigMoney = new BigDecimal(money);
	// Number format without a symbol and with exactly two decimals: "1234.5" becomes "1,234.50" in
	// a US-style locale.
	NumberFormat baseFormat = NumberFormat.getNumberInstance();
	baseFormat.setMaximumFractionDigits(2);
	baseFormat.setMinimumFractionDigits(2);
	return baseFormat.format(bigMoney);
    }

    /**
     * Empty input returns the symbol followed by "0.00" at once; other unparseable text throws
     * when the BigDecimal is built.
     */
    public static String getMoneyFormatNumberAddSymbol(String money, String defaultSymbol) {
	if (TextUtils.isEmpty(money))
	    return defaultSymbol + "0.00";
	BigDecimal bigMoney = new BigDecimal(money);
	NumberFormat baseFormat = NumberFormat.getNumberInstance();
	baseFormat.setMaximumFractionDigits(2);
	baseFormat.setMinimumFractionDigits(2);
	String newMoney;
	// Amounts of zero or more get the symbol in front, so "12.3" with "¥" gives "¥12.30"; negative
	// amounts go to the next branch, so "-5" gives "-5.00" without the symbol.
	if (comare(money, "0"))
	    newMoney = defaultSymbol + baseFormat.format(bigMoney);
	else if (comare("0", money))
	    newMoney = baseFormat.format(bigMoney);
	else
	    newMoney = defaultSymbol + "0.00";
	return newMoney;
    }

    /**
     * Same as the currency variant but without a symbol, with HALF_EVEN rounding to whole units.
     */
    public static String getMoneyFormatNumberInteger(String money) {
	if (TextUtils.isEmpty(money))
	    money = "0";
	BigDecimal bigMoney = new BigDecimal(money);
	NumberFormat baseFormat = NumberFormat.getNumberInstance();
	baseFormat.setMaximumFractionDigits(0);
	baseFormat.setMinimumFractionDigits(0);
	return baseFormat.format(bigMoney);
    }

    public static String getMoneyFormatNumberOnly(BigDecimal money) {
	NumberFormat baseFormat = NumberFormat.getNumberInstance();
	baseFormat.setMaximumFractionDigits(2);
	baseFormat.setMinimumFractionDigits(2);
	return baseFormat.format(money);
    }

    /**
     * 方法描述 ：元转分
     * 
     * @param money
     * @return
     * 
     */
    public static String getMoneyYuanToFen(String money) {
	if (TextUtils.isEmpty(money))
	    money = "0";
	BigDecimal bMoney = new BigDecimal(money);
	// Multiplies by 100 and then rounds half up to a whole number: "12.345" gives 1234.500 and
	// then "1235".
	BigDecimal fen = bMoney.multiply(new BigDecimal("100"));
	return round(fen.toString(), 0);
    }

    /**
     * 方法描述 ：按指定小数位数四舍五入，无法解析的数字按 0 处理。
     * 
     * @param v
     *            需要四舍五入的数字
     * @param scale
     *            表示 表示需要精确到小数点以后几位
     * @return 四舍五入后的结果
     */
    public static String round(String v, int scale) {
	// A negative scale throws before any parsing.
	if (scale < 0) {
	    throw new IllegalArgumentException("The scale must be a positive integer or zero");
	}
	BigDecimal b;
	try {
	    // Unparseable text, including null, becomes zero rather than an exception.
	    b = new BigDecimal(v);
	} catch (NumberFormatException e) {
	    b = new BigDecimal("0");
	}
	BigDecimal one = new BigDecimal("1");
	// Dividing by one at the given scale rounds half up: "2.345" with scale 2 gives "2.35", and
	// "2" with scale 2 gives "2.00".
	return b.divide(one, scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 方法描述 ：比较大小
     * 
     * @param v1
     *            第一个数
     * @param v2
     *            第二个数
     * @return true:v1 >= v2 ; false: v1 < v2
     */
    public static boolean comare(String v1, String v2) {
	BigDecimal b1;
	try {
	    b1 = new BigDecimal(v1);
	} catch (NumberFormatException e) {
	    b1 = new BigDecimal("0");
	}
	BigDecimal b2;
	try {
	    b2 = new BigDecimal(v2);
	} catch (NumberFormatException e) {
	    b2 = new BigDecimal("0");
	}

	// Returns true for greater or equal by numeric value, ignoring scale: comare("1.0", "1") is
	// true, and unparseable text counts as 0.
	return b1.compareTo(b2) > 0 || b1.compareTo(b2) == 0;
    }
}
