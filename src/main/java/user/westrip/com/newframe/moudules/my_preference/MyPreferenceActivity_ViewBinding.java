/*
 * Binds the activity's four annotated view fields to views found by ID under the given root view.
 * findRequiredViewAsType fails when a view is missing or of another type, using the description
 * string in its message. unbind nulls the fields and then the target, so a second unbind throws
 * instead of silently passing.
 */
package user.westrip.com.newframe.moudules.my_preference;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;

import user.westrip.com.R;

/**
 * @desc MyPreferenceActivity
 */

public class MyPreferenceActivity_ViewBinding<T extends MyPreferenceActivity> implements Unbinder {
    protected T target;

    @UiThread
    public MyPreferenceActivity_ViewBinding(T target, View source) {
        // The target is kept so unbind can clear the same instance's fields later.
        this.target = target;

        target.labelsView = Utils.findRequiredViewAsType(source, R.id.labels_my_presenter_activity, "field 'labelsView'", LabelsView.class);
        target.saveBtn = Utils.findRequiredViewAsType(source, R.id.save_btn_my_preference_activity, "field 'saveBtn'", Button.class);
        target.skipTv = Utils.findRequiredViewAsType(source, R.id.skip_tv_my_preference_activity, "field 'skipTv'", TextView.class);
        target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.labelsView = null;
        target.saveBtn = null;
        target.skipTv = null;
        target.mBack = null;

        // Clearing the target last is what makes a repeated call hit the guard above.
        this.target = null;
    }
}
