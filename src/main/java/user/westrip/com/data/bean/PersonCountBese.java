/*
 * Holds luggage as text, and children and adult counts as ints defaulting to 0.
 */
package user.westrip.com.data.bean;

import java.io.Serializable;

public class PersonCountBese implements Serializable {
    public String luggage;
    public int children;
    public int adult;
}
