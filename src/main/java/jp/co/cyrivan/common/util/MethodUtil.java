/*
 * Calls a public method by name through reflection. callMethod walks the target class's public
 * methods and uses isAssignable to find the first one whose parameters accept the arguments. It
 * invokes that method and rethrows the invoked method's own exception rather than the reflective
 * wrapper.
 */
package jp.co.cyrivan.common.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * メソッド呼出ユーティリティ（リフレクション）
 * 
 */
public class MethodUtil {

	// -------------------------------------------------------------------------
	// コンストラクタ
	// -------------------------------------------------------------------------
	/**
	 * インスタンス生成を抑止する
	 */
	private MethodUtil() {
	}

	/**
	 * 引数を受け取れるpublicメソッドを名前で呼び出す。
	 * 
	 * @param target
	 *            呼出対象のオブジェクト
	 * @param name
	 *            メソッド名
	 * @param args
	 *            引数
	 * @return Object メソッドの戻り値
	 * @throws Exception
	 *             該当メソッドがない場合、または呼出先で例外が発生した場合
	 */
	public static Object callMethod(Object target, String name, Object[] args) throws Exception {
		// getMethods includes inherited public methods in no defined order, so when several
		// overloads accept the arguments, which one runs is not fixed.
		for (Method method : target.getClass().getMethods()) {
			if (method.getName().equals(name) && isAssignable(method.getParameterTypes(), args)) {
				try {
					return method.invoke(target, args);
				} catch (InvocationTargetException e) {
					// 呼出先の例外をそのまま返す
					if (e.getCause() instanceof Exception) {
						throw (Exception) e.getCause();
					}
					throw e;
				}
			}
		}
		throw new NoSuchMethodException(target.getClass().getName() + "." + name);
	}

	/**
	 * 引数が引数型に代入できるかチェックする。
	 */
	private static boolean isAssignable(Class<?>[] types, Object[] args) {
		if (types.length != args.length) {
			return false;
		}
		for (int i = 0; i < types.length; i++) {
			// A null argument fits any non-primitive parameter; a non-null one must be an instance
			// of the declared parameter type.
			if (args[i] == null ? types[i].isPrimitive() : !types[i].isInstance(args[i])) {
				return false;
			}
		}
		return true;
	}
}
