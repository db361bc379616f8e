/*
 * Searches for boarding locations within one city as the user types. Each non-empty edit sends a
 * RequsetBoarding with the city id from the "city_Id" extra and the current text. Several queries
 * can be in flight at once, so a successful reply is shown only if it answers the most recent
 * request and the field has not been emptied since. Results fill a CitySeekAdapter list, while an
 * empty result or a non-success reply hides the list and shows a tip instead. Picking a result or
 * a history entry posts CHOOSE_POI_BACK with the chosen PoiBean and closes the screen.
 */
package user.westrip.com.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import user.westrip.com.R;
import user.westrip.com.adapter.CitySeekAdapter;
import user.westrip.com.data.bean.PoiBean;
import user.westrip.com.data.bean.UserEntity;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.data.event.EventType;
import user.westrip.com.data.request.RequsetBoarding;
import user.westrip.com.utils.JsonUtils;
import user.westrip.com.widget.DestinationsHistoritem;
import user.westrip.com.widget.PopupWindowphone;
import user.westrip.com.xyjframe.data.net.BaseRequest;

public class BoardingLocationActivity extends BaseActivity implements AdapterView.OnItemClickListener,View.OnKeyListener,TextWatcher {
    @BindView(R.id.country_lvcountry)
    ListView sortListView;
    @BindView(R.id.head_search)
    EditText editSearch;
    @BindView(R.id.arrival_tip)
    TextView arrivalTip;
    @BindView(R.id.head_search_clean)
    ImageView imageView;
    @BindView(R.id.arportshis)
    DestinationsHistoritem arportsHistorItem;
    CitySeekAdapter adapter;
    String city_id;
    /**
     * Set while the search field is empty. A successful reply that arrives in that state is
     * ignored, so it cannot refill the cleared list.
     */
    boolean searchCleared =false;
    /**
     * Most recently sent boarding query. Responses to any other request are dropped.
     */
    private RequsetBoarding lastBoardingRequest;


    @Override
    public int getContentViewId() {
        return R.layout.activity_destinations;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isConstraintExit(true);
       initView();
    }

    private void initView() {
        initDefaultTitleBar();
        findViewById(R.id.view_bottom).setVisibility(View.GONE);
        // Every query is scoped to this city id, which is null when the extra is absent.
        city_id=getIntent().getStringExtra("city_Id");
        adapter=new CitySeekAdapter(activity);
        sortListView.setAdapter(adapter);
        sortListView.setOnItemClickListener(this);
        sortListView.setVisibility(View.VISIBLE);
        editSearch.addTextChangedListener(this);
    }
    @OnClick({R.id.head_search_clean,R.id.header_left_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left_btn:
                finish();
                break;
            case R.id.head_search_clean:
                // Clearing the text fires onTextChanged, which empties the list and hides this
                // clean icon.
                editSearch.setText("");
                break;
        }
    }

    @Override
    public void onEvent(EventAction event) {
        super.onEvent(event);
        switch (event.getType()) {
            // A tap in the history list returns that PoiBean the same way a search result does,
            // without writing it to history again.
            case HISTORCLICK:
                PoiBean poiBean= (PoiBean) event.getData();
                EventBus.getDefault().post(new EventAction(EventType.CHOOSE_POI_BACK,poiBean));
                finish();
                break;
        }
    }
    private void requestData(){
        // Empty text sends no query.
        if ("".equals(editSearch.getText().toString()))return;
        // Stored before sending so onDataRequestSucceed can tell this reply apart from older ones.
        lastBoardingRequest=new RequsetBoarding(activity,city_id,editSearch.getText().toString());
        requestData(lastBoardingRequest,false);
    }
    @Override
    public void onDataRequestSucceed(BaseRequest request) {
        super.onDataRequestSucceed(request);
        if (request instanceof RequsetBoarding){
            // Drops stale replies. For example, typing "ab" quickly sends queries for "a" and
            // "ab"; if the "a" reply arrives last it no longer matches lastBoardingRequest and is
            // discarded.
            if (searchCleared || request != lastBoardingRequest)return;
            ArrayList<PoiBean>  list= (ArrayList<PoiBean>) request.getData();
            sortListView.setVisibility(View.VISIBLE);
            // No matches: the list and history are hidden, the list (possibly null) is still
            // passed to the adapter, and the destinations tip is shown with the typed text filled
            // in.
            if ( list==null || list.size()<=0) {
                arportsHistorItem.setVisibility(View.GONE);
                String destinationTip=String.format(getResources().getString(R.string.destinations),editSearch.getText().toString());
                sortListView.setVisibility(View.GONE);
                adapter.setList(list);
                sortListView.setSelection(0);
                arrivalTip.setVisibility(View.VISIBLE);
                arrivalTip.setText(destinationTip);
            }else{
                arrivalTip.setVisibility(View.GONE);
                arportsHistorItem.setVisibility(View.GONE);
                sortListView.setVisibility(View.VISIBLE);
                adapter.setList(list);
            }

        }
    }

    @Override
    public void onDataRequestOther(int responseCode, String responseMsg, BaseRequest request) {
        // A non-success reply replaces the list with the server message in the tip area.
        if (request instanceof RequsetBoarding){
           arportsHistorItem.setVisibility(View.GONE);
            String destinationTip=String.format(getResources().getString(R.string.destinations),editSearch.getText().toString());
            sortListView.setVisibility(View.GONE);
            sortListView.setSelection(0);
            arrivalTip.setVisibility(View.VISIBLE);
            SpannableString mSpannableString = new SpannableString(responseMsg);
            // If the message contains the customer-service phrase, its four characters (start to
            // start+4) become a link that opens PopupWindowphone. indexOf returns -1 when the
            // phrase is absent, and then no span is set.
            int start=responseMsg.indexOf("联系客服");
            if (start >= 0) {
                mSpannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        PopupWindowphone phone=new PopupWindowphone(activity);
                        phone.showAsDropDown();
                    }
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // The link is drawn in a fixed blue with no underline.
                        ds.setColor(Color.parseColor("#3F5EFB"));
                        ds.setUnderlineText(false);
                    }
                },start,start+4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
            // Without LinkMovementMethod the ClickableSpan would not receive taps.
            arrivalTip.setMovementMethod(LinkMovementMethod.getInstance());
            arrivalTip.setText(mSpannableString);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PoiBean data= (PoiBean) adapter.getItem(position);
        if (data!=null){
            // The pick is saved as JSON through setDestinationHistor before it is returned and the
            // screen closes.
            String poiStr= JsonUtils.toJson(data,PoiBean.class);
            UserEntity.getUser().setDestinationHistor(this,poiStr);
            EventBus.getDefault().post(new EventAction(EventType.CHOOSE_POI_BACK,data));
            finish();
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Non-empty text sends a new query and clears searchCleared. Empty text sets it, empties
        // the adapter and hides the clean icon.
        if (!TextUtils.isEmpty(editSearch.getText().toString())) {
            requestData();
            searchCleared = false;
            imageView.setVisibility(View.VISIBLE);
        } else {
            searchCleared = true;
            adapter.clearListData();
            imageView.setVisibility(View.GONE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Returns false, so no key event is consumed here.
        return false;
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
