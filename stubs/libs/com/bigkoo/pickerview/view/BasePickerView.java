// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served here: the panel both pickers
// share. It lays a dimmed layer over the decor view (the activity's content unless the builder set
// one), with a bar of cancel, title and confirm above a row of wheels at the bottom.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

public abstract class BasePickerView {

    protected final PickerOptions mPickerOptions;
    private final FrameLayout rootView;
    /** The wheels go in here. */
    protected final LinearLayout wheelsLayout;
    private boolean showing;

    public BasePickerView(PickerOptions pickerOptions) {
        this.mPickerOptions = pickerOptions;
        rootView = new FrameLayout(pickerOptions.context);
        rootView.setBackgroundColor(0x60000000);
        rootView.setClickable(true);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPickerOptions.cancelable) {
                    dismiss();
                }
            }
        });

        LinearLayout contentLayout = new LinearLayout(pickerOptions.context);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setBackgroundColor(pickerOptions.bgColorWheel);
        // Taps on the panel itself must not reach the dimmed layer behind it.
        contentLayout.setClickable(true);

        LinearLayout topBar = new LinearLayout(pickerOptions.context);
        topBar.setOrientation(LinearLayout.HORIZONTAL);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        topBar.setBackgroundColor(pickerOptions.bgColorTitle);
        int padding = dp(12);

        TextView btnCancel = new TextView(pickerOptions.context);
        btnCancel.setText(pickerOptions.textContentCancel);
        btnCancel.setTextColor(pickerOptions.textColorCancel);
        btnCancel.setPadding(padding, padding, padding, padding);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        TextView tvTitle = new TextView(pickerOptions.context);
        tvTitle.setText(pickerOptions.textContentTitle);
        tvTitle.setTextColor(pickerOptions.textColorTitle);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, pickerOptions.textSizeTitle);
        tvTitle.setGravity(Gravity.CENTER);

        TextView btnSubmit = new TextView(pickerOptions.context);
        btnSubmit.setText(pickerOptions.textContentConfirm);
        btnSubmit.setTextColor(pickerOptions.textColorConfirm);
        btnSubmit.setPadding(padding, padding, padding, padding);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnData();
                dismiss();
            }
        });

        topBar.addView(btnCancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        topBar.addView(tvTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        topBar.addView(btnSubmit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        wheelsLayout = new LinearLayout(pickerOptions.context);
        wheelsLayout.setOrientation(LinearLayout.HORIZONTAL);
        wheelsLayout.setGravity(Gravity.CENTER);

        contentLayout.addView(topBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        contentLayout.addView(wheelsLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        rootView.addView(contentLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /** Hands the wheels' positions to the listener; runs when confirm is tapped. */
    protected abstract void returnData();

    public void show() {
        if (showing) {
            return;
        }
        ViewGroup decorView = mPickerOptions.decorView;
        if (decorView == null) {
            decorView = (ViewGroup) ((Activity) mPickerOptions.context).getWindow().getDecorView().findViewById(android.R.id.content);
        }
        // The panel appears at once in this stub. The library slides it in from the bottom with an
        // animation.
        decorView.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            // The panel is removed at once in this stub. The library first plays a slide-out
            // animation and removes the view when that finishes.
            parent.removeView(rootView);
        }
        showing = false;
    }

    public boolean isShowing() {
        return showing;
    }

    protected int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, mPickerOptions.context.getResources().getDisplayMetrics());
    }
}
