/*
 * Connects OrderCommentActivity's annotated fields and click handler to the views in its layout.
 * The constructor looks up each view by id, casts it and assigns it to the activity, and sends
 * clicks on the rating bar and submit button to the activity's onClick. unbind reverses this, and
 * calling it a second time throws.
 */
package user.westrip.com.newframe.moudules.ordercomment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.yzs.imageshowpickerview.ImageShowPickerView;

import user.westrip.com.R;

public class OrderCommentActivity_ViewBinding<T extends OrderCommentActivity> implements Unbinder {
    /**
     * The activity being bound; it is cleared on unbind, and the null value marks the bindings as
     * cleared.
     */
    protected T target;

    /**
     * Views with click listeners are kept so that unbind can detach those listeners.
     */
    private View mRatingBarView;

    private View mGoView;

    @UiThread
    public OrderCommentActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Required lookups fail if the layout lacks the id; the message string names the field for
        // that error.
        target.mProductImg = Utils.findRequiredViewAsType(source, R.id.product_img, "field 'mProductImg'", RoundedImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ratingBar, "field 'mRatingBar' and method 'onClick'");
        target.mRatingBar = Utils.castView(view, R.id.ratingBar, "field 'mRatingBar'", RatingBar.class);
        mRatingBarView = view;
        // The debouncing listener forwards taps to the activity's single onClick, which switches
        // on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTxtLike = Utils.findRequiredViewAsType(source, R.id.txt_like, "field 'mTxtLike'", TextView.class);
        target.mPeopleName = Utils.findRequiredViewAsType(source, R.id.people_name, "field 'mPeopleName'", EditText.class);
        target.mAddImg = Utils.findRequiredViewAsType(source, R.id.add_img, "field 'mAddImg'", ImageShowPickerView.class);
        view = Utils.findRequiredView(source, R.id.go, "field 'mGo' and method 'onClick'");
        target.mGo = Utils.castView(view, R.id.go, "field 'mGo'", TextView.class);
        mGoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTxtSize = Utils.findRequiredViewAsType(source, R.id.txt_size, "field 'mTxtSize'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against unbinding twice, because target is cleared at the end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mProductImg = null;
        target.mRatingBar = null;
        target.mTxtLike = null;
        target.mPeopleName = null;
        target.mAddImg = null;
        target.mGo = null;
        target.mTxtSize = null;

        // Removing the listeners keeps the views from holding references back to the activity
        // through the anonymous listeners.
        mRatingBarView.setOnClickListener(null);
        mRatingBarView = null;
        mGoView.setOnClickListener(null);
        mGoView = null;

        this.target = null;
    }
}
