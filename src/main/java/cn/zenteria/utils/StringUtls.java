/*
 * Removes one trailing comma or semicolon from a string.
 */
package cn.zenteria.utils;

public class StringUtls {
	
	/**
	 * 处理字符串 如果结尾处有逗号或者分号，去除,然后返回
	 * @param result
	 * @return
	 */
	public static String disposeStr(String result) {
		// The string must be non-empty, or charAt throws; only one final character is dropped, so
		// "a,b;," becomes "a,b;".
		if (result.charAt(result.length()-1) == ','
			|| result.charAt(result.length()-1) == ';') {
			result = result.substring(0, result.length()-1);
		}
		return result;
	}
}
