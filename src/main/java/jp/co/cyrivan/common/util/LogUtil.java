/*
 * Forwards INFO and ERROR messages to the log4j Logger named after the given class, so log4j
 * configuration per class or package decides whether and where each message is written.
 */
package jp.co.cyrivan.common.util;

import org.apache.log4j.Logger;

/**
 * ログ出力ユーティリティ（log4j）
 * 
 */
public class LogUtil {

	// -------------------------------------------------------------------------
	// コンストラクタ
	// -------------------------------------------------------------------------
	/**
	 * インスタンス生成を抑止する
	 */
	private LogUtil() {
	}

	/**
	 * INFOログを出力する。
	 * 
	 * @param cls
	 *            出力元クラス
	 * @param msg
	 *            メッセージ
	 */
	public static void info(Class<?> cls, String msg) {
		Logger.getLogger(cls).info(msg);
	}

	/**
	 * ERRORログを出力する。
	 * 
	 * @param cls
	 *            出力元クラス
	 * @param msg
	 *            メッセージ
	 */
	public static void error(Class<?> cls, String msg) {
		Logger.getLogger(cls).error(msg);
	}

	/**
	 * ERRORログを例外とともに出力する。
	 * 
	 * @param cls
	 *            出力元クラス
	 * @param msg
	 *            メッセージ
	 * @param t
	 *            例外
	 */
	public static void error(Class<?> cls, String msg, Throwable t) {
		// Passing the Throwable separately lets log4j print its stack trace after the message.
		Logger.getLogger(cls).error(msg, t);
	}
}
