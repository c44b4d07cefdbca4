/*
 * Formats Double or Float numbers as strings with exactly one decimal place.
 */
package cn.zenteria.utils;

import java.text.DecimalFormat;

public class DataFormatUtils {
	
	// 转化成保留一位小数的字符串
	public static String oneDecimal(Double sum) {
		// Pattern "0.0" keeps a leading zero and one decimal, so 3.14159 becomes "3.1" under
		// DecimalFormat's default HALF_EVEN rounding.
		DecimalFormat myFormat = new DecimalFormat("0.0");
		return myFormat.format(sum);
	}

	public static String oneDecimal(Float sum) {
		DecimalFormat myFormat = new DecimalFormat("0.0");
		return myFormat.format(sum);
	}

	public static String doubleOneDecimal(Double sum) {
		DecimalFormat myFormat = new DecimalFormat("0.0");
		return myFormat.format(sum);
	}
	
}
