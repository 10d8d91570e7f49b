/*
 * Static helpers over java.io.File paths: test for a regular file, list one directory's files of
 * one extension in sorted order, strip a name's extension, and create or truncate a file.
 */
package jp.co.cyrivan.common.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * ファイルに関するユーティリティ
 * 
 */
public class FileUtil {

	// -------------------------------------------------------------------------
	// コンストラクタ
	// -------------------------------------------------------------------------
	/**
	 * インスタンス生成を抑止する
	 */
	private FileUtil() {
	}

	/**
	 * 通常ファイルとして存在するかチェックする。
	 * 
	 * @param path
	 *            ファイルパス
	 * @return boolean 存在する場合true
	 */
	public static boolean isFile(String path) {
		return new File(path).isFile();
	}

	/**
	 * ディレクトリ内の指定した拡張子のファイルパスを取得する。
	 * 
	 * @param dir
	 *            ディレクトリパス
	 * @param ext
	 *            拡張子（「.」なし）
	 * @return List ファイルパスのリスト（ファイル名順）
	 */
	public static List<String> getFilePathList(String dir, String ext) {
		List<String> list = new ArrayList<String>();
		// listFiles returns null when dir is missing or is not a directory, and that case yields
		// an empty list here.
		File[] files = new File(dir).listFiles();
		if (files == null) {
			return list;
		}
		Arrays.sort(files);
		for (File file : files) {
			// The leading dot keeps a name such as "xprp" from matching ext "prp"; directories are
			// skipped even when their names end in the extension.
			if (file.isFile() && file.getName().endsWith("." + ext)) {
				list.add(file.getPath());
			}
		}
		return list;
	}

	/**
	 * 拡張子を除いたファイル名を取得する。
	 * 
	 * @param path
	 *            ファイルパス
	 * @return String ファイル名（例：「prp/ons.properties」➞「ons」）
	 */
	public static String getFileName(String path) {
		String name = new File(path).getName();
		// lastIndexOf drops only the last extension, so "a.tar.gz" gives "a.tar"; a name with no
		// dot comes back whole.
		int pos = name.lastIndexOf('.');
		return (pos < 0) ? name : name.substring(0, pos);
	}

	/**
	 * 空のファイルを作成する（既存のファイルは空にする）。
	 * 
	 * @param path
	 *            ファイルパス
	 * @return boolean 作成できた場合true
	 */
	public static boolean createEmptyFile(String path) {
		try {
			// Opening without append mode truncates an existing file to zero bytes; if the open
			// fails, for example when the parent directory is missing, the method returns false.
			new FileOutputStream(path).close();
			return true;
		} catch (IOException e) {
			return false;
		}
	}
}
