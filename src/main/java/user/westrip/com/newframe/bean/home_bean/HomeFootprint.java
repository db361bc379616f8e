/*
 * Empty class with no fields or methods, so it carries no data.
 */
package user.westrip.com.newframe.bean.home_bean;

public class HomeFootprint {
}
