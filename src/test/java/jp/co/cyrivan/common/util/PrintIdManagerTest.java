/*
 * Writes a two-entry printid.xml, loads it with setInstance, and checks that getPath and
 * getPrintInfo return each Map element's attributes by id.
 */
package jp.co.cyrivan.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PrintIdManagerTest {

	@TempDir
	Path dir;

	@Test
	void pathAndPrintInfoById() throws Exception {
		Path xml = Files.writeString(dir.resolve("printid.xml"), "<PrintId>"
				+ "<Map id=\"A\" path=\"jasper/a.jasper\" paper=\"A3\"/>"
				+ "<Map id=\"B\" path=\"jasper/b.jasper\" paper=\"B5_TATE\" titleX=\"A:B\" titleY=\"1:3\"/></PrintId>");
		PrintIdManager.setInstance(xml.toString());
		PrintIdManager manager = PrintIdManager.getInstance();
		assertEquals("jasper/b.jasper", manager.getPath("B"));
		Map<String, String> info = manager.getPrintInfo("B");
		assertEquals("B5_TATE", info.get("paper"));
		assertEquals("A:B", info.get("titleX"));
		assertEquals("1:3", info.get("titleY"));
		// An attribute absent from the element reads as null.
		assertNull(manager.getPrintInfo("A").get("titleY"));

		// An unknown id gives an empty path, and a map that still carries the requested id but no
		// path or paper.
		assertEquals("", manager.getPath("C"));
		info = manager.getPrintInfo("C");
		assertEquals("C", info.get("id"));
		assertNull(info.get("path"));
		assertNull(info.get("paper"));
	}
}
