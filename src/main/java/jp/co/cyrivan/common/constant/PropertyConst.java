package jp.co.cyrivan.common.constant;

/**
 * プロパティファイル関連
 * 
 */
public class PropertyConst {
	/** プロパティファイル名 **/
	public static final String ECFWJ_PROPERTY_FILE = "ons";

	// ---------- ons.properties対応 ----------
	/** log4jプロパティーファイルパス **/
	public static final String LOG4J_INIT_FILE_PATH = "log4j.init.file.path";

	/** 出力帳票ID関連のプロパティーファイルパス **/
	public static final String PRINTID_FILE_PATH = "printid.file.path";

}
