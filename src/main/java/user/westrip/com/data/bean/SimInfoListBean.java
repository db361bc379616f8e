/*
 * Card list response holding an availability status and the returned SIM cards.
 */
package user.westrip.com.data.bean;

import java.io.Serializable;
import java.util.ArrayList;

// 卡信息
public class SimInfoListBean implements Serializable {

    //返回的状态
    public int availableStatus;
    public ArrayList<SimInfoBase> simcards;
}
