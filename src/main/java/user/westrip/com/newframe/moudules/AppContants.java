/*
 * Shared constants for the module. Three request codes identify screens started for a result. Two
 * empty source-only annotations are declared. countryType builds a map from numeric string keys to
 * mipmap resource ids, and two display strings serve as show-type labels.
 */
package user.westrip.com.newframe.moudules;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;

import user.westrip.com.R;

public class AppContants {


    //跳转去创建或修改联系人详情

    public static final int CONTACTS_CREATE_REPLACE_ACTIVITY_REQUESTCODE = 1003;

    /**
     * Each request code has a distinct value (1003, 1002, 101, 1001), so a result handler can tell
     * which screen answered.
     */
    public static final int AREA_CODE_REQUESTCODE = 1002;//跳转到区号列表

    public static final int PICK_CONTACTS = 101;//跳转到获取联系人
    public static final int GOTO_HOME_DESTINATION_REQUESTCODE = 1001;//跳转到目的地

    /**
     * Has no members, and SOURCE retention means the compiler discards it. It neither constrains
     * nor records anything at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ActivityRequestCode {
    }


    /**
     * Builds a new HashMap on every call, so callers may change the returned map without affecting
     * later calls. Keys are numeric strings; a key not among the eight gives null from get.
     */
    public static HashMap<String, Integer> countryType() {
        HashMap<String, Integer> map = new HashMap<>();

        map.put("57", R.mipmap.jilongpo);
        map.put("60", R.mipmap.riben);


        map.put("63", R.mipmap.xinjiapo);

        map.put("1", R.mipmap.aodaliya);

        map.put("4", R.mipmap.meiguo);

        map.put("50", R.mipmap.yingguo);

        map.put("61", R.mipmap.taiguo);

        map.put("70", R.mipmap.taiwan);


        return map;
    }



    @Retention(RetentionPolicy.SOURCE)
    public @interface ShowType {
    }

    /**
     * Display strings used as show-type values, compared or shown by their exact text.
     */
    public static final String Show_type_Fun_nearly = "附近好玩";
    public static final String Show_type_Commodity_Promotion = "商品促销";//商品促销列表


}
