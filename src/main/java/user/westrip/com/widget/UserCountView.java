package user.westrip.com.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import user.westrip.com.R;

/**
 * Counter with subtract and plus buttons that keeps the count between a minimum (0 unless set) and
 * a maximum (no limit unless set). A click that changes the count reports the new count to the
 * OnCountChangeListener. A click at a limit changes nothing; it is reported to the listener's
 * onInvalidClick when the listener also implements OnInvalidClickListener.
 */
public class UserCountView extends LinearLayout {

    @BindView(R.id.choose_count_subtract_tv)
    ImageView subtractTV;
    @BindView(R.id.choose_count_tv)
    TextView countTV;
    @BindView(R.id.choose_count_plus_tv)
    ImageView plusTV;

    private int count = 0;
    private int minCount = 0;
    /** Integer.MAX_VALUE means no upper limit. */
    private int maxCount = Integer.MAX_VALUE;
    private OnCountChangeListener onCountChangeListener;

    public UserCountView(Context context) {
        this(context, null);
    }

    public UserCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        inflate(context, R.layout.view_user_count, this);
        ButterKnife.bind(this);
        countTV.setText(String.valueOf(count));
    }

    @OnClick({R.id.choose_count_subtract_tv, R.id.choose_count_plus_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.choose_count_subtract_tv:
                if (count <= minCount) {
                    invalidClick(false);
                    return;
                }
                changeCount(count - 1);
                break;
            case R.id.choose_count_plus_tv:
                if (count >= maxCount) {
                    invalidClick(true);
                    return;
                }
                changeCount(count + 1);
                break;
        }
    }

    private void changeCount(int newCount) {
        setCount(newCount);
        if (onCountChangeListener != null) {
            onCountChangeListener.onCountChange(this, count);
        }
    }

    private void invalidClick(boolean isAdd) {
        if (onCountChangeListener instanceof OnInvalidClickListener) {
            ((OnInvalidClickListener) onCountChangeListener).onInvalidClick(this, count, isAdd);
        }
    }

    /**
     * Shows count as it is, without checking the limits and without calling the listener.
     */
    public void setCount(int count) {
        this.count = count;
        countTV.setText(String.valueOf(count));
    }

    public int getCount() {
        return count;
    }

    public void setMinCount(int minCount) {
        this.minCount = minCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setOnCountChangeListener(OnCountChangeListener onCountChangeListener) {
        this.onCountChangeListener = onCountChangeListener;
    }

    public interface OnCountChangeListener {
        /**
         * view is the UserCountView that changed, count its new count.
         */
        void onCountChange(View view, int count);
    }

    public interface OnInvalidClickListener {
        /**
         * A click that could not change the count: isAdd is true for plus at the maximum, false
         * for subtract at the minimum. count is the unchanged count.
         */
        void onInvalidClick(View view, int count, boolean isAdd);
    }
}
