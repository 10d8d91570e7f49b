/*
 * Holds one parsed XML document and a single selected element. setNodeAttr selects the first
 * element of a tag whose attribute equals a value, getAttribute reads attributes of that
 * selection, and initNodeAttr clears it.
 */
package jp.co.cyrivan.common.xml;

import java.io.FileInputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * XMLの要素を属性で検索し、属性値を取得するクラス
 * 
 */
public class XmlParser {

	/** 解析したドキュメント **/
	private Document document;

	/** 選択中の要素 **/
	private Element selected;

	/**
	 * コンストラクタ
	 * 
	 * @param fis
	 *            XMLファイルのストリーム
	 * @throws Exception
	 *             XMLの解析に失敗した場合
	 */
	public XmlParser(FileInputStream fis) throws Exception {
		document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(fis);
	}

	/**
	 * 要素の選択を解除する。
	 */
	public void initNodeAttr() {
		selected = null;
	}

	/**
	 * 属性の値が一致する最初の要素を選択する。
	 * 
	 * @param node
	 *            要素名
	 * @param attr
	 *            属性名
	 * @param value
	 *            属性の値
	 */
	public void setNodeAttr(String node, String attr, String value) {
		// getElementsByTagName walks the whole document in document order, so the earliest
		// matching element wins.
		NodeList list = document.getElementsByTagName(node);
		for (int i = 0; i < list.getLength(); i++) {
			Element element = (Element) list.item(i);
			// hasAttribute is checked first because getAttribute returns an empty string for a
			// missing attribute, which would otherwise match an empty value.
			if (element.hasAttribute(attr) && element.getAttribute(attr).equals(value)) {
				// When nothing matches, the earlier selection stays in place, so callers clear it
				// with initNodeAttr before a search whose miss must read as null.
				selected = element;
				return;
			}
		}
	}

	/**
	 * 選択中の要素の属性値を取得する。
	 * 
	 * @param name
	 *            属性名
	 * @return String 属性値（未選択、または属性がない場合null）
	 */
	public String getAttribute(String name) {
		if (selected == null || !selected.hasAttribute(name)) {
			return null;
		}
		return selected.getAttribute(name);
	}
}
