package jp.co.cyrivan.common.util;

import java.util.Properties;

public class PropertiesUtil {

	protected PropertiesUtil(){}

	public static String getProperty(String propertyFile, String propertyKey) {
		PropertiesManager prop = PropertiesManager.getInstance();
		Properties pro = prop.getProperties(propertyFile);
		if(pro == null){
			// Unlike PropertiesManager.getProperty, a missing key only logs and returns null.
			System.out.println("プロパティファイル:"+propertyFile+"　で取得できるPropertiesオブジェクトは存在しません。");
			return null;
		}else{
			return (String)pro.get(propertyKey);
		}
	}

	public static String getPropertySinfwj(String propertyFile){
		// The argument is looked up as a key in the Properties registered as "ons".
		return getProperty("ons", propertyFile);
	}

    public static String getWebRootPath(){
		PropertiesManager prop = PropertiesManager.getInstance();
		return prop.getWebRootPath();
    }

}
