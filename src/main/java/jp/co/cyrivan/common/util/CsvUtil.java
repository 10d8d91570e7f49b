/*
 * Writes rows of strings to a file, one line per row. The short overload delegates with CRLF as
 * the line separator. The full version returns silently when the path is empty, when
 * FileUtil.createEmptyFile fails, or when there is no data. Otherwise it writes each row in the
 * given charset, falling back to windows-31j. Values are joined with commas and written as they
 * are, without quoting.
 */
package jp.co.cyrivan.common.util;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.List;

import jp.co.cyrivan.common.constant.OnsConst;

/**
 * CSVに関するユーティリティ
 * 
 */
public class CsvUtil {

	// -------------------------------------------------------------------------
	// コンストラクタ
	// -------------------------------------------------------------------------
	/**
	 * インスタンス生成を抑止する
	 */
	private CsvUtil() {
	}

	/**
	 * listをcsvファイルとして出力する。
	 * 
	 * @param filePath
	 *            出力先ファイルパス
	 * @param csvData
	 *            csv出力用データ
	 * @param charset
	 *            エンコード
	 * @throws Exception
	 */
	public static void createCsv(String filePath, List<List<String>> csvData, String charset) throws Exception {
		createCsv(filePath, csvData, charset, "\r\n");
	}

	/**
	 * listをcsvファイルとして出力する。(NEW_LINEを設定)
	 * 
	 * @param filePath
	 *            出力先ファイルパス
	 * @param csvData
	 *            csv出力用データ
	 * @param charset
	 *            エンコード
	 * @param lineSeparator
	 *            改行文字
	 * @throws Exception
	 */
	public static void createCsv(String filePath, List<List<String>> csvData, String charset, String lineSeparator) throws Exception {

		// ファイルパスがなければ何もしない
		if (StringUtil.isEmpty(filePath)) {
			return;
		}
		// ファイルのチェック
		if (!FileUtil.createEmptyFile(filePath)) {
			// Failure is signalled only by returning early; no exception is thrown.
			return;
		}
		// csvデータがなければ何もしない
		if ((csvData == null) || (csvData.isEmpty())) {
			return;
		}

		String wkCharset = null;
		if (StringUtil.isEmpty(charset)) {
			// An empty charset falls back to the same encoding that BasePrintLogic uses to read
			// CSV input.
			wkCharset = OnsConst.CHARSET_WINDOWS31J;
		} else {
			wkCharset = charset;
		}

		// CSV作成
		BufferedWriter bw = null;
		FileOutputStream fos = null;

		try {
			File csv;
			// CSVデータ出力用
			csv = new File(filePath);

			// BufferdWriterを使用
			fos = new FileOutputStream(csv, true);
			bw = new BufferedWriter(new OutputStreamWriter(fos, wkCharset));

			for (List<String> csvLine : csvData) {
				// データがなければ何もしない
				if ((csvLine == null) || (csvLine.isEmpty())) {
					continue;
				}

				for (int i = 0; i < csvLine.size(); i++) {
					String column = csvLine.get(i);
					bw.write(StringUtil.nvl(column));
					// Commas go between columns only, e.g. ["a","b","c"] gives "a,b,c" followed by
					// the separator.
					if (i + 1 < csvLine.size()) {
						bw.write(",");
					}
				}
				bw.write(lineSeparator);
			}
		} finally {
			// ファイルストリームを閉じる
			if (bw != null) {
				// Closing the BufferedWriter also closes the wrapped writer and stream; fos is
				// closed directly only when the writer was never created.
				bw.close();
			} else if (fos != null) {
				fos.close();
			}
		}
	}
}
