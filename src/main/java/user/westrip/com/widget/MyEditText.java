package user.westrip.com.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * EditText that tells its listener, with every text change, whether the user made it. A change
 * counts as the user's when the field has focus and the text does not come from setText, so a
 * value the code fills in (a picked city, a flight number) reports false.
 */
public class MyEditText extends EditText {

    private MyTextChangerListener myTextChangerListener;
    /** True while setText runs. */
    private boolean settingText;

    public MyEditText(Context context) {
        super(context);
        init();
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (myTextChangerListener != null) {
                    myTextChangerListener.onTextChanged(s, hasFocus() && !settingText);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        settingText = true;
        try {
            super.setText(text, type);
        } finally {
            settingText = false;
        }
    }

    public void setMyTextChangerListener(MyTextChangerListener myTextChangerListener) {
        this.myTextChangerListener = myTextChangerListener;
    }

    public interface MyTextChangerListener {
        /**
         * isUser is true for a change typed into the focused field, false for one set by code.
         */
        void onTextChanged(CharSequence charSequence, boolean isUser);
    }
}
