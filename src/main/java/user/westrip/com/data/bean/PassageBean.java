/*
 * Declares no fields or methods and, unlike its neighbours, is not Serializable.
 */
package user.westrip.com.data.bean;

public class PassageBean {

}
