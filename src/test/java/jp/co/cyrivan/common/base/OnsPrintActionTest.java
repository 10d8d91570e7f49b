/*
 * Runs the print action end to end against a temporary root. The root holds copies of the example
 * properties, printid.xml and sample.jasper, plus a small CSV, and the tests read the produced PDF
 * or XLSX back. Each test gets a fresh root from @TempDir, and setUp finishes Initialize.init on
 * it before any runLogic call.
 */
package jp.co.cyrivan.common.base;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.Arrays;
import java.util.List;

import jp.co.cyrivan.common.init.Initialize;
import jp.co.cyrivan.common.util.CsvUtil;

import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

/**
 * 帳票出力(OnsPrintAction)のテスト：example/のプロパティとJasperファイルを一時ディレクトリに写して実行する
 */
class OnsPrintActionTest {

	@TempDir
	Path root;

	/**
	 * prp is the copied properties directory, passed first to runLogic; csv is the data file
	 * written in setUp.
	 */
	String prp;
	String csv;

	@BeforeEach
	void setUp() throws Exception {
		Path prpDir = Files.createDirectories(root.resolve("prp"));
		for (String name : new String[] { "ons.properties", "log4j.xml", "printid.xml" }) {
			Files.copy(Path.of("example/prp", name), prpDir.resolve(name));
		}
		// Adds a Map entry with id B4, paper B4 and no title ranges by rewriting the closing tag,
		// so the XLSX test can check landscape output without repeating titles.
		Files.writeString(prpDir.resolve("printid.xml"),
				Files.readString(prpDir.resolve("printid.xml")).replace("</PrintId>",
						"<Map id=\"B4\" path=\"jasper/sample.jasper\" paper=\"B4\"/></PrintId>"));
		Files.createDirectories(root.resolve("jasper"));
		Files.copy(Path.of("example/jasper/sample.jasper"), root.resolve("jasper/sample.jasper"));
		prp = prpDir.toString();
		csv = root.resolve("data.csv").toString();
		// A header row plus two data rows; the Japanese name checks that non-ASCII text survives
		// the default CSV charset through to the report.
		List<List<String>> rows = Arrays.asList(Arrays.asList("code", "name", "qty"),
				Arrays.asList("A001", "りんご", "10"), Arrays.asList("B002", "Banana", "25"));
		// The null argument selects createCsv's default charset and line ending, as CsvUtilTest
		// pins down.
		CsvUtil.createCsv(csv, rows, null);
		// Runs only after every file is in place, so the prp directory it is given is complete.
		new Initialize().init(prp);
	}

	/**
	 * Packs the five arguments in the order the call sites use: properties directory, output type,
	 * print ID, CSV path and output path.
	 */
	private Object print(String type, String printId, String csvPath, String out) throws Exception {
		return OnsPrintAction.runLogic(new String[] { prp, type, printId, csvPath, out }, true);
	}

	@Test
	void pdfShowsCsvRows() throws Exception {
		String out = root.resolve("out.pdf").toString();
		assertEquals(true, print("1", "SAMPLE01", csv, out));
		String text = new PdfTextExtractor(new PdfReader(out)).getTextFromPage(1);
		assertTrue(text.contains("A001"), text);
		// All three fields of the second data row must appear together in column order in the
		// extracted page text.
		assertTrue(text.contains("B002 Banana 25"), text);
	}

	@Test
	void xlsxShowsCsvRowsWithPageSetup() throws Exception {
		String out = root.resolve("out.xlsx").toString();
		assertEquals(true, print("2", "SAMPLE01", csv, out));
		try (XSSFWorkbook book = new XSSFWorkbook(new File(out))) {
			Sheet sheet = book.getSheetAt(0);
			// Zero-based rows 2 and 3 hold the two CSV data rows in order.
			assertEquals("[A001, りんご, 10]", cells(sheet.getRow(2)));
			assertEquals("[B002, Banana, 25]", cells(sheet.getRow(3)));
			// Paper, orientation and title ranges are expected from the SAMPLE01 entry of the
			// copied example printid.xml, as applied by XlsxPrintLogic.setPrintSetup.
			assertEquals(9, sheet.getPrintSetup().getPaperSize());
			assertFalse(sheet.getPrintSetup().getLandscape());
			assertEquals("1:2", sheet.getRepeatingRows().formatAsString());
			assertEquals("A:A", sheet.getRepeatingColumns().formatAsString());
		}

		// 用紙「B4」は横、タイトル指定なしは設定しない
		assertEquals(true, print("", "B4", csv, out));
		try (XSSFWorkbook book = new XSSFWorkbook(new File(out))) {
			Sheet sheet = book.getSheetAt(0);
			assertEquals(12, sheet.getPrintSetup().getPaperSize());
			assertTrue(sheet.getPrintSetup().getLandscape());
			// The B4 entry has no titleY, so setPrintSetup leaves repeating rows unset.
			assertNull(sheet.getRepeatingRows());
		}
	}

	private String cells(Row row) {
		// DataFormatter returns the text a cell displays, so numeric and string cells compare
		// alike, and a missing cell reads as "".
		DataFormatter f = new DataFormatter();
		return Arrays.asList(f.formatCellValue(row.getCell(0)), f.formatCellValue(row.getCell(1)),
				f.formatCellValue(row.getCell(2))).toString();
	}

	@Test
	void errorsReturnFalse() throws Exception {
		String out = root.resolve("out.pdf").toString();
		// With only four arguments there is no output path, and the call returns false instead of
		// throwing.
		assertEquals(false, OnsPrintAction.runLogic(new String[] { prp, "1", "SAMPLE01", csv }, true));
		assertEquals(false, print("1", "SAMPLE01", root.resolve("none.csv").toString(), out));
		assertEquals(false, print("1", "NONE", csv, out));
		// None of the three failed calls leaves an out.pdf behind.
		assertFalse(new File(out).exists());
	}
}
