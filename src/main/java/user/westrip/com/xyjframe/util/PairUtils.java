/*
 * Builds a key-sorted text form of a parameter list, ignoring entries that are not KeyValue or
 * have a null value.
 */
package user.westrip.com.xyjframe.util;

import java.util.List;
import java.util.TreeMap;

import org.xutils.common.util.KeyValue;

public class PairUtils {
    /** 转化为按key排序的参数字符串 */
    public static String getRequesetStr(List params) {
        StringBuilder buffer = new StringBuilder();
        // TreeMap sorts by key and keeps the last value for a duplicate key, so pairs b=2, a=1
        // give "{a=1, b=2}".
        TreeMap<String, Object> treeMap = new TreeMap<>();
        // A null list yields "", while an empty list yields "{}".
        if (params != null) {
            // 去除value为null的参数
            for (Object o:params) {
                if(o instanceof KeyValue){
                    KeyValue kv = (KeyValue)o;
                    if (kv.value != null) {
                        treeMap.put(kv.key,kv.value);
                    }
                }
            }
           buffer.append(treeMap.toString());
        }
        return buffer.toString();
    }
}
