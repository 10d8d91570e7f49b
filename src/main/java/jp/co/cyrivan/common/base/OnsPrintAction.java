/*
 * Command-line entry point for report output. It first loads settings from the directory in
 * args[0]. It then chooses a logic class from args[1]: "1" selects the PDF logic and any other
 * value selects the XLSX logic. The class is instantiated by reflection, and its execute method is
 * called with the full argument array. The process exits with status 0 on true and 1 otherwise.
 */
package jp.co.cyrivan.common.base;

import jp.co.cyrivan.common.init.Initialize;
import jp.co.cyrivan.common.util.LogUtil;
import jp.co.cyrivan.common.util.MethodUtil;

/**
 * ONS PRINT共通Action
 * 
 * {@link BasePrintLogic}を継承したロジッククラスを呼び出す
 * 
 */
public class OnsPrintAction {

	/** ロジック実行メソッド(固定) **/
	private static final String LOGIC_METHOD = "execute";

	/**
	 * メイン処理<br/>
	 * 各ロジック呼出を行う
	 ***/
	public static void main(String[] args) throws Exception {

		Initialize initializeBatch = new Initialize();
		initializeBatch.init(args[0]);

		// メイン処理
		Boolean result = (Boolean) runLogic(args, true);

		if( result == true ){
			System.exit(0);
		} else {
			System.exit(1);
		}
	}

	/**
	 * ロジック呼び出し<br/>
	 * 引数によりロジッククラスを変える
	 **/
	protected static Object runLogic(String[] args, boolean daoInstanceFlg) throws Exception {
		Object newInstance = null;
		Object result = null;

		try {
			if (args.length < 5) {
				LogUtil.error(OnsPrintAction.class, "引数が足りません。");
				return false;
			}
			String classPath = "";
			if ("1".equals(args[1])){
				classPath = "jp.co.cyrivan.print.com.logic.PdfPrintLogic";
			}else{
				classPath = "jp.co.cyrivan.print.com.logic.XlsxPrintLogic";
			}

			Class cls = Class.forName(classPath);
			newInstance = cls.newInstance();
			// The array is wrapped in an Object[] so that it reaches execute(String[]) as a single
			// argument.
			result = MethodUtil.callMethod(newInstance, LOGIC_METHOD, new Object[] { args });

		} catch (Exception e) {
			// Any failure while loading, creating or running the logic is logged and reported as
			// false, which gives exit status 1.
			LogUtil.error(OnsPrintAction.class, "システムエラーが発生致しました。", e);
			return false;
		}

		return result;
	}


}
