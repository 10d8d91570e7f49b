/*
 * Static string helpers built on commons-lang StringUtils, which this class extends so the
 * inherited methods are callable through StringUtil too. They handle line-break and substring
 * replacement, width-counted substrings, character and space trimming, camel and snake case
 * conversion, DecimalFormat number formatting, and kana and Latin width or script conversion. Null
 * handling differs by method: some return null, others an empty string, so check each before
 * relying on it. The half-width and full-width katakana methods share one lookup table, while the
 * Latin and hiragana converters shift code points by a fixed offset.
 */
package jp.co.cyrivan.common.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

/**
 * org.apache.commons.lang.StringUtilsを拡張した文字列操作ユーティリティクラス
 *
 */
public class StringUtil extends StringUtils{

	/**
	 * kkanaHan2Zen・kkanaZen2Hanで利用する半角・全角カタカナの対応表
	 */
	private final static String[][] kanaHanZenTbl = {
		{ "\uff76\uff9e", "ガ" }, { "\uff77\uff9e", "ギ" },
		{ "\uff78\uff9e", "グ" }, { "\uff79\uff9e", "ゲ" },
		{ "\uff7a\uff9e", "ゴ" }, { "\uff7b\uff9e", "ザ" },
		{ "\uff7c\uff9e", "ジ" }, { "\uff7d\uff9e", "ズ" },
		{ "\uff7e\uff9e", "ゼ" }, { "\uff7f\uff9e", "ゾ" },
		{ "\uff80\uff9e", "ダ" }, { "\uff81\uff9e", "ヂ" },
		{ "\uff82\uff9e", "ヅ" }, { "\uff83\uff9e", "デ" },
		{ "\uff84\uff9e", "ド" }, { "\uff8a\uff9e", "バ" },
		{ "\uff8b\uff9e", "ビ" }, { "\uff8c\uff9e", "ブ" },
		{ "\uff8d\uff9e", "ベ" }, { "\uff8e\uff9e", "ボ" },
		{ "\uff8a\uff9f", "パ" }, { "\uff8b\uff9f", "ピ" },
		{ "\uff8c\uff9f", "プ" }, { "\uff8d\uff9f", "ペ" },
		{ "\uff8e\uff9f", "ポ" }, { "\uff73\uff9e", "ヴ" },

		{ "\uff71", "ア" }, { "\uff72", "イ" }, { "\uff73", "ウ" },
		{ "\uff74", "エ" }, { "\uff75", "オ" }, { "\uff76", "カ" },
		{ "\uff77", "キ" }, { "\uff78", "ク" }, { "\uff79", "ケ" },
		{ "\uff7a", "コ" }, { "\uff7b", "サ" }, { "\uff7c", "シ" },
		{ "\uff7d", "ス" }, { "\uff7e", "セ" }, { "\uff7f", "ソ" },
		{ "\uff80", "タ" }, { "\uff81", "チ" }, { "\uff82", "ツ" },
		{ "\uff83", "テ" }, { "\uff84", "ト" }, { "\uff85", "ナ" },
		{ "\uff86", "ニ" }, { "\uff87", "ヌ" }, { "\uff88", "ネ" },
		{ "\uff89", "ノ" }, { "\uff8a", "ハ" }, { "\uff8b", "ヒ" },
		{ "\uff8c", "フ" }, { "\uff8d", "ヘ" }, { "\uff8e", "ホ" },
		{ "\uff8f", "マ" }, { "\uff90", "ミ" }, { "\uff91", "ム" },
		{ "\uff92", "メ" }, { "\uff93", "モ" }, { "\uff94", "ヤ" },
		{ "\uff95", "ユ" }, { "\uff96", "ヨ" }, { "\uff97", "ラ" },
		{ "\uff98", "リ" }, { "\uff99", "ル" }, { "\uff9a", "レ" },
		{ "\uff9b", "ロ" }, { "\uff9c", "ワ" }, { "\uff66", "ヲ" },
		{ "\uff9d", "ン" },

		{ "\uff67", "ァ" }, { "\uff68", "ィ" }, { "\uff69", "ゥ" },
		{ "\uff6a", "ェ" }, { "\uff6b", "ォ" }, { "\uff6c", "ャ" },
		{ "\uff6d", "ュ" }, { "\uff6e", "ョ" }, { "\uff6f", "ッ" },

		{ "\uff61", "。" }, { "\uff62", "「" }, { "\uff63", "」" },
		{ "\uff64", "、" }, { "\uff65", "・" }, { "\uff70", "ー" }
	};

