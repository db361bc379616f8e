/*
 * Presenter for the contact edit screen that only stores the view it is given and has no other
 * behaviour.
 */
package user.westrip.com.newframe.moudules.contacts;

import user.westrip.com.newframe.base.BasePresent;

public class ContactsCreateReplacePresenter extends BasePresent<ContactsCreateReplaceIView> {
    /**
     * Set once in the constructor and never read in this class.
     */
    private ContactsCreateReplaceIView iView;

    public ContactsCreateReplacePresenter(ContactsCreateReplaceIView iView) {
        this.iView = iView;
    }

}
