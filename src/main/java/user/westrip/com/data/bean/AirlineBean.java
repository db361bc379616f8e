/*
 * Reply model for a flight-number search. It holds a code and a DataBean whose resultBean list
 * carries the matching flight numbers. ResultBeanBean defines their ordering. The parser fills the
 * fields, and only flightNo has a setter.
 */
package user.westrip.com.data.bean;

import java.util.List;

/**
 * Flight number search reply (/basicdata/v1.0/p/flight).
 */
public class AirlineBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ResultBeanBean> resultBean;

        public List<ResultBeanBean> getResultBean() {
            return resultBean;
        }

        /**
         * One matching flight number. Sorted by flight number.
         */
        public static class ResultBeanBean implements Comparable<ResultBeanBean> {

            private String flightNo;

            public String getFlightNo() {
                return flightNo;
            }

            public void setFlightNo(String flightNo) {
                this.flightNo = flightNo;
            }

            @Override
            public int compareTo(ResultBeanBean o) {
                // Null flight numbers sort first: two nulls are equal and null comes before any
                // string. Otherwise String order applies, so "CA123" comes before "MU5" because
                // 'C' precedes 'M'.
                if (flightNo == null) {
                    return o.flightNo == null ? 0 : -1;
                }
                if (o.flightNo == null) {
                    return 1;
                }
                return flightNo.compareTo(o.flightNo);
            }
        }
    }
}
