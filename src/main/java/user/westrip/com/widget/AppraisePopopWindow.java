/*
 * Shows a full-screen popup for rating: a header with an image and a name, two tabs, and a group
 * of tappable tags. The user picks one or more tags before confirming. showAsDropDown displays the
 * popup and starts the tag-list request, and onDataRequestSucceed stores the result in
 * strings_requse and fills the tag group. Tab taps go through initTabView, which restyles both
 * tabs and rebuilds the tags via initView. The confirm button hands the chosen tags and a tab flag
 * to the caller's callback.
 */
package user.westrip.com.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import request.AppraiseListRequest;

import java.util.ArrayList;

import user.westrip.com.R;
import user.westrip.com.data.bean.AppraiseBase;
import user.westrip.com.data.bean.AppraiseListBase;
import user.westrip.com.utils.ImageLoader;
import user.westrip.com.xyjframe.data.net.NetError;
import user.westrip.com.xyjframe.data.net.NetRequest;
import user.westrip.com.xyjframe.data.net.NetRequestExecutor;
import user.westrip.com.xyjframe.data.net.NetRequestListener;

public class AppraisePopopWindow implements View.OnClickListener, NetRequestListener {

    private View menuLayout;
    private CompatPopupWindow popup;
    private Context context;
    private ImageView imageView;

    private TextView nameInfo;
    private TextView button;
    private TextView okTextView;
    private TextView noTextView;
    private View okView;
    private View noView;
    private appraisePopopWindow appraisePopopWindow;
    private String string;
    private String refer;
    /**
     * Records which tab is active. It starts true, initTabView overwrites it, and the confirm
     * button turns it into 1 for true and 0 for false.
     */
    private Boolean aBoolean = true;
    /**
     * Holds the tag lists from the request and stays null until the request succeeds. initTabView
     * returns early while it is null, so tab taps before then do nothing.
     */
    private AppraiseListBase strings_requse;
    /**
     * Mirrors the descriptions of the current tab's tags in the same order, so a position in the
     * tag group indexes both this list and getTwo(tab).
     */
    private ArrayList<String> strings;
    /**
     * Rebuilt empty by every initView call, so switching tabs drops the earlier picks.
     */
    private ArrayList<AppraiseBase> strReturn;// 选择的
    private MultipleTextViewGroup multipleTextViewGroup;
    private View view_popup;

    public AppraisePopopWindow(Context contexts, String urlImage, String
            name, appraisePopopWindow appraisePopopWindow) {
        menuLayout = LayoutInflater.from(contexts).inflate(R.layout.popup_appraise_view, null);
        // -1 for both width and height is Android's MATCH_PARENT value, so the popup fills the
        // window.
        popup = new CompatPopupWindow(menuLayout, -1, -1);
        this.context = contexts;
        this.appraisePopopWindow = appraisePopopWindow;
        this.context = contexts;
        this.refer = refer;
        button = (TextView) menuLayout.findViewById(R.id.button);//确定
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
        ImageLoader.loadImage(context, urlImage, imageView);
        nameInfo.setText(name);
    }

    /**
     * Restyles both tabs for the chosen side and reloads the tags, with isCom true highlighting
     * the oktext tab. initView receives !isCom, so the oktext tab shows getTwo(false) and the
     * notext tab shows getTwo(true). This matches the initView(false) call after loading, made
     * while aBoolean still defaults to true.
     */
    private void initTabView(boolean isCom) {
        if (strings_requse == null) {
            return;
        }
        aBoolean = isCom;
        okTextView.setSelected(isCom);
        okTextView.setTextColor(isCom ? ContextCompat.getColor(context, R.color.zhucolor) : ContextCompat.getColor(context, R.color.basic_gray));
        okView.setVisibility(isCom ? View.VISIBLE : View.GONE);
        noTextView.setSelected(!isCom);
        noTextView.setTextColor(!isCom ? ContextCompat.getColor(context, R.color.zhucolor) : ContextCompat.getColor(context, R.color.basic_gray));
        noView.setVisibility(!isCom ? View.VISIBLE : View.GONE);
        initView(!isCom);
    }

