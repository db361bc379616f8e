package user.westrip.com.data.bean;

/**
 * Parse target for the data of /transaction/simcard/v1.0/c/simcard/bind (RequesSimBinding).
 * No code reads any of its values, so it declares none.
 */
public class SimBindInfoBean {
}
