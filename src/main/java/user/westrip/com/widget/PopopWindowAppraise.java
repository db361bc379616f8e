/*
 * Shows a full-screen evaluation popup with an image loaded from headUrl, a name, an ok tab and a
 * no tab, and a group of tag buttons. Opening it displays the popup and requests the tag lists,
 * and on success the tags for the ok tab are laid out. Tapping a tag toggles it in a selection
 * list, and switching tabs rebuilds the tags and empties that list. The submit button passes the
 * selection to the caller's callback, with 1 for the ok tab or 0 for the no tab, and then closes
 * the popup.
 */
package user.westrip.com.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import user.westrip.com.R;
import user.westrip.com.data.bean.AppraiseBase;
import user.westrip.com.data.bean.AppraiseListBase;
import user.westrip.com.data.request.RequesAppraiseList;
import user.westrip.com.utils.Tools;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ExceptionInfo;
import user.westrip.com.xyjframe.data.net.HttpRequestListener;
import user.westrip.com.xyjframe.data.net.HttpRequestUtils;

/**
 * 评价弹出框
 */
public class PopopWindowAppraise implements View.OnClickListener, HttpRequestListener {
    private final PopupWindowCompat popup;

    private final TextView button;
    private final View menuLayout;
    private final ImageView imageView;
    private final TextView nameInfo;

    private final TextView okTextView;
    private final TextView noTextView;
    private final View okView;
    private final View noView;
    private AppraiseListBase appraiseList;
    private Context context;
    private appraisePopopWindow appraisePopopWindow;
    private String refer;
    private MultipleTextViewGroup multipleTextViewGroup;
    private String text;
    /**
     * True while the ok tab is active; it decides the score sent on submit and which tag list the
     * tap handler reads.
     */
    private Boolean isOk = true;
    private View viewPopup;
    /**
     * Tags picked on the current tab; replaced with an empty list whenever the tag group is
     * rebuilt.
     */
    private ArrayList<AppraiseBase> selectedAppraises;
    /**
     * Tag texts in the same order as the list they come from, so a tapped position indexes that
     * list.
     */
    private ArrayList<String> commentDescriptions;