    /**
     * Resets the selection and fills the tag group from strings_requse.getTwo(tab). The click
     * listener captures tab, so each tap resolves against the same list that was displayed.
     */
    private void initView(final boolean tab) {
        strings = null;
        strReturn = null;
        strings = new ArrayList<>();
        strReturn = new ArrayList<>();
        for (int i = 0; i < strings_requse.getTwo(tab).size(); i++) {
            AppraiseBase appraiseBase = strings_requse.getTwo(tab).get(i);
            strings.add(appraiseBase.commentDescription);
        }
        multipleTextViewGroup.setTextViews(strings);
        multipleTextViewGroup.setOnMultipleTVItemClickListener(new MultipleTextViewGroup.OnMultipleTVItemClickListener() {
            @Override
            public void onMultipleTVItemClick(View view, int position) {
                TextView textView = (TextView) view;
                // flag turns false only when a tap removes a pick, which stops the block after the
                // loop from adding that item straight back.
                boolean flag = true;
                // Toggle the clicked item: remove it if already chosen, otherwise add it
                for (int i = 0; i < strReturn.size(); i++) {
                    AppraiseBase appraiseBase = strReturn.get(i);
                    if (strings_requse.getTwo(tab).get(position).commentDescription.equals(appraiseBase.commentDescription)) {
                        flag = false;
                        textView.setSelected(false);
                        textView.setTextColor(ContextCompat.getColor(context, R.color.basic_black));
                        strReturn.remove(strings_requse.getTwo(tab).get(position));
                        break;
                    } else if (strReturn.size() - 1 == i) {
                        flag = true;
                        textView.setSelected(true);
                        textView.setTextColor(ContextCompat.getColor(context, R.color.zhucolor));
                        strReturn.add(strings_requse.getTwo(tab).get(position));
                        break;
                    }
                }
                // With nothing chosen the loop body never runs, so the first pick is added here.
                if (strReturn.size() == 0 && flag) {
                    textView.setSelected(true);
                    textView.setTextColor(ContextCompat.getColor(context, R.color.zhucolor));
                    strReturn.add(strings_requse.getTwo(tab).get(position));
                }
                // The confirm button looks selected only while at least one tag is chosen.
                button.setSelected(strReturn.size() <= 0 ? false : true);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.oktext:
                initTabView(true);
                break;
            case R.id.notext:
                initTabView(false);
                break;
            case R.id.image_end:
                popup.dismiss();
                break;
            case R.id.button:
                // Confirming with no tag chosen is ignored and leaves the popup open.
                if (strReturn != null && strReturn.size() > 0) {
                    // The second argument is 1 when the oktext tab is active and 0 otherwise.
                    appraisePopopWindow.clickStr(strReturn, aBoolean == true ? 1 : 0);
                    popup.dismiss();
                }
                break;
        }
    }

    @Override
    public void onDataRequestCancel(NetRequest netRequest) {

    }

    @Override
    public void onDataRequestError(NetError netError, NetRequest netRequest) {

    }

    @Override
    public void onDataRequestSucceed(NetRequest netRequest) {
        // Only AppraiseListRequest responses are handled. initView(false) shows the list that
        // belongs to the default tab.
        if (netRequest instanceof AppraiseListRequest) {
            strings_requse = (AppraiseListBase) netRequest.getData();
            initView(false);
        }
    }


    public void showAsDropDown(View parent) {
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setOutsideTouchable(true);
        popup.setFocusable(true);
        popup.showAsDropDown(parent);
        // The tag list is requested after the popup is on screen, so the tag group stays empty
        // until onDataRequestSucceed runs.
        AppraiseListRequest appraiseListRequest = new AppraiseListRequest(context);
        NetRequestExecutor.execute(context, appraiseListRequest, this);
    }

    /**
     * Callback that receives the chosen tags and the tab flag; its String result is not used here.
     */
    public interface appraisePopopWindow {
        String clickStr(ArrayList<AppraiseBase> str, Integer refer);
    }
}
