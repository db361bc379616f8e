/*
 * Profile of one user kept in public identity, contact, binding and demographic fields. Only
 * rewardStatus is private and reached through its accessor pair.
 */
package user.westrip.com.data.bean;

import java.io.Serializable;

public class User implements Serializable {
    public String areaCode;
    public int ageGroup;
    public String userId;
    public String nickName;
    public int gender;
    public String birthday;
    public String hometown;
    public String avatar;
    public String openid;
    public String name;
    public String mobile;
    public boolean mobileBind;
    public String email;
    public boolean thirdAccBind;
    public String thirdSource;
    public String career;
    public boolean needInitPwd;
    public String emailv;

    private boolean rewardStatus;


    /**
     * The is-prefix follows the JavaBean boolean getter form, so bean-based tools see a
     * rewardStatus property.
     */
    public boolean isRewardStatus() {
        return rewardStatus;
    }

    public void setRewardStatus(boolean rewardStatus) {
        this.rewardStatus = rewardStatus;
    }
}
