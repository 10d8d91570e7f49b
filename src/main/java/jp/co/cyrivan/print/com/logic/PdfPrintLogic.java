/*
 * Fills the report through the base class's fillReport and writes it straight to getOutFilePath as
 * a PDF, returning true; any failure propagates as an exception.
 */
package jp.co.cyrivan.print.com.logic;

import jp.co.cyrivan.common.base.BasePrintLogic;
import net.sf.jasperreports.engine.JasperExportManager;

/**
 * PDF帳票出力ロジック
 * 
 */
public class PdfPrintLogic extends BasePrintLogic {

	/**
	 * コンストラクタ
	 **/
	public PdfPrintLogic() {
	}

	/**
	 * 帳票を作成し、PDFとして出力する。
	 */
	@Override
	protected boolean run() throws Exception {
		JasperExportManager.exportReportToPdfFile(fillReport(), getOutFilePath());
		return true;
	}
}
