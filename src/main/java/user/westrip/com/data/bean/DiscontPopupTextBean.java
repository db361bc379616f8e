package user.westrip.com.data.bean;

/**
 * Parse target for the data of /market/coupon/v1.0/cApp/api/exits (XyjListParams type 6).
 * No code reads any of its values, so it declares none.
 */
public class DiscontPopupTextBean {
}
