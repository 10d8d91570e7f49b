/*
 * Checks createCsv output byte for byte: the default charset and line ending when null is passed,
 * and an explicit charset and separator that overwrite an earlier file.
 */
package jp.co.cyrivan.common.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CsvUtilTest {

	@TempDir
	Path dir;

	@Test
	void defaultCharsetAndSeparator() throws Exception {
		Path csv = dir.resolve("a.csv");
		// A null cell becomes an empty field, while an empty row and a null row produce no line at
		// all.
		List<List<String>> rows = Arrays.asList(Arrays.asList("あ", null, "c"), Collections.<String>emptyList(), null,
				Arrays.asList("d"));
		CsvUtil.createCsv(csv.toString(), rows, null);
		assertArrayEquals("あ,,c\r\nd\r\n".getBytes("windows-31j"), Files.readAllBytes(csv));
	}

	@Test
	void givenCharsetAndSeparatorReplaceFirstWrite() throws Exception {
		Path csv = dir.resolve("b.csv");
		CsvUtil.createCsv(csv.toString(), Arrays.asList(Arrays.asList("old", "row")), null);
		// The second call replaces the file rather than appending to it, so only its row remains.
		CsvUtil.createCsv(csv.toString(), Arrays.asList(Arrays.asList("あ", "b")), "UTF-8", "\n");
		assertEquals("あ,b\n", Files.readString(csv));
	}
}