	/**
	 * 改行文字を指定した文字に変換した文字列を返す。
	 * @param val             文字列
	 * @param replace         変換後の文字列
	 * @return String         変換した文字列
	 */
	public static String replaceReturn(String val,String replace){
		if(val == null){
			return val;
		}

		// Only the platform's line.separator is matched, so where that is \r\n a bare \n is left
		// as is.
		return StringUtil.replace(val, System.getProperty("line.separator"),replace);
	}

	/**
	 * 改行文字を<br>に変換した文字列を返す。
	 *
	 * @param val
	 *            文字列
	 * @return String 変換した文字列
	 */
	public static String replaceReturnBr(String val) {
		return replaceReturn(val, "<br>");
	}

	/**
	 * 指定数ごとに文字を挿入した文字列を返す。
	 *
	 * @param val
	 *            文字列
	 * @param ins
	 *            挿入する文字列
	 * @param len
	 *            長さ
	 * @return String 挿入後の文字列
	 */
	public static String replaceLen(String val, String ins, int len) {
		if (val == null) {
			return val;
		}

		StringBuffer sb = new StringBuffer();

		int stPos = 0;
		int edPos = 0;

		// Cuts val into chunks of len characters and puts ins between chunks but not after the
		// last: "abcdefg", "-", 3 gives "abc-def-g", and "abcdef" gives "abc-def".
		while (stPos < val.length()) {

			if (edPos + len <= val.length()) {
				edPos += len;
			} else {
				edPos = val.length();
			}

			sb.append(val.substring(stPos, edPos));
			if(edPos != val.length()) {
				sb.append(ins);
			}

			stPos = edPos;
		}

		return sb.toString();
	}

	/**
	 * 指定された字句を別の字句に置き換える
	 *
	 * @param str
	 *            元の文字列
	 * @param fromTgt
	 *            変換される文字列
	 * @param toTgt
	 *            変換する文字列
	 * @return String
	 */
	public static String replace(String str, String fromTgt, String toTgt) {

		if (str == null) {
			return str;
		}

		int pos = -1;
		int apos = 0;
		StringBuffer sb = null;
		// The buffer is created only on the first match, so with no match the original string
		// object is returned; replace("a,b,c", ",", "/") copies "a", appends "/", then "b" and
		// "/", and finally the tail "c".
		while ((pos = str.indexOf(fromTgt, apos)) >= 0) {
			if (sb == null) {
				sb = new StringBuffer(str.substring(0, pos));
			} else {
				sb.append(str.substring(apos, pos));
			}
			sb.append(toTgt);
			apos = pos + fromTgt.length();
		}
		if (sb != null) {
			sb.append(str.substring(apos));
			return sb.toString();
		} else {
			return str;
		}
	}

	/**
	 * バイト数指定で文字列を抽出する（UTF-8の場合）。
	 *
	 * @param val
	 *            元の文字列
	 * @param start
	 *            抽出開始
	 * @param len
	 *            抽出バイト長
	 * @return String
	 */
	public static String substringByte(String val, int start, int len) {
		return substringByte(val, start, len, "UTF-8");
	}


	/**
	 * バイト数指定で文字列を抽出する（全角文字を2文字扱いとする）。
	 *
	 * @param val
	 *            元の文字列
	 * @param start
	 *            抽出開始
	 * @param len
	 *            抽出バイト長
	 * @return String
	 */
	public static String substringByte(String val,int start,int len, String charCode) {
		if (val == null)
			return "";
		String tmp = val;
		int startLen = 0;
		int startIndex = -1;

		int dstlen = 0;


		// Each character counts 2 if isWideChar says so, else 1; startLen is the running width up
		// to and including character i, and copying starts at the first character where it reaches
		// start.
		for (int i = 0; i < tmp.length(); i++) {

			// マルチバイトの場合
			if (isWideChar(tmp.substring(i, i + 1),charCode)) {
				startLen = startLen + 2;
			} else {
				startLen++;
			}

			// 開始位置に達するまでは読み捨て
			if (startLen >= start) {
				if(startIndex == -1){
					startIndex = i;
				}

				// マルチバイトの場合
				if (isWideChar(tmp.substring(i, i + 1),charCode)) {
					dstlen = dstlen + 2;
				} else {
					dstlen++;
				}
				//出力バイト数を超えたので終了
				if (dstlen > len) {
					// Stops before the character that would push the width past len, so a wide
					// character is never split: for "abcde", start 2, len 3, startIndex becomes 1,
					// widths 1, 2 and 3 take b, c and d, e makes 4, and "bcd" is returned.
					tmp = tmp.substring(startIndex, i);
					return tmp;
				}
			}

		}

		// 開始位置が文字列の外なら空文字
		if (startIndex == -1) {
			return "";
		}
		// The width limit was never passed, so everything from startIndex to the end is returned.
		return tmp.substring(startIndex);

	}

