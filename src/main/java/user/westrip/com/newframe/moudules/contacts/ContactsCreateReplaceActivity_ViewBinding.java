/*
 * Connects the six annotated views of ContactsCreateReplaceActivity to its fields by resource id,
 * and unbind later sets them all back to null. The back ImageView is not among them; the activity
 * finds it itself.
 */
package user.westrip.com.newframe.moudules.contacts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import user.westrip.com.R;

public class ContactsCreateReplaceActivity_ViewBinding<T extends ContactsCreateReplaceActivity> implements Unbinder {
    protected T target;

    @UiThread
    public ContactsCreateReplaceActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup checks that the view exists in source and has the expected class. The quoted
        // field name appears in the error if it fails, so one bad id stops the whole binding.
        target.lianxirenNameTv = Utils.findRequiredViewAsType(source, R.id.lianxiren_name_tv_contacts_create_replace_activity, "field 'lianxirenNameTv'", EditText.class);
        target.phonenumTitleTv = Utils.findRequiredViewAsType(source, R.id.phonenum_tv_contacts_create_replace_activity, "field 'phonenumTitleTv'", TextView.class);
        target.phonenumValueTv = Utils.findRequiredViewAsType(source, R.id.phonenum_value_tv_contacts_create_replace_activity, "field 'phonenumValueTv'", EditText.class);
        target.emailValueTv = Utils.findRequiredViewAsType(source, R.id.email_value_tv_contacts_create_replace_activity, "field 'emailValueTv'", EditText.class);
        target.remarksValueTv = Utils.findRequiredViewAsType(source, R.id.remarks_value_tv_contacts_create_replace_activity, "field 'remarksValueTv'", EditText.class);
        target.saveInfoBtn = Utils.findRequiredViewAsType(source, R.id.save_btn_contacts_create_replace_activity, "field 'saveInfoBtn'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the target into a local so the null check and the clearing below use one value.
        T target = this.target;
        // A second unbind finds target null and throws, so unbind can only succeed once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.lianxirenNameTv = null;
        target.phonenumTitleTv = null;
        target.phonenumValueTv = null;
        target.emailValueTv = null;
        target.remarksValueTv = null;
        target.saveInfoBtn = null;

        // Clearing target drops the reference to the activity and arms the check above for any
        // later call.
        this.target = null;
    }
}
