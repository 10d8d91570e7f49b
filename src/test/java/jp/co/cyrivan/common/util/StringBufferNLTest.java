/*
 * appendNl writes its text followed by System.lineSeparator(), while plain append adds no line
 * break.
 */
package jp.co.cyrivan.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class StringBufferNLTest {

	@Test
	void appendNl() {
		StringBufferNL sb = new StringBufferNL();
		sb.appendNl("a");
		sb.append("b");
		assertEquals("a" + System.lineSeparator() + "b", sb.toString());
	}
}
