/*
 * Adds horizontal spacing around RecyclerView items: 48dp before the first item, 20dp before every
 * other item, and a further 48dp after the last one; no vertical offsets are set.
 */
package user.westrip.com.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SubItemDecoration extends RecyclerView.ItemDecoration{

    @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemPosition = parent.getChildLayoutPosition(view);
        if (itemPosition == 0) {
            outRect.set( dp2px(parent.getContext(),48), 0, 0, 0);
        } else if (itemPosition == (parent.getAdapter().getItemCount() - 1)) {
            outRect.set(dp2px(parent.getContext(),20), 0, dp2px(parent.getContext(),48), 0);
        } else {
            outRect.set(dp2px(parent.getContext(),20), 0, 0, 0);
        }
    }

    protected int dp2px(Context context, float dpVal) {
        // Rounds to the nearest pixel: 20dp at density 2.75 gives 55.0, plus 0.5 is 55.5, which
        // truncates to 55px.
        return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
