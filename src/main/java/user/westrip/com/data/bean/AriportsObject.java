/*
 * Pairs an initial string with a list of airports.
 */
package user.westrip.com.data.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class AriportsObject implements Serializable {
    public String initial;
    public ArrayList<Ariports> list;
}
