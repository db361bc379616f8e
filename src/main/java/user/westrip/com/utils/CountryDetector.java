package user.westrip.com.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Locale;

/**
 * The country of the device, from the mobile network, the SIM card or the locale (PhoneUtils tries
 * them in that order).
 */
public class CountryDetector {

    private static CountryDetector instance;

    private final TelephonyManager telephonyManager;

    private CountryDetector(Context context) {
        telephonyManager = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
    }

    public static synchronized CountryDetector getInstance(Context context) {
        if (instance == null) {
            instance = new CountryDetector(context);
        }
        return instance;
    }

    /**
     * The network country is only meaningful on a GSM network.
     */
    public boolean isNetworkCountryCodeAvailable() {
        return telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_GSM;
    }

    public String getNetworkBasedCountryIso() {
        return telephonyManager.getNetworkCountryIso();
    }

    public String getSimBasedCountryIso() {
        return telephonyManager.getSimCountryIso();
    }

    public String getLocaleBasedCountryIso() {
        return Locale.getDefault().getCountry();
    }
}
