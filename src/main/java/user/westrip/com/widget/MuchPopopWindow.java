/*
 * Shows a full-screen confirmation popup inflated from popup_end_order, with a title, body text
 * and two buttons whose labels come from the caller. The constructor inflates the layout, wraps it
 * in a PopupWindowCompat, binds the views through ButterKnife and fills them according to type.
 * The caller then either calls showAsDropDown or takes the popup from getPopopWindow. Clicks on
 * the clear and ok buttons reach onViewClicked, which forwards them to the intfaceClickOrderClear
 * callback passed to the constructor.
 */
package user.westrip.com.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import user.westrip.com.R;
import user.westrip.com.utils.UIUtils;

public class MuchPopopWindow {
    @BindView(R.id.person_info_nick_title)
    TextView personInfoNickText;
    @BindView(R.id.button_clear)
    TextView buttonClear;
    @BindView(R.id.button_ok)
    TextView buttonOk;
    @BindView(R.id.person_info_nick_text)
    TextView textcontent;
    View menuLayout;
    PopupWindowCompat popup;
    Context context;

    /*type
    4 only the content text is shown
    5 the content is shown in the title view, the content view is hidden
    otherwise title and content are both shown
     */
    public MuchPopopWindow(Context context, String title, String content, String clear, String ok, int type, intfaceClickOrderClear intfaceClickOrderClear) {
        this.context = context;
        this.intfaceClickOrderClear = intfaceClickOrderClear;
        menuLayout = LayoutInflater.from(context).inflate(R.layout.popup_end_order, null);
        popup = new PopupWindowCompat(menuLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Binding must come before initView, because initView reads the bound TextView fields and
        // they stay null until this call.
        ButterKnife.bind(this, menuLayout);
        initView(title, content, clear, ok, type);
    }

    private void initView(String title, String content, String clear, String ok, int type) {
        switch (type) {
            case 4:
                // Gives the content view a LinearLayout.LayoutParams with the title's current
                // width and a fixed 100dp height, then hides the title so only the content block
                // shows.
                ViewGroup.LayoutParams params = personInfoNickText.getLayoutParams();
                LinearLayout.LayoutParams paramsTextContent = new LinearLayout.LayoutParams(params.width, UIUtils.dip2px(100.0F));
                textcontent.setLayoutParams(paramsTextContent);
                personInfoNickText.setVisibility(View.GONE);
                textcontent.setText(content);
                buttonClear.setText(clear);
                buttonOk.setText(ok);
                break;
            case 5:
                // Type 4 with the roles swapped: the title view gets the 100dp height and shows
                // the content text, while the content view is hidden and the title argument goes
                // unused.
                ViewGroup.LayoutParams paramsPayment = personInfoNickText.getLayoutParams();
                LinearLayout.LayoutParams paramsTextPayment = new LinearLayout.LayoutParams(paramsPayment.width, UIUtils.dip2px(100.0F));
                personInfoNickText.setLayoutParams(paramsTextPayment);
                textcontent.setVisibility(View.GONE);
                personInfoNickText.setText(content);
                buttonClear.setText(clear);
                buttonOk.setText(ok);
                break;
            // Any other type, for example 0, sets both text views directly and leaves their layout
            // params as inflated.
            default:
                personInfoNickText.setText(title);
                textcontent.setText(content);
                buttonClear.setText(clear);
                buttonOk.setText(ok);
                break;

        }

    }

    public void showAsDropDown() {
        // The popup is made outside-touchable and focusable before showAtLocation, so these
        // settings are already in place when it appears.
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        // The constructor's context must be an Activity, because it is cast here to reach the
        // window's decor view; the popup is anchored bottom-center with no offset.
        popup.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }

    @OnClick({R.id.button_ok_bottom, R.id.button_clear, R.id.button_ok})
    public void onViewClicked(View view) {
        // Neither branch dismisses the popup, so closing it is left to the callback, for example
        // through getPopopWindow.
        switch (view.getId()) {
            case R.id.button_clear:
                intfaceClickOrderClear.clearPopup();
                break;
            case R.id.button_ok:
                intfaceClickOrderClear.okPopup();
                break;
        }
    }

    public PopupWindowCompat getPopopWindow() {
        return popup;
    }

    /**
     * Set once in the constructor and not null-checked before use, so it must be non-null whenever
     * the buttons can be tapped.
     */
    intfaceClickOrderClear intfaceClickOrderClear;

    public interface intfaceClickOrderClear {
        void clearPopup();

        void okPopup();
    }


}
