/*
 * Holds three counts, adultNum, chileNum and chairNum, which the constructor sets together and
 * callers read as public fields.
 */
package user.westrip.com.data.event;

public class SelectSwatNumEvent {

    public int adultNum;
    public int chileNum;
    public int chairNum;

    public SelectSwatNumEvent(int adultNum,int chileNum,int chairNum) {
        this.adultNum = adultNum;
        this.chileNum = chileNum;
        this.chairNum = chairNum;
    }
}
