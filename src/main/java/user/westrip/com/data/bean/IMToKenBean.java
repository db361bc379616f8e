package user.westrip.com.data.bean;

/**
 * Parse target for the data of /msg/app/v1.0/mrr/received (RequesIMToken).
 * No code reads any of its values, so it declares none.
 */
public class IMToKenBean {
}
