/*
 * Holds one appraisal entry with id, text, numeric value, deletion flag, and creation and update
 * times as strings.
 */
package user.westrip.com.data.bean;

import java.io.Serializable;

public class AppraiseBase implements Serializable {
    public int id;
    public String commentDescription;
    public int deleted;
    public int commentValue;
    public String createTime;
    public String updateTime;
}
