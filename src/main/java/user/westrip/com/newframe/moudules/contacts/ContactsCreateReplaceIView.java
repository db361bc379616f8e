/*
 * Marker interface with no members of its own. The activity implements it, and the presenter is
 * typed on it.
 */
package user.westrip.com.newframe.moudules.contacts;

import user.westrip.com.newframe.base.BaseView;

public interface ContactsCreateReplaceIView extends BaseView {
}
