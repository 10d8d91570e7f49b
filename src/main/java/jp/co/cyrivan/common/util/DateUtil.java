/*
 * Converts between Date and String using a SimpleDateFormat pattern given on each call. Parsing is
 * strict. Null or empty text, as judged by StringUtil.isEmpty, gives null, and text that does not
 * fit the pattern is reported as an IllegalArgumentException.
 */
package jp.co.cyrivan.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日付に関するユーティリティ
 * 
 */
public class DateUtil {

	// -------------------------------------------------------------------------
	// コンストラクタ
	// -------------------------------------------------------------------------
	/**
	 * インスタンス生成を抑止する
	 */
	private DateUtil() {
	}

	/**
	 * 日付をフォーマットに従って文字列に変換する。
	 * 
	 * @param date
	 *            日付
	 * @param format
	 *            フォーマット文字列（例：yyyyMMdd）
	 * @return String 変換後の文字列
	 */
	public static String convDate(Date date, String format) {
		// A new formatter per call means no SimpleDateFormat instance, which is not thread-safe,
		// is ever shared between callers.
		return new SimpleDateFormat(format).format(date);
	}

	/**
	 * 文字列をフォーマットに従って日付に変換する。
	 * 
	 * @param str
	 *            文字列（null・空文字はnullを返す）
	 * @param format
	 *            フォーマット文字列（例：yyyyMMdd）
	 * @return Date 変換後の日付
	 * @throws IllegalArgumentException
	 *             変換できない場合
	 */
	public static Date convDate(String str, String format) {
		if (StringUtil.isEmpty(str)) {
			return null;
		}
		SimpleDateFormat sdf = new SimpleDateFormat(format);
		// 存在しない日付・形式違いは変換しない
		sdf.setLenient(false);
		try {
			return sdf.parse(str);
		} catch (ParseException e) {
			throw new IllegalArgumentException("日付に変換できません。：" + str, e);
		}
	}
}
