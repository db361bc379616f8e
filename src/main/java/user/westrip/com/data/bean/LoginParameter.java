/*
 * Holds login input: mobile, password, captcha and area code, with captchaType and sourceApp
 * defaulting to 1.
 */
package user.westrip.com.data.bean;

import java.io.Serializable;

public class LoginParameter implements Serializable {

    public String mobile;
    public String password;
    public String captcha;
    public int captchaType = 1;
    public String areaCode;
    public int sourceApp = 1;
}
