package jp.co.cyrivan.common.constant;

/**
 * Printプロジェクト用Constクラス
 * 
 */
public class PrintConst {
	/** A3 横 **/
	public static final String PAPERSIZE_A3_YOKO = "A3";
	/** A3 縦 **/
	public static final String PAPERSIZE_A3_TATE = "A3_TATE";
	/** A4 横 **/
	public static final String PAPERSIZE_A4_YOKO = "A4";
	/** A4 縦 **/
	public static final String PAPERSIZE_A4_TATE = "A4_TATE";
	/** A5 横 **/
	public static final String PAPERSIZE_A5_YOKO = "A5";
	/** A5 縦 **/
	public static final String PAPERSIZE_A5_TATE = "A5_TATE";
	/** B4 横 **/
	public static final String PAPERSIZE_B4_YOKO = "B4";
	/** B4 縦 **/
	public static final String PAPERSIZE_B4_TATE = "B4_TATE";
	/** B5 横 **/
	public static final String PAPERSIZE_B5_YOKO = "B5";
	/** B5 縦 **/
	public static final String PAPERSIZE_B5_TATE = "B5_TATE";
}
