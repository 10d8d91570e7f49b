/*
 * Checks ConvUtil conversions. It covers numeric parsing and boxing between types, range and
 * fraction checks that throw NumberFormatException, and strict date parsing that falls back to a
 * yyyyMMdd pattern when the format is null. It also covers the comma-aware and zero-default
 * BigDecimal variants.
 */
package jp.co.cyrivan.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.math.BigDecimal;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.jupiter.api.Test;

class ConvUtilTest {

	@Test
	void numbers() {
		assertEquals(12, ConvUtil.convInteger("12"));
		assertEquals("12", ConvUtil.convString(12));
		// convObject turns the Integer 5 into the requested Long type.
		assertEquals(5L, ConvUtil.convObject(Long.class, 5, null));
		assertEquals(new BigDecimal("0.1"), ConvUtil.convBigDecimal(0.1));
		assertNull(ConvUtil.convInteger(""));
		assertNull(ConvUtil.convInteger(null));
		assertThrows(NumberFormatException.class, () -> ConvUtil.convInteger("12a"));
		// Each NoThrow variant returns null where its plain counterpart throws.
		assertNull(ConvUtil.convIntegerNoThrow("12a"));
		// The plain BigDecimal parse rejects a comma; only convBigDecimalComma and
		// convBigDecimalZero strip it.
		assertNull(ConvUtil.convBigDecimalNoThrow("1,0"));
	}

	@Test
	void integerToShortFailsWhenOutOfRange() {
		assertEquals((short) 123, ConvUtil.convObject(Short.class, 123, null));
		// 40000 exceeds Short.MAX_VALUE of 32767, so the conversion throws instead of wrapping
		// around.
		assertThrows(NumberFormatException.class, () -> ConvUtil.convObject(Short.class, 40000, null));
	}

	@Test
	void floatingToWholeNumber() {
		assertEquals(1, ConvUtil.convInteger(1.0f));
		assertEquals(3L, ConvUtil.convObject(Long.class, 3.0d, null));
		// A value with a fractional part cannot become an Integer, while 1.0 converts because its
		// fraction is zero.
		assertThrows(NumberFormatException.class, () -> ConvUtil.convInteger(1.5d));
	}

	@Test
	void dates() {
		// GregorianCalendar months start at 0, so 2 is March.
		Date date = new GregorianCalendar(2024, 2, 15).getTime();
		assertEquals(date, ConvUtil.convDate("20240315", null));
		assertEquals(date, ConvUtil.convDate("2024/03/15", "yyyy/MM/dd"));
		assertEquals("20240315", ConvUtil.convString(date));
		assertEquals("2024/03/15", ConvUtil.convString(date, "yyyy/MM/dd"));
		assertNull(ConvUtil.convDate("", null));
		assertThrows(RuntimeException.class, () -> ConvUtil.convDate("2024-03-15", null));
		assertNull(ConvUtil.convDateNoThrow("2024-03-15", null));
	}

	@Test
	void commaAndZero() {
		assertEquals(new BigDecimal("1234.5"), ConvUtil.convBigDecimalComma("1,234.5"));
		assertNull(ConvUtil.convBigDecimalComma(""));
		assertEquals(new BigDecimal("1234"), ConvUtil.convBigDecimalZero("1,234"));
		assertEquals(BigDecimal.ZERO, ConvUtil.convBigDecimalZero(null));
		assertEquals(BigDecimal.ZERO, ConvUtil.convBigDecimalZero("abc"));
	}
}
