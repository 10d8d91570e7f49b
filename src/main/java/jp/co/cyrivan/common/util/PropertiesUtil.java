/*
 * Static shortcuts that read values through the shared PropertiesManager, fetching it from
 * getInstance on every call, so entries added or removed there show up at once.
 */
package jp.co.cyrivan.common.util;

import java.util.Properties;

import jp.co.cyrivan.common.constant.PropertyConst;

public class PropertiesUtil {

	protected PropertiesUtil(){}

	public static String getProperty(String propertyFile, String propertyKey) {
		PropertiesManager prop = PropertiesManager.getInstance();
		Properties pro = prop.getProperties(propertyFile);
		if(pro == null){
			// Unlike PropertiesManager.getProperty, an unregistered properties file only logs and returns null.
			System.out.println("プロパティファイル:"+propertyFile+"　で取得できるPropertiesオブジェクトは存在しません。");
			return null;
		}else{
			return (String)pro.get(propertyKey);
		}
	}

	/**
	 * Same lookup against the file registered under PropertyConst.ECFWJ_PROPERTY_FILE, with the
	 * same null result when it is missing.
	 */
	public static String getPropertySinfwj(String propertyKey){
		return getProperty(PropertyConst.ECFWJ_PROPERTY_FILE, propertyKey);
	}

    public static String getWebRootPath(){
		PropertiesManager prop = PropertiesManager.getInstance();
		return prop.getWebRootPath();
    }

}
