/*
 * Looks up print settings by id in one XML resource file, which is parsed once into the instance's
 * parser. setInstance builds a new instance and stores it as the shared one that getInstance
 * returns, so setInstance must run first or getInstance yields null. Each lookup resets the
 * parser, keys it on the Map node's id attribute and then reads attributes, so both lookups are
 * synchronized.
 */
package jp.co.cyrivan.common.util;

import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Map;

import jp.co.cyrivan.common.xml.XmlParser;

/**
 * Callers share the instance from getInstance. Each setInstance call makes a new instance with
 * its own parser, so a caller still holding the old instance reads the old file.
 */
public class PrintIdManager
{
    /**
     * Element and attribute names used in the XML; the last five also serve as the keys of the map
     * getPrintInfo returns.
     */
    private static final String PRINT_MAP_NODE   = "Map";
    private static final String PRINT_MAP_ID     = "id";
    private static final String PRINT_MAP_PATH   = "path";
    private static final String PRINT_MAP_PAPER  = "paper";
    private static final String PRINT_MAP_TITLE_X = "titleX";
    private static final String PRINT_MAP_TITLE_Y = "titleY";

    /**
     * Stays null until the first setInstance call.
     */
    private static PrintIdManager instance = null;
    private final XmlParser printIdParser;

    /**
     * コンストラクタ。
     *
     * @param fis XMLリソースファイルのストリーム
     */
    private PrintIdManager(FileInputStream fis) throws Exception
    {
        printIdParser = new XmlParser(fis);
    }

    /**
     * インスタンスを生成する。
     *
     * @param printPath XMLリソースファイルのパス。
     */
    public static void setInstance(String printPath) throws Exception
    {
        FileInputStream fis = new FileInputStream(printPath);
        setInstance(fis);
    }

    /**
     * インスタンスを生成する。
     *
     * @param fis XMLリソースファイルのFileInputStream。
     */
    public static void setInstance(FileInputStream fis) throws Exception
    {
        instance = new PrintIdManager(fis);
    }

    /**
     * インスタンスを取得する。
     *
     * @return 生成したインスタンスを返します。
     */
    public static PrintIdManager getInstance()
    {
        return instance;
    }

    /**
     * The reset, key and read calls share parser state, so another lookup on the same instance
     * must not run between them.
     */
    public synchronized String getPath(String id)
    {
        if(printIdParser == null) return "";
        printIdParser.initNodeAttr();
        printIdParser.setNodeAttr(PRINT_MAP_NODE, PRINT_MAP_ID, id);
        String ret = printIdParser.getAttribute(PRINT_MAP_PATH);
        // When getAttribute gives null, callers get an empty string instead.
        if(ret == null) ret = "";

        return ret;
    }

    public synchronized Map<String, String> getPrintInfo(String id)
    {
        if(printIdParser == null) return null;
        Map<String, String> map = new HashMap<String, String>();

        printIdParser.initNodeAttr();
        printIdParser.setNodeAttr(PRINT_MAP_NODE, PRINT_MAP_ID, id);
        // The id is stored as given, so it is present even when the other four values come back
        // null.
        map.put(PRINT_MAP_ID, id);
        map.put(PRINT_MAP_PATH, printIdParser.getAttribute(PRINT_MAP_PATH));
        map.put(PRINT_MAP_PAPER, printIdParser.getAttribute(PRINT_MAP_PAPER));
        map.put(PRINT_MAP_TITLE_X, printIdParser.getAttribute(PRINT_MAP_TITLE_X));
        map.put(PRINT_MAP_TITLE_Y, printIdParser.getAttribute(PRINT_MAP_TITLE_Y));

        return map;
    }

}
