/*
 * Connects IMChatUserImageItemModel to its layout. The constructor finds the avatar, image, retry
 * icon and status text views by id, stores them in the model and wires image taps to onViewClicked
 * and retry-icon taps to OnClick. unbind clears those fields and listeners, and it throws if
 * called a second time.
 */
package user.westrip.com.adapter.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import user.westrip.com.R;

public class IMChatUserImageItemModel_ViewBinding<T extends IMChatUserImageItemModel> implements Unbinder {
    protected T target;

    /**
     * One field per clickable view, kept so unbind can detach each listener.
     */
    private View view2131362430;
    private View view2131362421;

    @UiThread
    public IMChatUserImageItemModel_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.gruideimage = Utils.findRequiredViewAsType(source, R.id.gruideimage, "field 'gruideimage'", ImageView.class);
        // This view is both a field and a click target, so it is looked up once as a plain View
        // and then cast to ImageView.
        view = Utils.findRequiredView(source, R.id.image_view, "field 'imageView' and method 'onViewClicked'");
        target.imageView = Utils.castView(view, R.id.image_view, "field 'imageView'", ImageView.class);
        view2131362430 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.image_bug, "field 'imageBug' and method 'OnClick'");
        target.imageBug = Utils.castView(view, R.id.image_bug, "field 'imageBug'", ImageView.class);
        view2131362421 = view;
        // Debouncing drops a repeated tap that arrives before the previous one is handled, so a
        // double tap on the retry icon does not start two sends.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick();
            }
        });
        target.textMessageStaet = Utils.findRequiredViewAsType(source, R.id.text_message_staet, "field 'textMessageStaet'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is null only after an earlier unbind, so a second call fails here before any
        // field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.gruideimage = null;
        target.imageView = null;
        target.imageBug = null;
        target.textMessageStaet = null;

        view2131362430.setOnClickListener(null);
        view2131362430 = null;
        view2131362421.setOnClickListener(null);
        view2131362421 = null;

        this.target = null;
    }
}