    /**
     * Only inflates and wires the views and fills the image and name; nothing is requested until
     * showAsDropDown, and the last argument receives the submission.
     */
    public PopopWindowAppraise(Context context, String headUrl, String name, appraisePopopWindow appraisePopopWindowpopu) {
        // 取得布局
        this.menuLayout = LayoutInflater.from(context).inflate(R.layout.popup_appraise_view, null);
        this.popup = new PopupWindowCompat(menuLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.context = context;
        this.appraisePopopWindow = appraisePopopWindowpopu;
        this.refer = refer;
        this.context = context;
        button = (TextView) menuLayout.findViewById(R.id.button);
        nameInfo = (TextView) menuLayout.findViewById(R.id.textname);
        imageView = (ImageView) menuLayout.findViewById(R.id.heard);
        multipleTextViewGroup = (MultipleTextViewGroup) menuLayout.findViewById(R.id.searchHistoryHotitem);

        okTextView = (TextView) menuLayout.findViewById(R.id.oktext);
        noTextView = (TextView) menuLayout.findViewById(R.id.notext);
        okView = (View) menuLayout.findViewById(R.id.okview);
        noView = (View) menuLayout.findViewById(R.id.noview);
        button.setOnClickListener(this);
        menuLayout.findViewById(R.id.image_end).setOnClickListener(this);
        okTextView.setOnClickListener(this);
        noTextView.setOnClickListener(this);
        Tools.roundnessImgUrl(context, headUrl, imageView);
        nameInfo.setText(name);

    }

    /**
     * 在底部弹出，并请求评价标签列表
     */
    public void showAsDropDown(View parent) {
        // The parent argument is not used; the popup is shown at the bottom of the activity's
        // window.
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        // context must be an Activity here, or this cast throws.
        this.popup.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        final RequesAppraiseList permissionRequestGroup = new RequesAppraiseList(context);
        // The reply arrives through this class's HttpRequestListener methods, so the tags appear
        // only after the popup is already visible.
        HttpRequestUtils.request(context, permissionRequestGroup, this);
    }

    @Override
    public void onDataRequestSucceed(BaseRequest request) {
        // initView(false) builds the ok tab's tags, which matches the default isOk of true, since
        // the tap handler reads getTwo(!isOk).
        if (request instanceof RequesAppraiseList) {
            appraiseList = (AppraiseListBase) request.getData();
            initView(false);

        }

    }

    /**
     * Errors, cancels and other responses are not handled, so the tag group stays empty and submit
     * does nothing.
     */
    @Override
    public void onDataRequestError(ExceptionInfo error, BaseRequest request) {
    }


    @Override
    public void onDataRequestCancel(BaseRequest request) {

    }

    @Override
    public void onDataRequestOther(int responseCode, String responseMsg, BaseRequest request) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button:
                // Submit works only when at least one tag is picked; otherwise the tap is ignored
                // and the popup stays open.
                if (selectedAppraises != null && selectedAppraises.size() > 0) {
                    appraisePopopWindow.clickStr(selectedAppraises, isOk ? 1 : 0);
                    popup.dismiss();

                }
                break;
            case R.id.image_end:
                popup.dismiss();
                break;
            case R.id.oktext:

                initTabView(true);
                break;
            case R.id.notext:
                initTabView(false);
                break;

        }
    }
    /**
     * istrue picks the list through getTwo; callers pass the opposite of isOk so that it matches
     * the list read in the tap handler.
     */
    private void initView(boolean istrue) {
        if (appraiseList == null) {
            // Returns before the request succeeds, so tab taps made earlier only restyle the tabs.
            return;
        }
        // Fresh lists drop any earlier selection, so switching tabs loses the picks made on the
        // other tab.
        commentDescriptions = null;
        selectedAppraises = null;
        commentDescriptions = new ArrayList<>();
        selectedAppraises = new ArrayList<>();
        for (int i = 0; i < appraiseList.getTwo(istrue).size(); i++) {
            AppraiseBase o = appraiseList.getTwo(istrue).get(i);
            commentDescriptions.add(o.commentDescription);
        }
        multipleTextViewGroup.setTextViews(commentDescriptions);
        multipleTextViewGroup.setOnMultipleTVItemClickListener(new MultipleTextViewGroup.OnMultipleTVItemClickListener() {
            @Override
            public void onMultipleTVItemClick(View view, int pos) {
                TextView temptv = (TextView) view;
                // 未命中已选项时视为新选中
                boolean isSelected = true;

                // Walks the picks, looking for the tapped tag's description: a match unselects the
                // tag and stops, and reaching the last pick without a match selects it. For
                // example, with picks [A, B], tapping C finds no match at i=0, and i=1 is last, so
                // C is added; tapping A instead removes it at i=0.
                for (int i = 0; i < selectedAppraises.size(); i++) {
                    AppraiseBase replytext = selectedAppraises.get(i);
                    if (appraiseList.getTwo(!isOk).get(pos).commentDescription
                            .equals(replytext.commentDescription)) {
                        temptv.setSelected(false);
                        temptv.setTextColor(ContextCompat.getColor(context, R.color.basic_black));
                        selectedAppraises.remove(appraiseList.getTwo(!isOk).get(pos));
                        isSelected = false;
                        break;
                    }
                    if (selectedAppraises.size() - 1 == i) {
                        temptv.setSelected(true);
                        temptv.setTextColor(ContextCompat.getColor(context, R.color.zhucolor));
                        selectedAppraises.add(appraiseList.getTwo(!isOk).get(pos));
                        isSelected = true;
                        break;
                    }
                }
                // With no picks the loop never runs and isSelected stays true, so the first tap
                // adds its tag; after the only pick is removed, isSelected is false, so that tag
                // is not added back.
                if (selectedAppraises.size() == 0) {
                    if (isSelected) {
                        temptv.setSelected(true);
                        temptv.setTextColor(ContextCompat.getColor(context, R.color.zhucolor));
                        selectedAppraises.add(appraiseList.getTwo(!isOk).get(pos));
                    }
                }
                // The submit button appears selected only while something is picked.
                button.setSelected(selectedAppraises.size() > 0 ? true : false);

            }
        });
    }

    /**
     * Marks the chosen tab and shows its underline view, greys the other tab, and then rebuilds
     * the tags for the chosen tab.
     */
    private void initTabView(boolean booleantruefalse) {
        isOk = booleantruefalse;
        okTextView.setSelected(booleantruefalse);
        okTextView.setTextColor(booleantruefalse ? ContextCompat.getColor(context, R.color.zhucolor) : ContextCompat.getColor(context, R.color.basic_gray));
        okView.setVisibility(booleantruefalse ? View.VISIBLE : View.GONE);

        noTextView.setSelected(!booleantruefalse);
        noTextView.setTextColor(!booleantruefalse ? ContextCompat.getColor(context, R.color.zhucolor) : ContextCompat.getColor(context, R.color.basic_gray));
        noView.setVisibility(!booleantruefalse ? View.VISIBLE : View.GONE);
        // Passing the negation keeps getTwo in step with the tap handler's getTwo(!isOk).
        initView(!booleantruefalse);

    }

    /**
     * Receives the picked tags and the score, 1 for the ok tab and 0 otherwise; the returned
     * string is not used here.
     */
    public interface appraisePopopWindow {
        String clickStr(final ArrayList<AppraiseBase> appraiseList,int pingjia);
    }

}
