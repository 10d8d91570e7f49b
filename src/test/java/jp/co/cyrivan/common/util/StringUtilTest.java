/*
 * Checks StringUtil helpers by example: replacement, byte-based substrings, trimming, kana and
 * Latin width conversion, camel and snake case, and number formatting.
 */
package jp.co.cyrivan.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;

import java.math.BigDecimal;
import java.time.Duration;

import org.junit.jupiter.api.Test;

class StringUtilTest {

	@Test
	void replaceAndReplaceLen() {
		// Replacement scans left to right without overlap, so "aa" in "aaa" is replaced once,
		// giving "ba".
		assertEquals("ba", StringUtil.replace("aaa", "aa", "b"));
		assertEquals("abc-def-g", StringUtil.replaceLen("abcdefg", "-", 3));
		// No separator follows the last group when the length is an exact multiple of 3.
		assertEquals("abc-def", StringUtil.replaceLen("abcdef", "-", 3));
	}

	@Test
	void substringByte() {
		// The start position is 1-based and counts bytes; a length past the end is cut short, and
		// a start past the end gives "".
		assertEquals("bc", StringUtil.substringByte("abcde", 2, 2));
		assertEquals("cde", StringUtil.substringByte("abcde", 3, 10));
		assertEquals("", StringUtil.substringByte("abc", 5, 2));
		assertEquals("い", StringUtil.substringByte("あいう", 3, 3));
		assertEquals("", StringUtil.substringByte(null, 1, 2));
	}

	@Test
	void trims() {
		assertEquals("xax", StringUtil.trimStr("xxaxx", 'x'));
		assertEquals("a-b", StringUtil.trimStr("--a-b--", "-"));
		// lTrimStr and rTrimStr strip every repeat of the character from one end, so a string of
		// only that character becomes "".
		assertEquals("ax", StringUtil.lTrimStr("xxax", 'x'));
		assertEquals("xa", StringUtil.rTrimStr("xaxx", 'x'));
		assertEquals("", StringUtil.rTrimStr("xx", 'x'));
		assertEquals("a b", StringUtil.trimSpace("　 a b 　"));
		assertEquals("", StringUtil.trimSpace(null));
	}

	@Test
	void kana() {
		assertEquals("ガギョウ。", StringUtil.kkanaHan2Zen("ｶﾞｷﾞｮｳ｡"));
		assertEquals("ｶﾞｯｺｳ", StringUtil.kkanaZen2Han("ガッコウ"));
		// The voiced "パ" splits into a half-width kana and a separate sound mark, while "「" stays
		// full-width.
		assertEquals("ﾊﾟ「", StringUtil.kkanaZen2Han("パ「"));
		// 対応表にない文字はそのまま
		assertEquals("アﾞ", assertTimeoutPreemptively(Duration.ofSeconds(5), () -> StringUtil.kkanaHan2Zen("ｱﾞ")));
		assertEquals("ヶ", StringUtil.kkanaZen2Han("ヶ"));
		assertEquals("かたかなヴ", StringUtil.kkana2Hkana("カタカナヴ"));
		assertEquals("ヒラガナ", StringUtil.hkana2Kkana("ひらがな"));
	}

	@Test
	void latin() {
		// Spaces are not converted in either direction: the half-width space stays half-width, and
		// the full-width one stays full-width.
		assertEquals("Ａ１ ！", StringUtil.latinHan2Zen("A1 !"));
		assertEquals("A1　!", StringUtil.latinZen2Han("Ａ１　！"));
	}

	@Test
	void camelAndSnake() {
		// Digits and runs of capitals each start a word, so "userID1" becomes "user_id_1" and
		// "DBName" becomes "db_name".
		assertEquals("user_id_1", StringUtil.camelToSnake("userID1"));
		assertEquals("db_name", StringUtil.camelToSnake("DBName"));
		assertEquals("userId", StringUtil.snakeToCamel("USER_ID"));
	}

	@Test
	void chgFormat() {
		assertEquals("1,234,567", StringUtil.chgFormat((Object) "1234567", "#,##0"));
		assertEquals("", StringUtil.chgFormat((Object) null, "#,##0"));
		assertEquals("0", StringUtil.chgFormatZero(null, "#,##0"));
		// 2.5 formats as "2", so a half is not always rounded up.
		assertEquals("2", StringUtil.chgFormat(new BigDecimal("2.5"), "0"));
	}
}
