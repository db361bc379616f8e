/*
 * Epoxy model that shows the item_home_button layout with no data of its own.
 */
package user.westrip.com.adapter.item;

import android.content.Context;
import android.widget.LinearLayout;

import com.airbnb.epoxy.EpoxyModel;

import user.westrip.com.R;

public class HomeBottomModel extends EpoxyModel<LinearLayout> {
    Context mContext;
    LinearLayout view;
    boolean initialized;

    public HomeBottomModel(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void bind(LinearLayout view) {
        super.bind(view);
        // Replaced on every bind, so getView returns the last bound view, or null before any bind.
        this.view = view;
    }

    public LinearLayout getView() {
        return view;
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_home_button;
    }
}
