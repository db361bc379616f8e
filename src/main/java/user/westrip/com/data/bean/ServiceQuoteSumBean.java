package user.westrip.com.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 服务产品各种报价的实体
 *
 * totalPrice  总的服务价格
 * avgSpend    成人均价
 * numOfPerson 成人人数
 * dayQuotes   每一天的价格
 */
public class ServiceQuoteSumBean implements Serializable, Cloneable{

    /**
     * All amounts are ints, so fractional prices cannot be held.
     */
    public int totalPrice;
    public int avgSpend;
    public int numOfPerson;

    public List<DayQuoteBean> dayQuotes;

}
