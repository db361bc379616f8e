/*
 * Holds a randomKey and a token as plain public strings.
 */
package user.westrip.com.data.bean;

import java.io.Serializable;

public class Authinfo implements Serializable {
    public String randomKey;
    public String token;
}
