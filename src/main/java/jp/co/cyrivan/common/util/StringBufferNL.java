package jp.co.cyrivan.common.util;

/**
 * &lt;&lt;StringBufferNL説明&gt;&gt;。<br> 内部に java.lang.StringBufferを保持しております。<br> appendNl()で、引数に改行を付加したものをtoStringします。
 * 
 *
 */
public class StringBufferNL {

	/**
	 * StringBufferのオブジェクトです。
	 */
	private StringBuffer strBuf;

	/**
	 * 引数なしのコンストラクタ。
	 */
	public StringBufferNL() {
		strBuf = new StringBuffer();
	}

	/**
	 * 文字列の最後に追加します。<br> 文字列の最後に指定した文字列を追加します。
	 * 
	 * @param param
	 *            追加する文字列
	 */
	public void append(String param) {
		// A null argument appends the text "null".
		strBuf.append(param);
	}

	/**
	 * 文字列の最後に改行を付加して追加します。<br> 文字列の最後に指定した文字列に改行を付加したものを追加します。
	 * 
	 * @param param 追加する文字列
	 */
	public void appendNl(String param) {
		strBuf.append(param);
		// The separator is read at each call, so output differs by platform: "\r\n" on Windows,
		// "\n" on Unix-like systems.
		strBuf.append(System.getProperty("line.separator"));
	}

	/**
	 * 文字列を返します。<br> 付加した文字列を全て取得します。
	 * 
	 * @return 文字列
	 */
	@Override
	public String toString() {
		return strBuf.toString();
	}
	
}
