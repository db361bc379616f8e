/*
 * Empty Serializable class with no fields or methods.
 */
package user.westrip.com.data.bean;

import java.io.Serializable;

public class OderBase implements Serializable {
}
