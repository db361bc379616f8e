/*
 * One geofence attached to a city: an id, a numeric type, a version string, and its start/end
 * point pairs held as BusFencePoi.
 */
package user.westrip.com.data.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class BusFenceInfo implements Serializable {


    /**
     * fenceId : f96859935ec9402486022c5a35678dfd
     * fencePoints : [{"endPoint":"33.5333333~44.3666667","startPoint":"32.3833333~43.2833333"},{"endPoint":"32.9333333~43.7","startPoint":"30.7333333~44.9333333"},{"endPoint":"32.9333333~45.0666667","startPoint":"30.7333333~43.2833333"}]
     * fenceType : 2
     * fenceVersion : 250018af4e924def8f99122af2a7cd38
     */

    public String fenceId;
    public int fenceType;
    public String fenceVersion;
    /**
     * In the sample, each point is two numbers joined by a tilde.
     */
    public ArrayList<BusFencePoi> fencePoints;
}
