/*
 * Wraps one user's profile and auth info with a response message and code.
 */
package user.westrip.com.data.bean;

import java.io.Serializable;

// 单个用户的信息 User(详情)
public class UserBean implements Serializable {

    public User user;
    public Authinfo authinfo;
    public String message;
    public int code;
}
