/*
 * Checks that CopyUtil.deepCopy copies nested objects too, and returns null instead of throwing
 * when an element cannot be serialized.
 */
package jp.co.cyrivan.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class CopyUtilTest {

	@Test
	@SuppressWarnings("unchecked")
	void deepCopyIsIndependent() {
		List<ArrayList<String>> original = Arrays.asList(new ArrayList<String>(Arrays.asList("a")));
		List<ArrayList<String>> copy = (List<ArrayList<String>>) CopyUtil.deepCopy(original);
		// Adding to the copy's inner list leaves the original's inner list unchanged, so inner
		// lists are copied, not shared.
		copy.get(0).add("b");
		assertEquals("[[a]]", original.toString());
		assertEquals("[[a, b]]", copy.toString());
	}

	@Test
	void notSerializableGivesNull() {
		assertNull(CopyUtil.deepCopy(Arrays.asList(new Object())));
	}
}
