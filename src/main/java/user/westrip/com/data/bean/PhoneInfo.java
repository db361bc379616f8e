/*
 * Collects device, app and network facts and launches common system actions. Values read through
 * system services (network type, IMEI, IMSI, MAC, operator name) are cached in static fields on
 * the first non-null result and kept for the life of the process. getIMEI, getNetState and
 * getPhoneNumber query anew each time. getProvidersName builds on getIMSI, and isNewVersion
 * compares getSoftwareVersion with the version stored through UserEntity. The remaining methods
 * start dial, SMS, media and browser intents or read a contact's name and number.
 */
package user.westrip.com.data.bean;

import android.Manifest.permission;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;
import android.support.annotation.RequiresPermission;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import user.westrip.com.utils.CommonUtils;
import user.westrip.com.xyjframe.XyjConfig;
import user.westrip.com.xyjframe.util.MLog;

public class PhoneInfo {
    private static String imei;//IMEI
    private static String imsi;//IMSI
    private static String net;
    private static String mos;
    private static String phonever;

    private static String appfinger;
    /**
     * Build.VERSION.SDK is the API level as a string, read once when the class loads.
     */
    private static String sdkver = Build.VERSION.SDK;
    private static String mac;
    private static String touch;
    private static String opr;// 运营商

    // 手机版本
    public static String getPhoneVer() {
        return Build.VERSION.RELEASE;
    }

    // 型号
    public static String getUa() {
        return Build.MODEL;
    }

    // 返回包名
    public static String getPackageName() {
        return XyjConfig.PACKAGE_NAME;
    }

    // 版本号(app的版本)
    public static String getSoftVer() {
        return XyjConfig.VERSION_NAME;
    }


    // 版本号(app的版本)返回int
    public static int getSoftVerCode() {
        return XyjConfig.VERSION_CODE;
    }

    // 得到app名字
    public static String getAppName() {
        return XyjConfig.APP_NAME;
    }

    // 网络
    @RequiresPermission(permission.ACCESS_NETWORK_STATE)
    public static String getNet(Context mContext) {
        // Probes only while nothing is cached, so a network change after the first success is not
        // seen until the process restarts.
        if (net == null) {
            try {
                ConnectivityManager connectMgr = (ConnectivityManager) mContext
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = connectMgr.getActiveNetworkInfo();
                // With no active network, net remains null, the indexOf below throws
                // NullPointerException, the catch swallows it and null is returned; the next call
                // probes again.
                if (info != null) {
                    net = info.getTypeName().toUpperCase();
                }

                // Any type other than WIFI, e.g. MOBILE, is replaced by the upper-cased subtype
                // name of the first entry from getAllNetworkInfo when that entry has one; the
                // split below then keeps only the first space-separated word.
                if (net.indexOf("WIFI") < 0) {
                    net = connectMgr.getAllNetworkInfo()[0].getSubtypeName() != null ? connectMgr
                            .getAllNetworkInfo()[0].getSubtypeName().toUpperCase()
                            : net;
                }
                // 防止出现GPRS,WCDMA等
                net = net.split(" ")[0];
            } catch (Exception e) {

            }
        }

        return net;

    }

