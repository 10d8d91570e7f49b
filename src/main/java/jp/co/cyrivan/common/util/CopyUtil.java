/*
 * Makes deep copies by serialising an object to an in-memory byte array and reading it back. The
 * Collection overload first copies the elements into a new ArrayList and then uses the
 * Serializable overload, so its result is an ArrayList whatever the source collection type. A null
 * return means either null input or a failed copy; both I/O and class-loading errors are caught.
 */
package jp.co.cyrivan.common.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

/**
 * オブジェクトコピー汎用クラス
 * 
 */
public class CopyUtil {
	// -----------------------------
	// コンストラクタ
	// -----------------------------
	/** インスタンス生成を抑止する */
	private CopyUtil() {
	}

	// -----------------------------
	// 関数群
	// -----------------------------

	/**
	 * Serializeable継承オブジェクトのディープコピー
	 * 
	 * @param serial
	 * @return
	 */
	public static Object deepCopy(Serializable serial) {

		// nullなら、nullを返す
		if (serial == null) {
			return null;
		}
		// 戻り値
		Object obj = null;
		// 作業領域
		ByteArrayOutputStream byteOut;
		ByteArrayInputStream byteIn;
		ObjectOutputStream out;
		ObjectInputStream in;

		try {
			// バイト配列に変換
			byteOut = new ByteArrayOutputStream();
			// The streams work on in-memory arrays only; no file or socket is opened.
			out = new ObjectOutputStream(byteOut);

			// シリアライズ
			out.writeObject(serial);

			// 逆シリアライズ
			byteIn = new ByteArrayInputStream(byteOut.toByteArray());
			in = new ObjectInputStream(byteIn);

			// 変換
			obj = in.readObject();

		} catch (IOException e) {
			// A non-serialisable object in the graph raises NotSerializableException, a subclass
			// of IOException, so it also ends up as null.
			obj = null;
		} catch (ClassNotFoundException e) {
			obj = null;
		}
		return obj;
	}

	/**
	 * Collectionオブジェクトのディープコピー
	 * 
	 * @param collection
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public static Object deepCopy(Collection collection) {

		// nullなら、nullを返す
		if (collection == null) {
			return null;
		}

		ArrayList copyList = new ArrayList();
		// A HashSet source, for example, comes back as a list in the set's iteration order; every
		// element must be serialisable or the result is null.
		copyList.addAll(collection);

		return deepCopy((Serializable) copyList);
	}
}