	/**
	 * 文字列が1byte文字以外（全角文字）だけで構成されているかチェック。
	 *
	 * @param sBuf
	 *            チェック対象文字列
	 * @return boolean trueの場合、1byte文字を含まないことを意味します。
	 */
	public static boolean isWideChar(String sBuf, String charCode) {
		// True only when every character lies outside both printable ASCII (space to ~) and the
		// half-width katakana range (｡ to ﾟ); null and the empty string both give false, since the
		// pattern needs at least one character.
		boolean result = false;
		if(sBuf == null) return result;


		// 1byte文字でないもの
		if (sBuf.matches("^[^ -~｡-ﾟ]+$") == true) {

			result = true;
		}

		return result;
	}

	/**
	 * 文字列からカンマを消す。
	 *
	 * @param str
	 *            対象文字列
	 * @return String 取り除いた後の文字列
	 */
	public static String removeComma(String str) {
		return StringUtil.remove(str, ',');
	}

	/**
	 * 引数で指定された文字を除いた文字列を返す。
	 *
	 * @param str
	 *            対象文字列
	 * @param remove
	 *            取り除く文字
	 * @return String 取り除いた後の文字列
	 */
	public static String remove(String str, char remove) {
		if (str == null) {
			return null;
		}

		char[] chars = str.toCharArray();
		StringBuffer buf = new StringBuffer(chars.length);
		// Drops every occurrence of remove anywhere in the string, not just at the ends.
		for (int i = 0; i < chars.length; ++i) {
			if (chars[i] != remove) {
				buf.append(chars[i]);
			}
		}

		return buf.toString();
	}

	/**
	 * 両端にある指定した文字を消す。
	 *
	 * @param str
	 *            対象文字列
	 * @return String 取り除いた後の文字列
	 */
	public static String trimStr(String str, char remove) {
		if (str == null) {
			return null;
		}

		char[] chars = str.toCharArray();
		StringBuffer buf = new StringBuffer(chars.length);
		for (int i = 0; i < chars.length; ++i) {
			// Only index 0 and the last index are checked, so at most one matching character is
			// removed at each end: trimStr("**a*", '*') gives "*a", and a one-character "*" gives
			// "".
			if ((i == 0 || i == (chars.length - 1)) && chars[i] == remove) {

			}else{
				buf.append(chars[i]);
			}
		}

		return buf.toString();
	}

	/**
	 * 両端にある指定した文字を消す。
	 *
	 * @param str
	 *            対象文字列
	 * @return String 取り除いた後の文字列
	 */
	public static String trimStr(String str, String remove) {
		boolean flg = true;

		StringBuffer sb1 = new StringBuffer();
		StringBuffer sb2 = new StringBuffer();

		// remove is compared against one character at a time, so only a one-character remove can
		// match; all leading matches are skipped here and all trailing ones in the second pass, so
		// "--a-b--" with "-" gives "a-b" and inner ones stay.
		for (int i = 0; i < str.length(); i++) {

			String tmp = str.substring(i, i + 1);

			if (flg == true && tmp.equals(remove) == true) {
				continue;
			}

			sb1.append(str.substring(i, i + 1));
			flg = false;
		}

		flg = true;
		for (int i = sb1.length(); i > 0; i--) {
			String tmp = sb1.toString().substring((i - 1), i);

			if (flg == true && tmp.equals(remove) == true) {
				continue;
			}

			sb2.insert(0, tmp);

			flg = false;
		}

		return sb2.toString();
	}

	/**
	 * 左端にある指定した文字を消す。
	 *
	 * @param str
	 *            対象文字列
	 * @return String 取り除いた後の文字列
	 */
	public static String lTrimStr(String str, char remove) {
		if (str == null) {
			return null;
		}

		char[] chars = str.toCharArray();
		int i = 0;
		// The loop has an empty body: i ends at the first character that differs, and the original
		// string is returned when nothing was skipped.
		for (int len = chars.length; i < len && chars[i] == remove; ++i) ;
		return (i == 0)? str: str.substring(i);
	}


