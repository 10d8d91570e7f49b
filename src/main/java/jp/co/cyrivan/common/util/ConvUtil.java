/*
 * Static conversion helpers that all route through convObject. convObject branches first on the
 * target class and then on the runtime type of the source. A null source gives null. An empty
 * string gives null for every numeric target. An unsupported source type gives null, and an
 * unsupported target class returns the source unchanged. The NoThrow variants turn any exception,
 * such as a NumberFormatException, into null. convBigDecimalComma removes commas before parsing,
 * and convBigDecimalZero replaces a null result with zero.
 */
package jp.co.cyrivan.common.util;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 型変換用汎用関数群
 * 
 */
public class ConvUtil {

	// -------------------------------------------------------------------------
	// コンストラクタ
	// -------------------------------------------------------------------------
	/**
	 * インスタンス生成を抑止する
	 */
	private ConvUtil() {
	}

	// -------------------------------------------------------------------------
	// 型変換関数群
	// -------------------------------------------------------------------------

	public static String convString(Object obj) {
		// With no format, a Date source is rendered as yyyyMMdd.
		return (String) convObject(String.class, obj, null);
	}

	public static String convString(Object obj, String format) {
		return (String) convObject(String.class, obj, format);
	}

	public static Integer convInteger(Object obj) {
		// Throws for text that is not a plain integer, such as "abc" or "1.5".
		return (Integer) convObject(Integer.class, obj, null);
	}

	public static Integer convIntegerNoThrow(Object obj) {
		Integer val = null;

		try {
			// e.g. "12a" raises NumberFormatException inside convObject, which becomes null here.
			val = (Integer) convObject(Integer.class, obj, null);
		} catch (Exception e) {
			val = null;
		}

		return val;
	}

	/**
	 * BigDecimalに変換する
	 * 
	 * @param obj
	 * @return
	 */
	public static BigDecimal convBigDecimal(Object obj) {

		return (BigDecimal) convObject(BigDecimal.class, obj, null);
	}

	/**
	 * BigDecimalに変換する(例外発生時、null返却)
	 * 
	 * @param obj
	 * @return
	 */
	public static BigDecimal convBigDecimalNoThrow(Object obj) {
		BigDecimal val = null;

		try {
			val = (BigDecimal) convObject(BigDecimal.class, obj, null);
		} catch (Exception e) {
			val = null;
		}

		return val;
	}

	/**
	 * BigDecimalに変換する(nullの場合、zero返却)
	 * 
	 * @param obj
	 * @return
	 */
	public static BigDecimal convBigDecimalZero(Object obj) {
		// e.g. "1,234" becomes 1234; null, empty or non-numeric input becomes null and then ZERO.
		BigDecimal val = convBigDecimalComma(obj);
		return nvlZero(val);
	}

	/**
	 * nullの場合のみ、zero返却)
	 * 
	 * @param val
	 * @return zero
	 */
	public static BigDecimal nvlZero(BigDecimal val) {
		if (val == null) {
			return BigDecimal.ZERO;
		}
		return val;
	}

	/**
	 * 日付型に変換する
	 * 
	 * @param obj
	 * @param format
	 *            フォーマット文字列
	 * @return
	 */
	public static Date convDate(Object obj, String format) {
		return (Date) convObject(Date.class, obj, format);
	}

	/**
	 * 日付型に変換する。(例外発生時、null返却)
	 * 
	 * @param obj
	 * @param format
	 *            フォーマット文字列
	 * @return
	 */
	public static Date convDateNoThrow(Object obj, String format) {
		Date val = null;

		try {
			val = (Date) convObject(Date.class, obj, format);
		} catch (Exception e) {
			val = null;
		}
		return val;
	}

	/**
	 * 文字列→「,」カンマだけ消して数値(BigDecimal)へ変換
	 * 
	 * @param val
	 * @return
	 */
	public static BigDecimal convBigDecimalComma(Object val) {
		String tmp = ConvUtil.convString(val);
		// Empty text returns null before any comma handling.
		if (StringUtil.isEmpty(tmp))
			return null;

		// Only commas are removed, so "1,2,3" gives 123, while spaces or other symbols are left
		// and make the parse below return null.
		String val2 = StringUtil.replace(tmp, ",", "");

		// The NoThrow variant means malformed text yields null rather than an exception.
		return ConvUtil.convBigDecimalNoThrow(val2);
	}

