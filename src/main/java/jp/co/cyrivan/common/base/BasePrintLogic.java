/*
 * Base for report output logic. execute stores the print ID (args[2]), the CSV path (args[3]) and
 * the output path (args[4]) in fields, then calls executeSub with the properties directory
 * (args[0]). executeSub looks up the Jasper template for that print ID through PrintIdManager,
 * checks that the template and the CSV exist, and then hands off to the subclass's run().
 * Subclasses can call fillReport and the getters from run(), because by then the fields are set.
 * getPrintInfo also depends on printId, so execute must run first.
 */
package jp.co.cyrivan.common.base;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import jp.co.cyrivan.common.constant.OnsConst;
import jp.co.cyrivan.common.util.FileUtil;
import jp.co.cyrivan.common.util.LogUtil;
import jp.co.cyrivan.common.util.PrintIdManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.data.JRCsvDataSource;

/**
 * 帳票出力ロジック
 * 
 */
public abstract class BasePrintLogic {
	/** プログラムID **/
	private static final String PG_ID = "BasePrintLogic";

	/** プログラムID **/
	protected String getPgId() {
		return PG_ID;
	}
	/** 帳票ID **/
	private String printId;
	/** Jasperファイルパス **/
	private String jasperFilePath;
	/** CSVファイルパス **/
	private String csvFilePath;
	/** 出力先ファイルパス **/
	private String outFilePath;

	/**
	 * コンストラクタ
	 **/
	public BasePrintLogic() {
	}

	/**
	 * ロジック実行(エントリーポイント)
	 */
	public boolean execute(String[] args) throws Exception {
		boolean result = false;
		// args needs at least five elements; args[1] is not read here.
		printId = args[2];
		csvFilePath = args[3];
		outFilePath = args[4];
		LogUtil.info(getClass(), "帳票の出力開始:pritId[" + printId + "][" + csvFilePath + "]");
		result = executeSub(args[0]);
		LogUtil.info(getClass(), "帳票の出力終了");
		return result;
	}

	/**
	 * ロジック実行(サブ)
	 */
	public boolean executeSub(String prpDir) throws Exception {
		jasperFilePath = PrintIdManager.getInstance().getPath(printId);
		// The registered path is resolved against the parent of the properties directory, e.g.
		// prpDir "conf" and path "a.jasper" give "conf/../a.jasper".
		jasperFilePath = prpDir + "/../" + jasperFilePath;
		
		// A missing template or CSV returns false without calling run(), which the caller turns
		// into a failure exit.
		if (!FileUtil.isFile(jasperFilePath)) {
			LogUtil.error(getClass(), "JASPERファイルが存在しません。：" + jasperFilePath);
			return false;
		}
		
		if (!FileUtil.isFile(csvFilePath)) {
			LogUtil.error(getClass(), "CSVファイルが存在しません。：" + csvFilePath);
			return false;
		}
		
		return run();
	}

	/**
	 * 帳票情報の取得
	 */
	public Map<String, String> getPrintInfo() throws Exception {
		return PrintIdManager.getInstance().getPrintInfo(printId);
	}

	/**
	 * CSV(windows-31j、1行目は項目名)からJasperファイルに差し込んで帳票を作成する。
	 */
	protected JasperPrint fillReport() throws Exception {
		JRCsvDataSource dataSource = new JRCsvDataSource(new File(csvFilePath), OnsConst.CHARSET_WINDOWS31J);
		// The first CSV row supplies the field names, so template fields are matched by column
		// header rather than by position.
		dataSource.setUseFirstRowAsHeader(true);
		try {
			// The fill gets an empty parameter map, so all report data comes from the CSV source.
			return JasperFillManager.fillReport(jasperFilePath, new HashMap<String, Object>(), dataSource);
		} finally {
			// Closing in finally releases the CSV file even when filling throws.
			dataSource.close();
		}
	}

	/**
	 * 処理実行
	 * @throws Exception 
	 */
	abstract protected boolean run() throws Exception;

	public String getJasperFilePath() {
		return jasperFilePath;
	}

	public String getCsvFilePath() {
		return csvFilePath;
	}

	public String getOutFilePath() {
		return outFilePath;
	}
	

}
