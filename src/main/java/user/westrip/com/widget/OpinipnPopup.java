/*
 * Shows a feedback popup at the bottom of the screen. The user toggles three preset tags and can
 * type free text, and on submit the combined string goes to the hosting SettingActivity. Three
 * flags, shared by all listeners, record which tags are on. The submit button is enabled while at
 * least one tag is on or the text is non-empty, so each listener checks the other conditions
 * before it disables the button. A touch outside does not close the popup; the cancel view
 * dismisses it.
 */
package user.westrip.com.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import razerdp.basepopup.BasePopupWindow;

import user.westrip.com.R;
import user.westrip.com.activity.SettingActivity;
import user.westrip.com.xyjframe.util.MLog;

public class OpinipnPopup extends BasePopupWindow {

    public OpinipnPopup(Context context) {
        super(context);
        setPopupGravity(Gravity.BOTTOM);
        setAllowDismissWhenTouchOutside(false);
        initView();
    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.activity_opinion);
    }

    /**
     * One flag per preset tag, true while that tag is selected. The tag listeners, the text
     * watcher and the submit handler all read them.
     */
    private boolean select0, select1, select2;

    private void initView() {

        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        final TextView login_submit = (TextView) findViewById(R.id.login_submit);
        final TextView text0 = (TextView) findViewById(R.id.text0);
        final TextView text1 = (TextView) findViewById(R.id.text1);
        final TextView text2 = (TextView) findViewById(R.id.text2);
        final EditText editText = (EditText) findViewById(R.id.edit);


        text0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The branch reads the old state, and the flag flips only after the UI update.
                // Turning a tag off disables submit only if the other two tags are off and the
                // text is empty; with "slow" typed, deselecting the last tag leaves submit
                // enabled. Turning a tag on always enables submit.
                if (select0) {
                    text0.setBackgroundResource(R.drawable.bg_f2_r2);
                    if (!select1 && !select2 && TextUtils.isEmpty(editText.getText().toString())) {
                        login_submit.setEnabled(false);
                    }
                } else {
                    text0.setBackgroundResource(R.drawable.bg_common_red_r2);
                    login_submit.setEnabled(true);
                }
                select0 = !select0;
            }
        });

        text1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule as the first tag, with the other two flags checked.
                if (select1) {
                    text1.setBackgroundResource(R.drawable.bg_f2_r2);
                    if (!select0 && !select2 && TextUtils.isEmpty(editText.getText().toString())) {
                        login_submit.setEnabled(false);
                    }
                } else {

                    text1.setBackgroundResource(R.drawable.bg_common_red_r2);
                    login_submit.setEnabled(true);
                }
                select1 = !select1;
            }
        });

        text2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same rule again, checking the first two flags.
                if (select2) {
                    text2.setBackgroundResource(R.drawable.bg_f2_r2);
                    if (!select1 && !select0 && TextUtils.isEmpty(editText.getText().toString())) {
                        login_submit.setEnabled(false);
                    }
                } else {
                    text2.setBackgroundResource(R.drawable.bg_common_red_r2);
                    login_submit.setEnabled(true);
                }
                select2 = !select2;
            }
        });
        // Only onTextChanged changes state; the other two callbacks just log.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                MLog.e("beforeTextChanged：" + s.toString() + "    :" + start + "    :" + count + "    :" + after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                MLog.e("onTextChanged：" + s.toString() + "    :" + start + "    :" + before + "    :" + count);
                // Emptying the text disables submit only when no tag is selected. Any non-empty
                // text enables it.
                if (TextUtils.isEmpty(s.toString())) {
                    if (!select0 && !select1 && !select2)
                        login_submit.setEnabled(false);
                } else {
                    login_submit.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                MLog.e("afterTextChanged：" + s.toString());
            }
        });

        login_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Appends the fixed label of each selected tag in order 0, 1, 2, each ending in a
                // full-width comma, then the raw text. With tags 0 and 2 and text "slow", the
                // result is label0, label2, then "slow". With tags but no text, a trailing comma
                // remains.
                StringBuilder builder = new StringBuilder();

                if (select0) {
                    builder.append("下单流程复杂，");
                }
                if (select1) {
                    builder.append("Bug问题，");
                }
                if (select2) {
                    builder.append("体验问题，");
                }
                // The cast that follows needs the popup to be built with a SettingActivity
                // context; any other context throws ClassCastException. The popup stays open after
                // submitting.
                builder.append(editText.getText().toString());
                ((SettingActivity) getContext()).opinipn(builder.toString());
            }
        });

    }


}