	/**
	 * 汎用型変換関数
	 * 
	 * @param cls
	 *            変換対象クラス
	 * @param obj
	 *            もとになるオブジェクト
	 * @param format
	 *            日付フォーマット
	 * @return 変換後オブジェクト
	 */
	@SuppressWarnings("deprecation")
	public static Object convObject(Class cls, Object obj, String format) {

		/* 元のオブジェクトが空だったらnullを返す */
		if (obj == null) {
			// This check runs before any branch, so every target class gets null for a null
			// source.
			return null;
		}

		// Target classes are compared by identity, so a primitive class such as int.class falls
		// through to the final branch and gets the source back unchanged.
		if (cls == String.class) {
			/* ************** String **************** */
			if (obj instanceof String) {
				return obj;

			} else if (obj instanceof Short) {
				return ((Short) obj).toString();

			} else if (obj instanceof Integer) {
				return ((Integer) obj).toString();

			} else if (obj instanceof Long) {
				return ((Long) obj).toString();

			} else if (obj instanceof Float) {
				return ((Float) obj).toString();

			} else if (obj instanceof Double) {
				return ((Double) obj).toString();

			} else if (obj instanceof BigDecimal) {
				return ((BigDecimal) obj).toString();

			} else if (obj instanceof Date) {
				if (!StringUtil.isEmpty(format)) {
					// Formatting is delegated to DateUtil, with yyyyMMdd used when no format is
					// given.
					return DateUtil.convDate((Date) obj, format);
				} else {
					return DateUtil.convDate((Date) obj, "yyyyMMdd");
				}

			} else {
				// !!! 未対応クラス:nullを返す
				return null;
			}

		} else if (cls == Short.class) {
			/* ************** Short **************** */
			if (obj instanceof String) {
				if (!StringUtil.isEmpty((String) obj)) {
					// Text outside the short range, such as "40000", throws NumberFormatException.
					return new Short((String) obj);
				} else {
					return null;
				}

			} else if (obj instanceof Short) {
				return obj;

			} else if (obj instanceof Integer) {
				return Short.valueOf(((Integer) obj).toString());

			} else if (obj instanceof Long) {
				return Short.valueOf(((Long) obj).toString());

			} else if (obj instanceof Float) {
				// Goes through the decimal string: 3.0f becomes "3.0", then "3", then 3; 3.5f
				// stays "3.5", which Short.valueOf rejects with NumberFormatException.
				return Short.valueOf(new BigDecimal(((Float) obj).toString()).stripTrailingZeros().toPlainString());

			} else if (obj instanceof Double) {
				return Short.valueOf(new BigDecimal(((Double) obj).toString()).stripTrailingZeros().toPlainString());

			} else if (obj instanceof BigDecimal) {
				return Short.valueOf(((BigDecimal) obj).stripTrailingZeros().toPlainString());

			} else if (obj instanceof Date) {
				// Epoch milliseconds are parsed as a short and throw unless the value fits that
				// range.
				return Short.valueOf(String.valueOf(((Date) obj).getTime()));

			} else {
				// !!! 未対応クラス:nullを返す
				return null;
			}

		} else if (cls == Integer.class) {
			/* ************** Integer **************** */
			if (obj instanceof String) {
				if (!StringUtil.isEmpty((String) obj)) {
					// Accepts integer text only, so "1.0" throws.
					return new Integer((String) obj);
				} else {
					return null;
				}
			} else if (obj instanceof Short) {
				return Integer.valueOf(((Short) obj).toString());

			} else if (obj instanceof Integer) {
				return obj;

			} else if (obj instanceof Long) {
				// A Long outside the int range throws NumberFormatException.
				return Integer.valueOf(((Long) obj).toString());

			} else if (obj instanceof Float) {
				return Integer.valueOf(new BigDecimal(((Float) obj).toString()).stripTrailingZeros().toPlainString());

			} else if (obj instanceof Double) {
				return Integer.valueOf(new BigDecimal(((Double) obj).toString()).stripTrailingZeros().toPlainString());

			} else if (obj instanceof BigDecimal) {
				// toPlainString is needed after stripTrailingZeros: 100.00 strips to a scale of
				// -2, whose toString is "1E+2", which Integer.valueOf rejects, while the plain
				// form is "100".
				return Integer.valueOf(((BigDecimal) obj).stripTrailingZeros().toPlainString());

			} else if (obj instanceof Date) {
				return Integer.valueOf(String.valueOf(((Date) obj).getTime()));

			} else {
				// !!! 未対応クラス:nullを返す
				return null;
			}
		} else if (cls == Long.class) {
			/* ************** Long **************** */
			if (obj instanceof String) {
				if (!StringUtil.isEmpty((String) obj)) {
					return new Long((String) obj);
				} else {
					return null;
				}

			} else if (obj instanceof Short) {
				return Long.valueOf(((Short) obj).toString());

			} else if (obj instanceof Integer) {
				return Long.valueOf(((Integer) obj).toString());

			} else if (obj instanceof Long) {
				return obj;

			} else if (obj instanceof Float) {
				// e.g. 1.0E10 becomes "10000000000", which parses as a Long.
				return Long.valueOf(new BigDecimal(((Float) obj).toString()).stripTrailingZeros().toPlainString());

			} else if (obj instanceof Double) {
				return Long.valueOf(new BigDecimal(((Double) obj).toString()).stripTrailingZeros().toPlainString());

			} else if (obj instanceof BigDecimal) {
				return Long.valueOf(((BigDecimal) obj).stripTrailingZeros().toPlainString());

			} else if (obj instanceof Date) {
				return Long.valueOf(String.valueOf(((Date) obj).getTime()));

			} else {
				// !!! 未対応クラス:nullを返す
				return null;
			}

		} else if (cls == Float.class) {
			/* ************** Float **************** */
			if (obj instanceof String) {
				if (!StringUtil.isEmpty((String) obj)) {
					return new Float((String) obj);
				} else {
					return null;
				}

			} else if (obj instanceof Short) {
				return Float.valueOf(((Short) obj).toString());

			} else if (obj instanceof Integer) {
				return Float.valueOf(((Integer) obj).toString());

			} else if (obj instanceof Long) {
				return Float.valueOf(((Long) obj).toString());

			} else if (obj instanceof Float) {
				return obj;

			} else if (obj instanceof Double) {
				// Converted via the decimal string, so values beyond the float range become
				// Infinity and extra digits are rounded.
				return Float.valueOf(((Double) obj).toString());

			} else if (obj instanceof BigDecimal) {
				return Float.valueOf(((BigDecimal) obj).toString());

			} else if (obj instanceof Date) {
				return Float.valueOf(String.valueOf(((Date) obj).getTime()));

			} else {
				// !!! 未対応クラス:nullを返す
				return null;
			}

		} else if (cls == Double.class) {
			/* ************** Double **************** */
			if (obj instanceof String) {
				if (!StringUtil.isEmpty((String) obj)) {
					return new Double((String) obj);
				} else {
					return null;
				}

			} else if (obj instanceof Short) {
				return Double.valueOf(((Short) obj).toString());

			} else if (obj instanceof Integer) {
				return Double.valueOf(((Integer) obj).toString());

			} else if (obj instanceof Long) {
				return Double.valueOf(((Long) obj).toString());

			} else if (obj instanceof Float) {
				// Using the string form keeps 0.1f as 0.1, whereas direct widening would give
				// 0.10000000149011612.
				return Double.valueOf(((Float) obj).toString());

			} else if (obj instanceof Double) {
				return obj;

			} else if (obj instanceof BigDecimal) {
				return Double.valueOf(((BigDecimal) obj).toString());

			} else if (obj instanceof Date) {
				return Double.valueOf(String.valueOf(((Date) obj).getTime()));

			} else {
				// !!! 未対応クラス:nullを返す
				return null;
			}

		} else if (cls == BigDecimal.class) {
			/* ************** BigDecimal **************** */
			if (obj instanceof String) {
				if (!StringUtil.isEmpty((String) obj)) {
					// Comma-grouped text such as "1,000" throws here; convBigDecimalComma handles
					// that form.
					return new BigDecimal((String) obj);
				} else {
					return null;
				}

			} else if (obj instanceof Short) {
				return new BigDecimal(((Short) obj).toString());

			} else if (obj instanceof Integer) {
				return new BigDecimal(((Integer) obj).toString());

			} else if (obj instanceof Long) {
				return new BigDecimal(((Long) obj).toString());

			} else if (obj instanceof Float) {
				// Built from toString, so 0.1f becomes 0.1 rather than the exact binary value of
				// the float.
				return new BigDecimal(((Float) obj).toString());

			} else if (obj instanceof Double) {
				return new BigDecimal(((Double) obj).toString());

			} else if (obj instanceof BigDecimal) {
				return obj;

			} else if (obj instanceof Date) {
				return new BigDecimal(String.valueOf(((Date) obj).getTime()));

			} else {
				// !!! 未対応クラス:nullを返す
				return null;
			}

		} else if (cls == Date.class) {
			/* ************** Date **************** */
			if (obj instanceof String) {
				if (!StringUtil.isEmpty(format)) {
					// Parsing is delegated to DateUtil, with yyyyMMdd used when no format is
					// given.
					return DateUtil.convDate((String) obj, format);
				} else {
					return DateUtil.convDate((String) obj, "yyyyMMdd");
				}

			} else if (obj instanceof Date) {
				return obj;

			} else {
				// !!! 未対応クラス:nullを返す
				return null;
			}

		} else {
			// !!! 未対応クラス:そのままのオブジェクトを返す
			return obj;
		}
	}

}
