/*
 * An empty country type with no fields or methods.
 */
package user.westrip.com.data.bean;

public class CountryBean {

}
