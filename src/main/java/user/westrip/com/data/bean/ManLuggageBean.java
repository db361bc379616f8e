/*
 * Holds the mans, childs, luggages, roomCount and childSeats counts, each 0 until set.
 */
package user.westrip.com.data.bean;

import java.io.Serializable;

/**
 * 人数 行李数实体类
 */
public class ManLuggageBean implements Serializable {

    public int mans;
    public int luggages;
    public int childs;
    public int roomCount;
    public int childSeats;
}
