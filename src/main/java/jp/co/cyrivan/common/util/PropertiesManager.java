package jp.co.cyrivan.common.util;

import java.io.FileInputStream;
import java.util.Hashtable;
import java.util.Map;
import java.util.Properties;

/**
 * プロパティを管理するクラス。
 *
 */
public final class PropertiesManager {
	
	/**
	 * インスタンス。
	 */
	private static PropertiesManager _propertiesManager = null;

	/**
	 * プロパティマップ。
	 */
	private Map<String,Properties> _propertiesMap = null;
	
	/**
	 * アプリケーションのルートディレクトリ
	 */
	private String _webRootPath = null;
	
	/**
	 * コンストラクタ。
	 */
	private PropertiesManager() {
		// Hashtable synchronizes each get, put and remove. It rejects null keys and values with
		// NullPointerException.
		_propertiesMap = new Hashtable<String,Properties>();
	}

	/**
	 * インスタンスを取得する。
	 * @return PropertiesManagerインスタンス。
	 */
	public static synchronized PropertiesManager getInstance() {
		if (_propertiesManager == null) {
			_propertiesManager = new PropertiesManager();
		}
		return _propertiesManager;
	}
	
	/**
	 * プロパティーズをMapに追加する。
	 * @param key プロパティファイルの識別キー。
	 * @param properties プロパティーズ。
	 */
	public void addProperties(String key, Properties properties) {
		// Replaces any Properties already held under the same key.
		_propertiesMap.put(key, properties);
	}
	
	/**
	 * プロパティーズをMapに追加する。
	 * @param key プロパティファイルの識別キー。
	 * @param filePath プロパティファイルのパス。
	 * @throws Exception プロパティファイルの読み込みで例外が発生した場合。
	 */
	public void addProperties(String key, String filePath) throws Exception {
		Properties properties = null;
		FileInputStream fileInputStream = null;
		try {
			fileInputStream = new FileInputStream(filePath);
			properties = new Properties();
			properties.load(fileInputStream);
		} catch (Exception e) {
			// The stream is closed in finally, and the map is touched only after a full load, so a
			// failed read leaves any earlier entry under the key in place.
			throw e;
		} finally {
			if (fileInputStream != null) {
				fileInputStream.close();
			}
		}
		addProperties(key, properties);
	}

	/**
	 * Mapからプロパティーズを削除する。
	 * @param key 削除するプロパティファイルの識別キー。
	 */
	public void removeProperties(String key) {
		_propertiesMap.remove(key);
	}
	
	/**
	 * プロパティーズを取得する。
	 * @param key プロパティファイルの識別キー。
	 * @return properties プロパティーズがあればpropertyを返す。なければnullを返す。
	 */
	public Properties getProperties(String key) {
		return _propertiesMap.get(key);
	}
	
	/**
	 * プロパティーズにKey,Valueをセットする。
	 * @param propertiesKey 指定するProperties識別子。
	 * @param propertyKey 指定するValueのキー。
	 * @param propertyValue セットする値。
	 * @throws Exception  propertiesKeyが存在しない場合。
	 */
	public void setProperty(String propertiesKey, String propertyKey, String propertyValue) throws Exception {

		// Changes the shared Properties object in memory only. Every reader of this key sees the
		// change, and the file is not rewritten.
		Properties p = getProperties(propertiesKey);
		if(p == null){
			throw new Exception("引数：propertiesKey　値:\""+propertiesKey+"\"　で取得できるPropertiesオブジェクトは存在しません。");
		}
		p.put(propertyKey, propertyValue);

	}

	/**
	 * プロパティーズに対して、Keyを指定して値を取得する。
	 * @param propertiesKey 指定するProperties識別子。
	 * @param propertyKey 指定するValueのキー。
	 * @return プロパティにキーに一致する値があれば値を返す。なければnullを返す。
	 * @throws Exception propertiesKeyが存在しない場合。
	 */
	public static String getProperty(String propertiesKey, String propertyKey) throws Exception {

		// Reads the static singleton, so getInstance must have run before this or it throws
		// NullPointerException.
		Properties p = _propertiesManager.getProperties(propertiesKey);
		if(p == null){
			throw new Exception("引数：propertiesKey　値:\""+propertiesKey+"\"　で取得できるPropertiesオブジェクトは存在しません。");
		}
		// Loaded files and setProperty store only Strings, so the cast holds for them.
		return (String)p.get(propertyKey);

	}

	/**
	 * アプリケーションのルートディレクトリを返します。
	 */
	public String getWebRootPath() {
		return this._webRootPath;
	}
	
	/**
	 * アプリケーションのルートディレクトリをセットします。
	 */
	public void setWebRootPath(String _webRootPath) {
		this._webRootPath = _webRootPath;
	}

}