	/**
	 * 右端にある指定した文字を消す。
	 *
	 * @param str
	 *            対象文字列
	 * @return String 取り除いた後の文字列
	 */
	public static String rTrimStr(String str, char remove) {
		if (str == null) {
			return null;
		}

		char[] chars = str.toCharArray();
		int i = chars.length - 1;
		for (; i >= 0 && chars[i] == remove; --i) ;
		// i is -1 when every character matched, which gives an empty string.
		return (i < 0)? "" :str.substring(0, (i + 1));
	}


	/**
	 * 両端にある空白を取り除く。
	 *
	 * @param str
	 *            対象文字列
	 * @return String 取り除いた後の文字列
	 */
	public static String trimSpace(String str) {

		// Unlike trimStr, null gives an empty string here.
		if (str == null) {
			return "";
		}

		String val = lTrimSpace(str);
		val = rTrimSpace(val);

		return val;
	}

	/**
	 * 左端にある空白を取り除く。
	 *
	 * @param str
	 *            対象文字列
	 * @return String 取り除いた後の文字列
	 */
	public static String lTrimSpace(String str) {

		if (str == null) {
			return "";
		}
		boolean flg = true;
		StringBuffer sb1 = new StringBuffer();

		for (int i = 0; i < str.length(); i++) {

			String tmp = str.substring(i, i + 1);

			// Skips leading half-width and full-width spaces; once another character is seen, flg
			// stays false and later spaces are kept.
			if (flg == true && (tmp.equals(" ") == true || tmp.equals("　") == true)){
				continue;
			}

			sb1.append(str.substring(i, i + 1));
			flg = false;
		}
		return sb1.toString();
	}

	/**
	 * 右端にある空白を取り除く。
	 *
	 * @param str
	 *            対象文字列
	 * @return String 取り除いた後の文字列
	 */
	public static String rTrimSpace(String str) {

		if (str == null) {
			return "";
		}

		boolean flg = true;
		StringBuffer sb2 = new StringBuffer();

		for (int i = str.length(); i > 0; i--) {
			String tmp = str.substring((i - 1), i);

			if (flg == true && (tmp.equals(" ") == true || tmp.equals("　") == true)) {
				continue;
			}

			// Walks from the end and prepends, so characters come out in their original order once
			// the trailing spaces are passed.
			sb2.insert(0, tmp);

			flg = false;
		}
		
		return sb2.toString();
	}

	/**
	 * 文字列をキャメル➝スネークに変換する。
	 *
	 * @param targetStr
	 *            対象文字列
	 * @return String 変換後
	 */
	public static String camelToSnake(String targetStr){
		// Rule ① must run before ②, because "DBName" has no lower-then-upper pair and would
		// otherwise become "dbname"; traced, "DBName2" becomes "DB_Name2", then "DB_Name_2", then
		// "db_name_2".
		String convertedStr = targetStr
			.replaceAll("([A-Z]+)([A-Z][a-z])", "$1_$2") // ①連続大文字と次の語：DBName➞DB_Name
			.replaceAll("([a-z])([A-Z])", "$1_$2")       // ②小文字と大文字：dsName➞ds_Name
			.replaceAll("([a-z])([0-9])", "$1_$2")       // ③小文字と数字：s1➞s_1
			.replaceAll("([A-Z])([0-9])", "$1_$2")       // ④大文字と数字：V1➞V_1
		;
		return convertedStr.toLowerCase();
	}

	/**
	 * 文字列をスネーク➝キャメルに変換する。
	 *
	 * @param targetStr
	 *            対象文字列
	 * @return String 変換後
	 */
	public static String snakeToCamel(String targetStr){
		Pattern p = Pattern.compile("_([a-z0-9])");
		// The whole input is lowercased first, so "USER_ID" becomes "userId"; an underscore not
		// followed by a lowercase letter or digit is kept.
		Matcher m = p.matcher(targetStr.toLowerCase());
		StringBuffer sb = new StringBuffer(targetStr.length());
		while(m.find()) {
			// appendReplacement copies the text before the match and drops the underscore; the
			// replacement is a single letter or digit, so no $ or \ escaping arises.
			m.appendReplacement(sb, m.group(1).toUpperCase());
		}
		m.appendTail(sb);
		return sb.toString();
	}

