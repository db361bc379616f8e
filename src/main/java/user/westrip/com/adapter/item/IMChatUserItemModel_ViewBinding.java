/*
 * Connects IMChatUserItemModel to its layout. The constructor finds the text, avatar, retry icon
 * and status views by id, stores them in the model and wires retry-icon taps to OnClick. unbind
 * clears those fields and the listener, and it throws if called again.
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

public class IMChatUserItemModel_ViewBinding<T extends IMChatUserItemModel> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can detach the retry listener from the same view.
     */
    private View view2131362421;

    @UiThread
    public IMChatUserItemModel_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.textView = Utils.findRequiredViewAsType(source, R.id.fake_item2_text, "field 'textView'", TextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.gruideimage, "field 'imageView'", ImageView.class);
        // The retry icon is both a field and a click target, so it is found once as a View and
        // then cast to ImageView.
        view = Utils.findRequiredView(source, R.id.image_bug, "field 'imageViewNot' and method 'OnClick'");
        target.imageViewNot = Utils.castView(view, R.id.image_bug, "field 'imageViewNot'", ImageView.class);
        view2131362421 = view;
        // Debouncing drops a repeated tap that arrives before the previous one is handled, so a
        // double tap does not start two sends.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick();
            }
        });
        target.textViewState = Utils.findRequiredViewAsType(source, R.id.text_message_staet, "field 'textViewState'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is null only after an earlier unbind, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.textView = null;
        target.imageView = null;
        target.imageViewNot = null;
        target.textViewState = null;

        view2131362421.setOnClickListener(null);
        view2131362421 = null;

        this.target = null;
    }
}
