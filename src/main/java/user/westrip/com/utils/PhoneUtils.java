/*
 * Validates phone numbers with libphonenumber and spaces out card numbers. The two-argument check
 * parses the number against the region from getCurrentCountryIso, which falls back from network to
 * SIM to locale. getStructedNumber needs the static phoneNumberUtil that this check sets first,
 * and it sets the static countryDetector that getCurrentCountryIso reads. The three-argument check
 * instead builds the number by hand, treating regionCode as a numeric calling code.
 */
package user.westrip.com.utils;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;

import java.util.Locale;

public class PhoneUtils {
  private static PhoneNumberUtil phoneNumberUtil;
  private static CountryDetector countryDetector;

  /**
   * 验证电话号
   * @param phoneNumber 电话号码
   * @param regionCode 所属区域代码
   * @return 验证结果
   */
  public static boolean checkPhoneNumber(Context context, @NonNull String phoneNumber, @NonNull String regionCode){
    // A local instance is used here, so the static field is left as it was.
    PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.createInstance(context);
    if (AppValueTypeUtils.isInteger(phoneNumber)) {
      long phonenumberText = Long.parseLong(phoneNumber);
      Phonenumber.PhoneNumber clauses = new Phonenumber.PhoneNumber();
      // regionCode must be digits, for example "86", because it is parsed as the calling code. A
      // letter code such as "CN" throws NumberFormatException.
      clauses.setCountryCode(Integer.parseInt(regionCode));
      clauses.setNationalNumber(phonenumberText);
      return phoneNumberUtil.isValidNumber(clauses);
    }
    return false;
  }

  /**
   * 验证电话号码
   * @param context 上下文
   * @param phoneNumber 电话号码
   * @return 验证结果
   */
  public static boolean checkPhoneNumber(Context context, String phoneNumber) {
    //过滤长度超过11位的号码
    if (phoneNumber.length() > 0  && phoneNumber.length() <= 11) {
      if (AppValueTypeUtils.isInteger(phoneNumber)) {
        // This must run before getStructedNumber, which parses with this static field.
        phoneNumberUtil = PhoneNumberUtil.createInstance(context);
        Phonenumber.PhoneNumber structedNumber = getStructedNumber(context, phoneNumber);
        if (structedNumber == null) {
          return false;
        }
        return phoneNumberUtil.isValidNumber(structedNumber);
      }
      return false;
    }
    return false;
  }

  /**
   * 手机号转换成格式化
   *
   * @param phoneNumber 未格式化手机号码
   * @return 格式化手机号码（结构）
   */
  public static Phonenumber.PhoneNumber getStructedNumber(Context content, String phoneNumber) {
    try {
      countryDetector = CountryDetector.getInstance(content);
      // A number that cannot be parsed for the detected region gives null, which checkPhoneNumber
      // reports as invalid.
      return phoneNumberUtil.parse(phoneNumber, getCurrentCountryIso());
    } catch (NumberParseException e) {
      return null;
    }
  }

  /**
   * 获取用户所属国家
   *
   * @return String
   */
  public static String getCurrentCountryIso() {
    // 1 获得用户自己通过运营商所在地的iso信息
    String iso = null;
    if (countryDetector.isNetworkCountryCodeAvailable()) {
      iso = countryDetector.getNetworkBasedCountryIso();
    }

    // 2 如果无法获得，就获取SIM卡所在国家
    if (TextUtils.isEmpty(iso)) {
      iso = countryDetector.getSimBasedCountryIso();
    }

    // 3 如果再无法获得，就根据Locale获得用户方便理解的iso
    if (TextUtils.isEmpty(iso)) {
      iso = countryDetector.getLocaleBasedCountryIso();
    }
    // Upper-cased with Locale.US so the result does not change with the device language.
    return iso.toUpperCase(Locale.US);
  }


  public static String getCredLayout(String s) {
    StringBuffer creditCardStrBuyer = new StringBuffer();
    for (int i = 0; i < s.length(); i++) {
      // Puts a space before every fifth character, so "1234567890" becomes "12345 67890".
      if (i != 0 && i % 5 == 0){
        creditCardStrBuyer.append(" ");
      }
      creditCardStrBuyer.append(s.charAt(i));
    }
    return creditCardStrBuyer.toString();
  }
}
