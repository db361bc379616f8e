/*
 * Declares a class with no fields or methods.
 */
package user.westrip.com.newframe.bean;

public class NoDataHintEntity {
}
