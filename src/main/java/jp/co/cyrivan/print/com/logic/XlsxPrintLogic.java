/*
 * Produces XLSX output in two passes. JasperReports first exports the filled report into memory.
 * POI then reopens those bytes, applies the paper size, orientation and repeating title rows and
 * columns from getPrintInfo to every sheet, and writes the result to getOutFilePath.
 */
package jp.co.cyrivan.print.com.logic;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.util.Map;

import jp.co.cyrivan.common.base.BasePrintLogic;
import jp.co.cyrivan.common.constant.PrintConst;
import jp.co.cyrivan.common.util.StringUtil;
import net.sf.jasperreports.engine.export.ooxml.JRXlsxExporter;
import net.sf.jasperreports.export.SimpleExporterInput;
import net.sf.jasperreports.export.SimpleOutputStreamExporterOutput;

import org.apache.poi.ss.usermodel.PrintSetup;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * XLSX帳票出力ロジック
 * 
 */
public class XlsxPrintLogic extends BasePrintLogic {

	/**
	 * コンストラクタ
	 **/
	public XlsxPrintLogic() {
	}

	/**
	 * 帳票を作成し、帳票IDの印刷設定(用紙・印刷タイトル)を付けてXLSXとして出力する。
	 */
	@Override
	protected boolean run() throws Exception {
		// Exporting to a byte buffer first means the output file is opened only after filling and
		// export succeed, and it is written once with the page setup already applied.
		ByteArrayOutputStream xlsx = new ByteArrayOutputStream();
		JRXlsxExporter exporter = new JRXlsxExporter();
		exporter.setExporterInput(new SimpleExporterInput(fillReport()));
		exporter.setExporterOutput(new SimpleOutputStreamExporterOutput(xlsx));
		exporter.exportReport();

		Map<String, String> printInfo = getPrintInfo();
		try (XSSFWorkbook workbook = new XSSFWorkbook(new ByteArrayInputStream(xlsx.toByteArray()));
				FileOutputStream out = new FileOutputStream(getOutFilePath())) {
			// Every sheet gets the same settings, since printInfo belongs to the print ID, not to
			// a sheet.
			for (Sheet sheet : workbook) {
				setPrintSetup(sheet, printInfo);
			}
			workbook.write(out);
		}
		return true;
	}

	/**
	 * シートに用紙(paper)と印刷タイトル(titleY:行、titleX:列)を設定する。値がなければ設定しない。
	 */
	private void setPrintSetup(Sheet sheet, Map<String, String> printInfo) {
		String paper = printInfo.get("paper");
		if (!StringUtil.isEmpty(paper)) {
			PrintSetup setup = sheet.getPrintSetup();
			// Stripping "_TATE" lets portrait and landscape codes share one size lookup: "B5_TATE"
			// and "B5" both reach the same branch.
			setup.setPaperSize(getPaperSize(StringUtil.removeEnd(paper, "_TATE")));
			// 「_TATE」は縦、それ以外は横
			setup.setLandscape(!paper.endsWith("_TATE"));
		}
		if (!StringUtil.isEmpty(printInfo.get("titleY"))) {
			// CellRangeAddress.valueOf reads "1:3" as rows 1 to 3 and "A:B" as columns A to B, and
			// these repeat on every printed page.
			sheet.setRepeatingRows(CellRangeAddress.valueOf(printInfo.get("titleY")));
		}
		if (!StringUtil.isEmpty(printInfo.get("titleX"))) {
			sheet.setRepeatingColumns(CellRangeAddress.valueOf(printInfo.get("titleX")));
		}
	}

	/**
	 * 用紙コード(横)からExcelの用紙サイズを取得する。
	 */
	private short getPaperSize(String paper) {
		if (PrintConst.PAPERSIZE_A3_YOKO.equals(paper)) {
			return PrintSetup.A3_PAPERSIZE;
		} else if (PrintConst.PAPERSIZE_A5_YOKO.equals(paper)) {
			return PrintSetup.A5_PAPERSIZE;
		} else if (PrintConst.PAPERSIZE_B4_YOKO.equals(paper)) {
			return PrintSetup.B4_PAPERSIZE;
		} else if (PrintConst.PAPERSIZE_B5_YOKO.equals(paper)) {
			return PrintSetup.B5_PAPERSIZE;
		}
		// Any code matching none of the four constants, including an unknown one, falls back to
		// A4.
		return PrintSetup.A4_PAPERSIZE;
	}
}
