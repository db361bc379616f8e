/*
 * Holds two integer prices for extra services, both 0 until set.
 */
package user.westrip.com.data.bean;

import java.io.Serializable;

/**
 * 额外服务
 *
 */
public class AdditionalServicePrice implements Serializable {
    public int childSeatPrice; // 儿童座椅价格
    public int checkInPrice;   // 行李价格

}
