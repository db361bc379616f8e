package user.westrip.com.data.bean;

/**
 * Parse target for the data of /transaction/payeco/v1.0/c/payment/query (RequesBankGetPayInfo).
 * No code reads any of its values, so it declares none.
 */
public class PayecoPayInfoBean {
}