    // imei
    @SuppressLint("MissingPermission")
    @RequiresPermission(permission.READ_PHONE_STATE)
    public static String getImei(Context mContext) {
        // Cached once non-null; a null from getDeviceId leaves imei null, so the next call asks
        // TelephonyManager again.
        if (imei == null) {
            TelephonyManager telephonyManager = (TelephonyManager) mContext
                    .getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                imei = telephonyManager.getDeviceId();
            }
        }
        return imei;

    }

    // IMSI
    @SuppressLint("MissingPermission")
    @RequiresPermission(permission.READ_PHONE_STATE)
    public static String getIMSI(Context mContext) {
        if (imsi == null) {
            TelephonyManager mTelephonyMgr = (TelephonyManager) mContext
                    .getSystemService(Context.TELEPHONY_SERVICE);
            if (mTelephonyMgr != null) {
                imsi = mTelephonyMgr.getSubscriberId();
            }
        }
        return imsi;
    }


    /**
     * True when no version was stored yet or the stored one differs from the installed
     * versionName; e.g. stored "2.0" against installed "2.1" gives true, equal strings give false.
     */
    public static boolean isNewVersion(Context mContext) {
        boolean newV = false;

        String newVersion = getSoftwareVersion(mContext);
        String localVersion = UserEntity.getUser().getVersion(mContext);
        if (localVersion == null) {
            newV = true;
        } else if (!newVersion.equals(localVersion)) {
            newV = true;
        }
        return newV;
    }

    @SuppressLint("MissingPermission")
    public static String getIMEI(Context context) {
        String imei = "";
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if(tm != null) {
            imei = tm.getDeviceId();
        }
        // Unlike getImei, this is not cached and never returns null or empty: a missing service or
        // an empty id gives "0".
        return TextUtils.isEmpty(imei)?"0":imei;
    }

    public static String getNetState(Context mContext) {
        // Uncached form of getNet that starts from an empty string: with no active network the
        // WIFI test runs on "" and the first entry's subtype name may be used, and an exception
        // returns whatever net held, possibly "".
        String net = "";
        try {
            ConnectivityManager connectMgr = (ConnectivityManager) mContext
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = connectMgr.getActiveNetworkInfo();
            if (info != null) {
                net = info.getTypeName().toUpperCase();
            }

            if (net.indexOf("WIFI") < 0) {
                net = connectMgr.getAllNetworkInfo()[0].getSubtypeName() != null ? connectMgr
                        .getAllNetworkInfo()[0].getSubtypeName().toUpperCase()
                        : net;
            }
            // 防止出现GPRS,WCDMA等
            net = net.split(" ")[0];
        } catch (Exception e) {

        }
        return net;
    }

    public static String getMac(Context mContext) {
        // Cached after the first non-null address read from the current Wi-Fi connection info.
        if (mac == null) {
            WifiManager mWifiMgr = (WifiManager) mContext
                    .getSystemService(Context.WIFI_SERVICE);
            if (mWifiMgr != null) {
                // 得到地址
                WifiInfo info = mWifiMgr.getConnectionInfo();
                if (info != null) {
                    mac = info.getMacAddress();
                }
            }

        }

        return mac;
    }

    /**
     * 获取移动设备本机手机号，获取不到时返回"0"
     * */
    @SuppressLint("MissingPermission")
    public static String getPhoneNumber(Context context){
        String number = "";
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Not cached, so each call asks TelephonyManager again.
        if(tm != null) {
            number = tm.getLine1Number();
        }
        return TextUtils.isEmpty(number)?"0":number;
    }

    /**
     * 获取运营商名字
     *
     * @param mContext
     * @return operator name
     */
    @SuppressLint("MissingPermission")
    public static String getProvidersName(Context mContext) {
        // Resolves only while opr is null: a null IMSI returns null at once, and an IMSI matching
        // none of the three prefixes below also leaves opr null, so later calls retry.
        if (opr == null) {
            String imsi = getIMSI(mContext);
            if (imsi == null) {
                return opr;
            }
            if (imsi.startsWith("46000") || imsi.startsWith("46002")) {

                opr = "中国移动";

            } else if (imsi.startsWith("46001")) {

                opr = "中国联通";

            } else if (imsi.startsWith("46003")) {

                opr = "中国电信";

            }
        }
        return opr;
    }

    /**
     * @Description: 返回当前程序版本号
     */
    public static String getSoftwareVersion(Context mContext) {
        // Falls back to "1.0" when the package lookup throws; the error is only logged.
        String version = "1.0";
        try {
            PackageManager manager = mContext.getPackageManager();
            PackageInfo info = manager.getPackageInfo(mContext.getPackageName(), 0);
            version = info.versionName;

        } catch (Exception e) {
            MLog.e(e.toString());
        }
        return version;
    }

    /**
     * 返回当前程序版本号
     *
     * @param mContext
     * @return software's versioncode
     */
    public static int getSoftwareVersionCode(Context mContext) {
        // Falls back to 1 when the package lookup throws, mirroring getSoftwareVersion.
        int version_code = 1;
        try {
            PackageManager manager = mContext.getPackageManager();
            PackageInfo info = manager.getPackageInfo(mContext.getPackageName(), 0);
            version_code = info.versionCode;

        } catch (Exception e) {
            MLog.e(e.toString());
        }
        return version_code;
    }

    // 获取屏幕大小
    public static int getScreenWidth(final Activity mContext) {
        // Pixel width of the activity window manager's default display; getScreenHeight reads the
        // height the same way.
        int width = mContext.getWindowManager().getDefaultDisplay().getWidth();

        return width;
    }

    public static int getScreenHeight(final Activity mContext) {
        int height = mContext.getWindowManager().getDefaultDisplay().getHeight();
        return height;
    }

    // 获取屏幕密度
    public static float getDensity(final Activity mContext) {
        // density is the scale from dp to pixels, e.g. 2.0 means one dp spans two pixels.
        DisplayMetrics dm = new DisplayMetrics();
        mContext.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.density;

    }

    /**
     * 打电话
     *
     * @param mContext
     * @param number
     */
    public static void CallDial(final Context mContext, final String number) {

        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call, so no call permission is involved.
        Uri uri = Uri.parse("tel:" + number);
        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        mContext.startActivity(intent);
    }

    public static void SendMessage(final Context mContext, final String phone,
                                   String msg, boolean islocal) {
        // True opens the SMS app with phone and body prefilled for the user to send; false sends
        // at once through SmsManager, which needs SEND_SMS, with no sent or delivery callbacks
        // since both PendingIntents are null.
        if (islocal) {
            Uri uri = Uri.parse("smsto:" + phone);
            Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
            intent.putExtra("sms_body", msg);
            mContext.startActivity(intent);
        } else {
            SmsManager smsManager = SmsManager.getDefault();
            smsManager.sendTextMessage(phone, null, msg, null, null);
        }
    }

    public static void PlayMedia(final Context mContext, final String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The MIME type steers the chooser to apps that declare they handle it; startActivity
        // throws ActivityNotFoundException when none does, as with the video and browser intents
        // below.
        intent.setDataAndType(uri, "audio/mp3");
        mContext.startActivity(intent);
    }

    public static void PlayVideo(final Context mContext, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = Uri.parse(url);
        intent.setDataAndType(uri, "video/*");
        mContext.startActivity(intent);
    }


    public static void OpenBrowser(final Context mContext, final String url) {
        Uri uri = Uri.parse(url);
        Intent it = new Intent(Intent.ACTION_VIEW, uri);
        mContext.startActivity(it);
    }

    public static boolean checkPackage(final Activity mContext, final String packagename) {
        // Null or empty package names return false without querying the package manager.
        if (packagename == null || "".equals(packagename))
            return false;
        try {
            // GET_UNINSTALLED_PACKAGES also matches packages removed with their data kept, so
            // those count as present too.
            mContext.getPackageManager().getApplicationInfo(packagename,
                    PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }

    }

    // 获得手机联系人的姓名和手机号码
    public static String[] getPhoneContacts(Context context, Uri uri) {
        // Index 0 receives the display name and index 1 the first phone number; both stay null
        // when the first query returns no cursor.
        String[] contact = new String[2];
        ContentResolver resolver = context.getContentResolver();
        // 游标
        Cursor cursor = resolver.query(uri, null, null, null, null);
        if (cursor != null) {
            Cursor phone = null;
            try {

                //将游标移动到开始位置
                cursor.moveToFirst();
                // 获取联系人姓名
                int index = cursor
                        .getColumnIndex(Phone.DISPLAY_NAME);
                // Name and _ID come from the first row of the given uri; an empty cursor makes
                // getString throw, which sends control to the catch.
                String name = cursor.getString(index);
                contact[0] = name;
                // 获取联系人的ID
                String contactId = cursor
                        .getString(cursor
                                .getColumnIndex(Contacts._ID));
                // 获取联系人电话号码
                phone = resolver.query(Phone.CONTENT_URI, null,
                        Phone.CONTACT_ID + "="
                                + contactId, null, null);
                if (phone != null) {
                    //联系人可能有多个电话号码，这里只取第一个
                    phone.moveToFirst();
                    String number = phone.getString(
                            phone.getColumnIndex(Phone.DATA1)
                    );
                    if (!TextUtils.isEmpty(number)) {
                        // Strips a +86 prefix before CommonUtils.getNum; a null or empty number is
                        // stored as it is.
                        number = CommonUtils.getNum(number.replace("+86", ""));
                    }
                    contact[1] = number;
                }
            } catch (Exception e) {
                // Any failure, including an empty phone cursor, blanks both slots instead of
                // leaving a partial result.
                contact[0] = "";
                contact[1] = "";
            } finally {
                // 记得要把cursor给关闭掉
                if (phone != null) {
                    // Whenever the first query returned a cursor, both cursors are closed on every
                    // path.
                    phone.close();
                }
                cursor.close();
            }
        }
        return contact;
    }


}
