/*
 * Reads every properties file in the given directory into PropertiesManager, keyed by file name.
 * It then reads two keys from those settings: one configures log4j from an XML file and the other
 * sets up PrintIdManager. Both paths are resolved under the same directory. The property files
 * must be registered first, because the two lookups read from them. Any exception is only printed,
 * so the caller continues even if setup failed.
 */
package jp.co.cyrivan.common.init;

import java.util.List;

import jp.co.cyrivan.common.constant.PropertyConst;
import jp.co.cyrivan.common.util.FileUtil;
import jp.co.cyrivan.common.util.PrintIdManager;
import jp.co.cyrivan.common.util.PropertiesManager;
import jp.co.cyrivan.common.util.PropertiesUtil;

import org.apache.log4j.xml.DOMConfigurator;

public class Initialize {

	private static final long serialVersionUID = 1L;

	public void init(String prpDirPath) {

		try {
			// プロパティ
			// PRPファイルリスト
			List<String> propertyFile = FileUtil.getFilePathList(prpDirPath, "properties");
			// Managerへ設定
			PropertiesManager prop = PropertiesManager.getInstance();
			for (String filePath : propertyFile) {
				// Each file is registered under the name returned by FileUtil.getFileName for its
				// path.
				prop.addProperties(FileUtil.getFileName(filePath), filePath);
			}

			// log4j
			DOMConfigurator.configure(setBaseDir(PropertiesUtil.getPropertySinfwj(PropertyConst.LOG4J_INIT_FILE_PATH),prpDirPath));
			
			// printID
			PrintIdManager.setInstance(setBaseDir(PropertiesUtil.getPropertySinfwj(PropertyConst.PRINTID_FILE_PATH), prpDirPath));
		} catch (Exception e) {
			// Errors are swallowed here, so the caller is not told that setup failed.
			e.printStackTrace();
		}
	}
	
	public String setBaseDir(String filePath, String baseDir) {
		// Joins with a slash, e.g. baseDir "conf" and filePath "log4j.xml" give "conf/log4j.xml".
		return baseDir + "/" + filePath;
	}
}
