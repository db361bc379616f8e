/*
 * Strips every leading plus sign from an area code by recursion, e.g. "++86" gives "86". Null,
 * empty or all-plus input gives "".
 */
package user.westrip.com.utils;

import android.text.TextUtils;

public class AreaCodeUtil
{

    public static String getAreaCode(String areaCode)
    {
        if(TextUtils.isEmpty(areaCode)){
            return "";
        }
        if(!areaCode.startsWith("+")){
            return areaCode;
        }

        if(areaCode.length()>1){
            return getAreaCode(areaCode.substring(1,areaCode.length()));
        }

        return "";
    }
}