	/**
	 * nullの場合空文字に変換
	 * @param val 対象文字列
	 * @return 変換後の文字列
	 */
	public static String nvl(String val){
		if(val == null) return "";
		else return val;
	}

	/**
	 * 文字列を二重引用符で囲む（nullは空文字として扱う）
	 * @param val 対象文字列
	 * @return 引用符で囲んだ文字列
	 */
	public static String wQuotation(String val){
		return "\"" + nvl(val) + "\"";
	}

	/**
	 * フォーマットに従って数値を文字列に変換（null:空文字）
	 * @param obj 変換対象
	 * @param format フォーマット
	 * @return String
	 */
	public static String chgFormat(Object obj, String format){

		if(obj == null) return "";   // null⇒空文字

		return chgFormat(ConvUtil.convBigDecimalComma(obj), format);
	}

	/**
	 * フォーマットに従って数値を文字列に変換（null:0として変換）
	 * @param obj 変換対象
	 * @param format フォーマット
	 * @return String
	 */
	public static String chgFormatZero(Object obj, String format){

		// null is formatted as zero, so pattern "#,##0" gives "0".
		if(obj == null) return chgFormat(BigDecimal.ZERO, format);   // null⇒ 0

		return chgFormat(ConvUtil.convBigDecimalZero(obj), format);
	}

	/**
	 * フォーマットに従って数値を文字列に変換（null:空文字）
	 * @param obj BigDecimal
	 * @param format フォーマット
	 * @return String
	 */
	public static String chgFormat(BigDecimal obj, String format){

		if(obj == null) return "";   // null⇒空文字
    	// With java.text.DecimalFormat, pattern "#,##0.00" turns 1234.5 into "1,234.50".
    	DecimalFormat df=new DecimalFormat(format);
    	String s = df.format(obj);

		return s;
	}

	/**
	 * 文字変換(外字 U+E014・U+E000 ➞ ・(中点)）
	 * @param val 対象文字列
	 * @return 変換後の文字列
	 */
	public static String replaceAsStr(String val){

		if(val == null){
			return val;
		}

		String tmpVal = StringUtil.replace(val, "\uE014", "\u30FB");
		tmpVal = StringUtil.replace(tmpVal, "\uE000", "\u30FB");
		return tmpVal;
	}

	/**
	 * 半角カタカナを全角カタカナに変換する。
	 * @param p	変換元の文字列
	 * @return	変換後の文字列
	 */
	public static String kkanaHan2Zen(String p) {
		if(p == null) return "";	// null ⇒ ""
		String str = "";
		int j = 0;
	    for(int i = 0; i < p.length(); i++) {
		    Character c = new Character(p.substring(i, i + 1).charAt(0));
		    // Only characters from U+FF61 to U+FF9F are looked up; everything else is copied as
		    // is.
		    if((c.compareTo(new Character('\uff61')) >= 0) &&
			   (c.compareTo(new Character('\uff9f')) <= 0)) {
		    	// Table order matters: the two-character voiced and semi-voiced entries come
		    	// first, so a pair such as the one for ガ matches whole instead of as カ plus a
		    	// loose mark, and i then skips the pair's second character.
		    	for(j = 0; j < kanaHanZenTbl.length; j++){
		    		if(p.substring(i).startsWith(kanaHanZenTbl[j][0])){
		    			str += kanaHanZenTbl[j][1];
		    			i += kanaHanZenTbl[j][0].length() - 1;
		    			break;
		    		}
		    	}
		    	// j equals the table length only when nothing matched, and that character is
		    	// copied unchanged.
		    	if(j >= kanaHanZenTbl.length){
		    		str += p.substring(i, i + 1);
		    	}
		    } else {
				str += p.substring(i, i + 1);
		    }
	    }
	    return str;
	}


