/*
 * Empty abstract base type with no members, for view holders to extend.
 */
package user.westrip.com.widget.viewholder;

public abstract class BaseViewHolder {

}
