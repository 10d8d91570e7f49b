/*
 * Shared string constants for character set names, MIME types, a double-quote character and
 * database kind labels. Each charset value is a name that Java charset lookup accepts, so it can
 * be passed directly to readers, writers and JRCsvDataSource. The other groups are plain literal
 * values.
 */
package jp.co.cyrivan.common.constant;

/**
 * ONS-PRINTプロジェクト用Constクラス
 * 
 */
public class OnsConst {
	/****
	 * **************************** 文字コード <br/>
	 ****/
	public static final String CHARSET_UTF8 = "UTF-8";
	/**
	 * These names are looked up by the Java runtime wherever they are passed as an encoding, and
	 * an unknown name fails at that point.
	 */
	public static final String CHARSET_UTF16 = "UTF-16";
	public static final String CHARSET_UTF32 = "UTF-32";
	public static final String CHARSET_EUCJP = "EUC-JP";
	public static final String CHARSET_ISO88591 = "ISO-8859-1";
	public static final String CHARSET_ISO2022JP = "ISO-2022-JP";
	/**
	 * Shift_JIS and windows-31j are separate Java charsets that map some characters differently,
	 * so choose between them deliberately.
	 */
	public static final String CHARSET_SHIFT_JIS = "Shift_JIS";
	/**
	 * Used to read the report CSV in BasePrintLogic.fillReport and as the default write charset in
	 * CsvUtil.createCsv.
	 */
	public static final String CHARSET_WINDOWS31J = "windows-31j";
	public static final String CHARSET_XWINDOWSISO2022JP = "x-windows-iso2022jp";

	/****
	 * **************************** Mime-Type <br/>
	 ****/
	/** アプリケーション　【Application】 **/
	public final static String MIME_EXCEL = "application/excel";
	/**
	 * Content-type strings for application data, grouped by top-level media type like the sections
	 * below.
	 */
	public final static String MIME_ACCESS = "application/msaccess";
	public final static String MIME_POWERPOINT = "application/mspowerpoint";
	public final static String MIME_WORD = "application/msword";
	public final static String MIME_GZIP = "application/gzip";
	public final static String MIME_JAR = "application/java-archive";
	public final static String MIME_LHA = "application/lha";
	public final static String MIME_OCTET_STREAM = "application/octet-stream";
	public final static String MIME_PDF = "application/pdf";
	/** イメージ　【image】 **/
	public final static String MIME_BMP = "image/bmp";
	/**
	 * Image media types.
	 */
	public final static String MIME_FIF = "image/fif";
	public final static String MIME_GIF = "image/gif";
	public final static String MIME_JPEG = "image/jpeg";
	public final static String MIME_PICT = "image/pict";
	public final static String MIME_PNG = "image/png";
	public final static String MIME_TIFF = "image/tiff";
	/** テキスト　【text】 **/
	public final static String MIME_CSS = "text/css";
	/**
	 * Text media types.
	 */
	public final static String MIME_HTML = "text/html";
	public final static String MIME_JS = "text/js";
	public final static String MIME_TEXT = "text/plain";
	public final static String MIME_HDML = "text/x-hdml";
	public final static String MIME_XML = "text/xml";
	public final static String MIME_SSI = "text/x-server-parsed-html";
	public final static String MIME_XSL = "text/xsl";
	/** ビデオ　【video】 **/
	public final static String MIME_AVI = "video/avi";
	/**
	 * Video media types.
	 */
	public final static String MIME_MPEG = "video/mpeg";
	public final static String MIME_QUICKTIME = "video/quicktime";

	/***
	 * ********************************* 文字関係<br/>
	 ***/
	/** ダブルクォーテーション　【"】 **/
	public static final String W_QUOTATION = "\"";

	/***
	 * ******************************* データベースの種類<br/>
	 ***/
	/** MySql **/
	public static final String DB_SBT_MYSQL = "MySql";
	/** AS **/
	public static final String DB_SBT_AS = "AS";
	/** Postgres **/
	public static final String DB_SBT_POSTGRES = "Postgres";

}
