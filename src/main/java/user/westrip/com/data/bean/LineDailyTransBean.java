/*
 * Gathers into one Serializable object the date, the adult and child counts, the chosen car and
 * the car list, a line list item, the extra service prices and a separate child seat price, each
 * with a getter and setter.
 */
package user.westrip.com.data.bean;

import java.io.Serializable;
import java.util.List;

public class LineDailyTransBean implements Serializable {

    private LineDailyDateBean dateBean;
    private int               adultNumber;
    private int               childNumber;
    private CarBean           carBean;
    /**
     * carBeans holds the car list, while carBean holds one car. setCarBean does not check that the
     * car is in carBeans.
     */
    private List<CarBean> carBeans;
    private DestinationBean.DataBean.ListBean listBean;
    private LineDailyCarInfosBean.DataBean.AdditionalServicePriceBean priceBean;
    /**
     * Kept apart from priceBean's own childSeatPrice. Setting one does not change the other, so
     * callers choose which one they read.
     */
    private float childSeatPrice;


    /**
     * Returns the bean passed to setPriceBean, or null if none was set.
     */
    public LineDailyCarInfosBean.DataBean.AdditionalServicePriceBean getPriceBean() {
        return priceBean;
    }

    public List<CarBean> getCarBeans() {
        return carBeans;
    }

    public void setCarBeans(List<CarBean> carBeans) {
        this.carBeans = carBeans;
    }

    public CarBean getCarBean() {
        return carBean;
    }

    public void setCarBean(CarBean carBean) {
        this.carBean = carBean;
    }

    public LineDailyDateBean getDateBean() {
        return dateBean;
    }

    public void setDateBean(LineDailyDateBean dateBean) {
        this.dateBean = dateBean;
    }

    public int getAdultNumber() {
        return adultNumber;
    }

    public void setAdultNumber(int adultNumber) {
        this.adultNumber = adultNumber;
    }

    public int getChildNumber() {
        return childNumber;
    }

    public void setChildNumber(int childNumber) {
        this.childNumber = childNumber;
    }

    public DestinationBean.DataBean.ListBean getListBean() {
        return listBean;
    }

    public void setListBean(DestinationBean.DataBean.ListBean listBean) {
        this.listBean = listBean;
    }

    public void setPriceBean(LineDailyCarInfosBean.DataBean.AdditionalServicePriceBean priceBean) {
        this.priceBean = priceBean;
    }

    public void setChildSeatPrice(float childSeatPrice) {
        this.childSeatPrice = childSeatPrice;
    }

    public float getChildSeatPrice() {

        return childSeatPrice;
    }
}
