/*
 * A vertical counter widget with add and subtract buttons around a number label. Taps change an
 * internal count, rewrite the label and report the new value and its direction to an optional
 * listener. A text watcher on the label enables subtract only while the shown value is above zero.
 * An optional positive cap limits adding, and setCurrentNumber sets the count directly.
 */
package user.westrip.com.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import user.westrip.com.R;

public class PlusView extends LinearLayout implements View.OnClickListener {

    private final Context context;
    private View tvAdd;
    private TextView tvNumb;
    private View tvSubtract;
    /**
     * The count shown in the label; taps keep it at zero or above.
     */
    private int currentNumber=0;
    /**
     * Upper limit for adding; -1 means no limit.
     */
    private int maxNumb=-1;

    public PlusView(Context context) {
        this(context, null);
    }

    public PlusView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlusView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setOrientation(VERTICAL);
        initLayout();
    }

    private void initLayout() {
        // Inflates plus_view straight into this layout, so the three views found next are children
        // of this widget.
        View layout = inflate(context, R.layout.plus_view, this);
        tvAdd = layout.findViewById(R.id.plus_view_add);
        tvNumb = (TextView) layout.findViewById(R.id.plus_view_numb);
        tvSubtract = layout.findViewById(R.id.plus_view_subtract);
        tvAdd.setOnClickListener(this);
        tvSubtract.setOnClickListener(this);
        tvNumb.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Driven by the label text, so subtract is refreshed after taps and after
                // setCurrentNumber alike: text "0" disables it and "2" enables it.
                if (Integer.valueOf(s.toString()) > 0) {
                    tvSubtract.setEnabled(true);
                } else {
                    tvSubtract.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.plus_view_add:
                // With a cap of 3 and a count of 3 the tap is ignored and no callback fires; with
                // no cap (maxNumb -1) the first test fails and adding is unbounded.
                if (maxNumb > 0 && currentNumber >= maxNumb) {
                    return;
                }
                currentNumber++;
                tvNumb.setText(String.valueOf(currentNumber));
                if (onNumberChangeListener != null) {
                    onNumberChangeListener.numberChange(currentNumber, true);

                }
                break;
            case R.id.plus_view_subtract:
                // Subtracting at zero does nothing, so taps never make the count negative.
                if (currentNumber > 0) {
                    currentNumber--;
                    tvNumb.setText(String.valueOf(currentNumber));
                    if (onNumberChangeListener != null) {
                        onNumberChangeListener.numberChange(currentNumber, false);

                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Package-private, so only classes in this package can implement it; isAdd is true for add
     * taps and false for subtract taps.
     */
    interface onNumberChangeListener {
        void numberChange(int number, boolean isAdd);
    }

    PlusView.onNumberChangeListener onNumberChangeListener;

    public void setOnNumberChangeListener(PlusView.onNumberChangeListener onNumberChangeListener) {
        this.onNumberChangeListener = onNumberChangeListener;
    }

    /**
     * Non-positive values are ignored, so once a cap is set this method cannot lift it.
     */
    public void setMaxSelectNumber(int maxSelectNumber) {
        if (maxSelectNumber > 0) {
            maxNumb = maxSelectNumber;
        }
    }
    /**
     * Sets the count with no range or cap check and does not call the listener; the label's
     * watcher still updates subtract.
     */
    public void setCurrentNumber(int currentNumber) {
        this.currentNumber = currentNumber;
        tvNumb.setText(String.valueOf(currentNumber));
    }
}
