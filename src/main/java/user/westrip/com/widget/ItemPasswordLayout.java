package user.westrip.com.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Row of six boxes for a numeric code. The digits go into one hidden EditText laid over the boxes;
 * each box shows one of them, as a dot unless setEditNunber(true). After every change the listener
 * hears whether all six digits are in.
 */
public class ItemPasswordLayout extends FrameLayout {

    private static final int LENGTH = 6;

    private final EditText editText;
    private final TextView[] boxes = new TextView[LENGTH];
    /** True shows the digits themselves, false a dot for each. */
    private boolean showNumber;
    private InputCompleteListener inputCompleteListener;

    public ItemPasswordLayout(Context context) {
        this(context, null);
    }

    public ItemPasswordLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        int boxSize = dp(44);
        int gap = dp(6);
        LinearLayout boxRow = new LinearLayout(context);
        boxRow.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            box.setTextColor(Color.parseColor("#333333"));
            GradientDrawable border = new GradientDrawable();
            border.setColor(Color.WHITE);
            border.setStroke(dp(1), Color.parseColor("#DDDDDD"));
            border.setCornerRadius(dp(2));
            box.setBackground(border);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, boxSize, 1);
            if (i > 0) {
                params.leftMargin = gap;
            }
            boxRow.addView(box, params);
            boxes[i] = box;
        }
        addView(boxRow, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, boxSize));

        editText = new EditText(context);
        editText.setBackgroundColor(Color.TRANSPARENT);
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        editText.setLongClickable(false);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                showDigits();
                if (inputCompleteListener != null) {
                    inputCompleteListener.inputComplete(s.length() == LENGTH);
                }
            }
        });
        addView(editText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, boxSize));
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void showDigits() {
        String digits = editText.getText().toString();
        for (int i = 0; i < LENGTH; i++) {
            if (i < digits.length()) {
                boxes[i].setText(showNumber ? String.valueOf(digits.charAt(i)) : "●");
            } else {
                boxes[i].setText("");
            }
        }
    }

    /**
     * The EditText that takes the digits, e.g. for opening the keyboard on it.
     */
    public EditText getEditText() {
        return editText;
    }

    public void setEditNunber(boolean showNumber) {
        this.showNumber = showNumber;
        showDigits();
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    /**
     * Empties all boxes; the listener hears that the code is not complete.
     */
    public void clearContent() {
        editText.setText("");
    }

    /**
     * The digits typed so far.
     */
    public String getStrDate() {
        return editText.getText().toString();
    }

    public interface InputCompleteListener {
        /**
         * complete is true when all six digits are in.
         */
        void inputComplete(boolean complete);
    }
}