	/**
	 * 全角カタカナを半角カタカナに変換する。
	 * @param p	変換元の文字列
	 * @return	変換後の文字列
	 */
	public static String kkanaZen2Han(String p) {
		if(p == null) return "";	// null ⇒ ""
		String str = "";
		int j = 0;
	    for(int i = 0; i < p.length(); i++) {
		    Character c = new Character(p.substring(i, i + 1).charAt(0));
		    // Only ァ through ー (U+30A1 to U+30FC) are looked up, so table entries such as 。 and 「
		    // lie outside and are copied unchanged by this method.
		    if((c.compareTo(new Character('ァ')) >= 0) &&
			   (c.compareTo(new Character('ー')) <= 0)) {
		    	for(j = 0; j < kanaHanZenTbl.length; j++){
		    		if(p.substring(i).startsWith(kanaHanZenTbl[j][1])){
		    			// The half-width side may be two characters, as for ガ; no index skip is
		    			// needed because the full-width side is always one character.
		    			str += kanaHanZenTbl[j][0];
		    			break;
		    		}
		    	}
		    	// Katakana with no table entry, such as ヵ, are copied unchanged.
		    	if(j >= kanaHanZenTbl.length){
		    		str += p.substring(i, i + 1);
		    	}
		    } else {
				str += p.substring(i, i + 1);
		    }
	    }
	    return str;
	}

	/**
	 * 半角英数記号を全角英数記号に変換する。
	 * 半角スペースは変換しない。
	 *
	 * @param p	変換元の文字列
	 * @return	変換後の文字列
	 */
	public static String latinHan2Zen(String p) {
		if(p == null) return "";	// null ⇒ ""
		String str = "";
		for(int i = 0; i < p.length(); i++){
		    Character c = new Character(p.substring(i, i + 1).charAt(0));
		    // '!' to '~' are shifted by 0xFEE0 into the full-width forms, so 'A' (U+0041) becomes
		    // U+FF21; space (U+0020) is below the range and stays.
		    if((c.compareTo(new Character('!')) >= 0) &&
			   (c.compareTo(new Character('~')) <= 0)){
			    Character x = new Character((char)(c.charValue() + '\uFEE0'));
			    str += x.toString();
		    }else{
		    	str += p.substring(i, i + 1);
		    }
		}
		return str;
	}

	/**
	 * 全角英数記号を半角英数記号に変換する。
	 * 全角スペースは変換しない。
	 *
	 * @param p	変換元の文字列
	 * @return	変換後の文字列
	 */
	public static String latinZen2Han(String p) {
		if(p == null) return "";	// null ⇒ ""
		String str = "";
	    for(int i = 0; i < p.length(); i++){
		    Character c = new Character(p.substring(i, i + 1).charAt(0));
		    // The reverse shift: U+FF01 to U+FF5E minus 0xFEE0 gives '!' to '~', while the
		    // ideographic space U+3000 is untouched.
		    if((c.compareTo(new Character('\uff01')) >= 0) &&
			   (c.compareTo(new Character('\uff5e')) <= 0)){
			    Character x = new Character((char)(c.charValue() - '\uFEE0'));
			    str += x.toString();
		    }else{
		    	str += p.substring(i, i + 1);
		    }
	    }
	    return str;
	}

	/**
	 * 全角カタカナをひらがなに変換する。
	 *
	 * @param p	変換元の文字列
	 * @return	変換後の文字列
	 */
	public static String kkana2Hkana(String p) {
		if(p == null) return "";	// null ⇒ ""
		String str = "";
		for(int i = 0; i < p.length(); i++) {
		    Character c = new Character(p.substring(i, i + 1).charAt(0));
		    // ァ to ン minus 0x60 ('`') lands in the hiragana block, so ア U+30A2 becomes あ U+3042; ヴ
		    // and ー lie outside the range and stay katakana.
		    if((c.compareTo(new Character('ァ')) >= 0) &&
			   (c.compareTo(new Character('ン')) <= 0)){
		    	Character x = new Character((char)(c.charValue() - '`'));
		    	str += x.toString();
		    }else{
		    	str += p.substring(i, i + 1);
		    }
		}
	    return str;
	}

	/**
	 * ひらがなを全角カタカナに変換する。
	 *
	 * @param p	変換元の文字列
	 * @return	変換後の文字列
	 */
	public static String hkana2Kkana(String p) {
		if(p == null) return "";	// null ⇒ ""
		String str = "";
		for(int i = 0; i < p.length(); i++) {
		    Character c = new Character(p.substring(i, i + 1).charAt(0));
		    // ぁ to ん plus 0x60 is the inverse shift, so あ U+3042 becomes ア U+30A2.
		    if((c.compareTo(new Character('ぁ')) >= 0) &&
			   (c.compareTo(new Character('ん')) <= 0)) {
		    	Character x = new Character((char)(c.charValue() + '`'));
		    	str += x.toString();
		    }else{
		    	str += p.substring(i, i + 1);
		    }
		}
	    return str;
	}
}
