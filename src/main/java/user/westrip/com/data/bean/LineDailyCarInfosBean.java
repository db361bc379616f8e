/*
 * Models a car list response: a code and desc around a DataBean that holds the cars, a local flag,
 * an estimated time, a distance, a no-cars state and reason, and the extra service prices. Every
 * field is private and reached through a plain getter and setter pair. Of the three classes, only
 * the nested AdditionalServicePriceBean is Serializable.
 */
package user.westrip.com.data.bean;

import java.io.Serializable;
import java.util.List;

public class LineDailyCarInfosBean {

    private int code;
    private DataBean data;
    private String desc;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Payload of the response. enableLocal and noneCarsState are ints rather than booleans, so
     * callers compare their values instead of testing a flag.
     */
    public static class DataBean {
        private List<CarBean>  cars;
        private int        enableLocal;
        private int         estTime;

        public int getNoneCarsState() {
            return noneCarsState;
        }

        public void setNoneCarsState(int noneCarsState) {
            this.noneCarsState = noneCarsState;
        }

        private int   noneCarsState;
        private int   distance;
        private String noneCarsReason;
        private AdditionalServicePriceBean additionalServicePrice;

        public int getDistance() {
            return distance;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public String getNoneCarsReason() {
            return noneCarsReason;
        }

        public void setNoneCarsReason(String noneCarsReason) {
            this.noneCarsReason = noneCarsReason;
        }

        public AdditionalServicePriceBean getAdditionalServicePrice() {
            return additionalServicePrice;
        }

        public void setAdditionalServicePrice(AdditionalServicePriceBean additionalServicePrice) {
            this.additionalServicePrice = additionalServicePrice;
        }

        public int getEstTime() {
            return estTime;
        }

        public void setEstTime(int estTime) {
            this.estTime = estTime;
        }

        public int getEnableLocal() {
            return enableLocal;
        }

        public void setEnableLocal(int enableLocal) {
            this.enableLocal = enableLocal;
        }

        public List<CarBean> getCars() {
            return cars;
        }

        public void setCars(List<CarBean> cars) {
            this.cars = cars;
        }
        /**
         * Prices and support flags for check-in, welcome board and child seat. Being Serializable
         * lets LineDailyTransBean, itself Serializable, keep one in its priceBean field through
         * Java serialization.
         */
        public static class AdditionalServicePriceBean implements Serializable {
            private float checkInPrice;
            private boolean isSupportCheckIn;
            private float welcomeboardPrice;
            private boolean isSupportWelcomeboard;
            private float   childSeatPrice;

            public float getChildSeatPrice() {
                return childSeatPrice;
            }

            /**
             * Takes an int although the field is a float. The value widens on assignment, so 40 is
             * stored as 40.0f, and the getter returns the float.
             */
            public void setChildSeatPrice(int childSeatPrice) {
                this.childSeatPrice = childSeatPrice;
            }

            /**
             * Returns whether a welcome board can be added; getWelcomeboardPrice gives its price.
             */
            public boolean isIsSupportWelcomeboard() {
                return isSupportWelcomeboard;
            }

            public void setIsSupportWelcomeboard(boolean isSupportWelcomeboard) {
                this.isSupportWelcomeboard = isSupportWelcomeboard;
            }

            public float getWelcomeboardPrice() {
                return welcomeboardPrice;
            }

            public void setWelcomeboardPrice(float welcomeboardPrice) {
                this.welcomeboardPrice = welcomeboardPrice;
            }

            /**
             * Returns whether check-in is supported; getCheckInPrice gives its price.
             */
            public boolean isIsSupportCheckIn() {
                return isSupportCheckIn;
            }

            public void setIsSupportCheckIn(boolean isSupportCheckIn) {
                this.isSupportCheckIn = isSupportCheckIn;
            }

            public float getCheckInPrice() {
                return checkInPrice;
            }

            public void setCheckInPrice(float checkInPrice) {
                this.checkInPrice = checkInPrice;
            }
        }
    }
}
