/*
 * Edits the recipient details for a SIM card. onCreate reads a SimGetInfoBean from the intent
 * extras, initView prefills the three fields from it and starts watching them, and checkInfo
 * enables the confirm button only when name, phone and address are all non-blank after trimming.
 * On confirm the trimmed values and a fixed area code are written back into the same bean. That
 * bean is then posted on the default EventBus as SIM_FILTER_SCOPE before the screen closes.
 */
package user.westrip.com.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

import user.westrip.com.R;
import user.westrip.com.data.bean.SimGetInfoBean;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.data.event.EventType;

public class SimFillUserInfoActivity extends BaseActivity implements TextWatcher {

    @BindView(R.id.edit_card_name)
    EditText editCardName;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_info)
    EditText editInfo;
    @BindView(R.id.okbutton)
    Button okbutton;
    boolean allFilled = false;
    /**
     * Replaced in onCreate by the bean passed under the extra key SimGetInfoBean, so the caller
     * must supply that extra.
     */
    SimGetInfoBean simGetInfoBean = new SimGetInfoBean();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isConstraintExit(true);
        simGetInfoBean = (SimGetInfoBean) getIntent().getExtras().getSerializable("SimGetInfoBean");
        initView();
    }

    private void initView() {

        // TextUtils.isEmpty treats null as empty, so a missing value becomes "" and never reaches
        // setText as null.
        editInfo.setText(TextUtils.isEmpty(simGetInfoBean.getUserAddress()) ? "" : simGetInfoBean.getUserAddress());
        editCardName.setText(TextUtils.isEmpty(simGetInfoBean.getUserName()) ? "" : simGetInfoBean.getUserName());
        editPhone.setText(TextUtils.isEmpty(simGetInfoBean.getUserMobilePhone()) ? "" : simGetInfoBean.getUserMobilePhone());

        // Watchers are added after prefilling, so the setText calls above do not run checkInfo; it
        // is called once explicitly instead.
        editCardName.addTextChangedListener(this);
        editPhone.addTextChangedListener(this);
        editInfo.addTextChangedListener(this);

        checkInfo();
    }


    @OnClick({R.id.header_left_btn, R.id.okbutton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left_btn:
                finish();
                break;
            case R.id.okbutton:
                // The button is already disabled while allFilled is false; this repeats the same
                // check.
                if (allFilled) {
                    //传递数据
                    simGetInfoBean.setUserMobilePhone(editPhone.getText().toString().trim());
                    // The area code is always set to 86, whatever number was typed.
                    simGetInfoBean.setUserAreaCode("86");
                    simGetInfoBean.setUserAddress(editInfo.getText().toString().trim());
                    simGetInfoBean.setUserName(editCardName.getText().toString().trim());
                    // The listening screen receives the updated bean, and this screen finishes
                    // right after posting.
                    EventBus.getDefault().post(new EventAction(EventType.SIM_FILTER_SCOPE, simGetInfoBean));
                    finish();
                }
                break;
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every edit in any of the three fields, since all three share this watcher.
        checkInfo();
    }

    private void checkInfo() {
        // Whitespace-only input counts as empty: "  " trims to "" and keeps the button off.
        if (!TextUtils.isEmpty(editInfo.getText().toString().trim())
                && !TextUtils.isEmpty(editPhone.getText().toString().trim())
                && !TextUtils.isEmpty(editCardName.getText().toString().trim())) {
            allFilled = true;
        } else {
            allFilled = false;
        }
        // Selected state and enabled state are kept in step.
        okbutton.setSelected(allFilled);
        okbutton.setEnabled(allFilled);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides the soft keyboard that the text fields may have opened.
        hideSoftInput();
    }


    @Override
    public int getContentViewId() {
        return R.layout.activity_sim_fill_info;
    }

}
