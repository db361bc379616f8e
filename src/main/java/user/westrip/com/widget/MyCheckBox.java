/*
 * An ImageView that acts as a checkable box by swapping its background between ic_checked and
 * ic_unchecked. Every constructor runs initView, which makes the view clickable, loads both
 * drawables and draws the unchecked state. toggle and setChecked update the state, and they notify
 * the registered OnCheckedChangeListener only when the value actually changes.
 */
package user.westrip.com.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.ImageView;

import user.westrip.com.R;

/**
 * 自定义ImageView但是具有checkBox的属性
 */

public class MyCheckBox extends ImageView implements Checkable {
    private boolean isChecked;
    private Drawable checkedDrawable;
    private Drawable unCheckedDrawable;

    public MyCheckBox(Context context) {
        super(context);
        initView(context);
    }

    public MyCheckBox(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MyCheckBox(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The drawables must be loaded before setChecked(false) uses them, and since isChecked already
     * defaults to false, no listener fires here.
     */
    private void initView(Context context) {
        setClickable(true);
        checkedDrawable = context.getResources().getDrawable(R.mipmap.ic_checked);
        unCheckedDrawable = context.getResources().getDrawable(R.mipmap.ic_unchecked);
        setChecked(false);
    }

    /**
     * Null until setOnCheckedChangeListener is called, and setChecked skips notification while it
     * is null.
     */
    OnCheckedChangeListener onCheckedChangeListener;

    @Override
    public boolean isChecked() {
        return isChecked;
    }

    @Override
    public void toggle() {
        setChecked(!isChecked);
    }

    @Override
    public void setChecked(boolean checked) {
        // The background is reapplied on every call, even when the state does not change.
        if (checked) {
            this.setBackground(checkedDrawable);
        } else {
            this.setBackground(unCheckedDrawable);
        }
        // The listener fires only on a real change; for example, toggling from false calls
        // onCheckedChanged(this, true), while calling setChecked(true) a second time does not
        // notify again.
        if (isChecked != checked) {
            isChecked = checked;
            if (onCheckedChangeListener != null) {
                onCheckedChangeListener.onCheckedChanged(this, isChecked);
            }
        }
        isChecked = checked;
        invalidate();
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(MyCheckBox buttonView, boolean isChecked);
    }
}
