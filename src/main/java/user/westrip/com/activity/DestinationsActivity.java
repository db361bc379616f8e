/*
 * Lets the user type a place name and pick a matching destination, reports the choice over
 * EventBus as CHOOSE_POI_BACK, then closes. Each text change with a non-empty query sends a
 * RequestCitySeek scoped to the city id from the intent. A successful reply is ignored if it
 * belongs to an older request or arrives after the box was emptied, so only the latest query fills
 * the list. An empty result shows a formatted tip instead of the list, and a non-success reply
 * shows the server's message with a clickable phrase that opens a phone popup. Picking an item
 * also stores it as destination history, and a HISTORCLICK event from the history widget leaves
 * the screen the same way.
 */
package user.westrip.com.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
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
import user.westrip.com.data.request.RequestCitySeek;
import user.westrip.com.utils.JsonUtils;
import user.westrip.com.widget.DestinationsHistoritem;
import user.westrip.com.widget.PopupWindowphone;
import user.westrip.com.xyjframe.data.net.BaseRequest;

/**
 * 目的地搜索
 */
public class DestinationsActivity extends BaseActivity  implements AdapterView.OnItemClickListener, View.OnKeyListener,  TextWatcher {

    @BindView(R.id.country_lvcountry)
    ListView sortListView;


    @BindView(R.id.head_search)
    EditText editSearch;


    @BindView(R.id.arrival_tip)
    TextView arrivalTip;


    @BindView(R.id. head_search_clean)
    ImageView imageView;
    @BindView(R.id. arportshis)
    DestinationsHistoritem arportsHistorItem;

    CitySeekAdapter adapter;
    /**
     * The city scope for every search request, read from the "city_Id" intent extra. It stays null
     * if the caller omits the extra and is passed on as it is.
     */
    String city_id = null;

    @Override
    public int getContentViewId() {
        return R.layout.activity_destinations;
    }
    /**
     * True while the search box is empty. A successful search reply that arrives during that time
     * is discarded, so cleared results are not filled in again.
     */
    boolean aBoolean = false;
    /**
     * Most recently sent search. Responses to any other request are dropped.
     */
    private RequestCitySeek lastSeekRequest;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isConstraintExit(true);
        initView();
    }
    private void initView(){
        initDefaultTitleBar();
        findViewById(R.id.view_bottom).setVisibility(View.GONE);
        city_id = getIntent().getStringExtra("city_Id");

        adapter = new CitySeekAdapter(activity);

        sortListView.setAdapter(adapter);
        sortListView.setOnItemClickListener(this);

        sortListView.setVisibility(View.VISIBLE);

        // Every keystroke now reaches onTextChanged, which drives both the search and the clear
        // icon.
        editSearch.addTextChangedListener(this);

    }
    /**
     * Both the back button and the clear icon land here through the binding class, which tells
     * them apart by view id.
     */
    @OnClick({R.id.header_left_btn,    R.id.head_search_clean})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left_btn:
                finish();
                break;
            case R.id.head_search_clean:
                // Setting empty text fires onTextChanged, which empties the adapter and hides this
                // icon.
                editSearch.setText("");
                break;
        }
    }


    @Override
    public void onEvent(EventAction action) {
        super.onEvent(action);
        switch (action.getType()) {
            // A tap in the history widget ends the screen with the same event as picking a search
            // result, but it does not write history again.
            case HISTORCLICK:
                PoiBean bean = (PoiBean) action.getData();
                EventBus.getDefault().post(new EventAction(EventType.CHOOSE_POI_BACK,bean));
                finish();
                break;
        }
    }

    private void requestData() {



        // An empty query never reaches the server. onTextChanged already filters this case, so
        // this is a second guard.
        if("".equals(editSearch.getText().toString())){
            return;
        }

        RequestCitySeek request = new RequestCitySeek(activity, city_id, editSearch.getText().toString());
        // Stored before sending so onDataRequestSucceed can tell this reply apart from earlier
        // ones still in flight. For example, typing "to" and then "tok" sends two requests, and if
        // the "to" reply arrives last it is dropped.
        lastSeekRequest = request;
        requestData(request, false);
    }

    @Override
    public void onDataRequestSucceed(BaseRequest request) {
        super.onDataRequestSucceed(request);
        if(request instanceof  RequestCitySeek){
            // Both checks stop a stale reply from overwriting the list. aBoolean covers a box
            // emptied after sending, and the identity check covers a newer query.
            if(aBoolean || request != lastSeekRequest){
                return;
            }
            ArrayList<PoiBean> list = ((ArrayList<PoiBean>)request.getData());

            sortListView.setVisibility(View.VISIBLE);

            if (list != null && list.size() > 0) {
                arrivalTip.setVisibility(View.GONE);
                arportsHistorItem.setVisibility(View.GONE);

                sortListView.setVisibility(View.VISIBLE);

                adapter.setList(list);
            } else {

                arportsHistorItem.setVisibility(View.GONE);

                // The tip resource is a format string. The text currently in the box is
                // substituted into it when the reply is shown.
                String tip = getResources().getString(R.string.destinations);
                tip = String.format(tip, editSearch.getText().toString());
                sortListView.setVisibility(View.GONE);

                // The adapter still receives the empty or null list, so the hidden ListView keeps
                // no earlier matches.
                adapter.setList(list);
                sortListView.setSelection(0);

                arrivalTip.setVisibility(View.VISIBLE);
                arrivalTip.setText(tip);
            }
        }

    }

    /**
     * Handles replies that the framework reports as neither success nor error. It applies to every
     * city-search reply of this kind: it hides the list and shows msg in the tip view.
     */
    @Override
    public void onDataRequestOther(int code, String msg, BaseRequest request) {
        if(request instanceof  RequestCitySeek){
            arportsHistorItem.setVisibility(View.GONE);

            String tip = getResources().getString(R.string.destinations);
            tip = String.format(tip, editSearch.getText().toString());
            sortListView.setVisibility(View.GONE);

            sortListView.setSelection(0);

            arrivalTip.setVisibility(View.VISIBLE);
            SpannableString sp = new SpannableString(msg);
            // “联系客服”四个字可点击，弹出客服电话窗口
            int a = msg.indexOf("联系客服");
            // If the phrase is absent, msg is shown as plain text. The span covers a to a + 4,
            // which is the four characters of the phrase; with the phrase at index 6, for example,
            // it spans 6 to 10.
            if (a >= 0) {
                sp.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        new  PopupWindowphone(activity).showAsDropDown();

                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        // Draws the phrase in a link colour without an underline, replacing the
                        // default link look.
                        ds.setColor(Color.parseColor("#3F5EFB"));
                        ds.setUnderlineText(false);

                    }
                }, a , a + 4, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }

            // The ClickableSpan receives taps only with this movement method. Without it the
            // phrase is styled but does nothing.
            arrivalTip.setMovementMethod(LinkMovementMethod.getInstance());
            arrivalTip.setText(sp);


        }

    }

    /**
     * Stores the chosen item as JSON in the user's destination history before notifying, so it is
     * recorded even though the screen closes right after. A null item at the position does
     * nothing.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PoiBean bean=(PoiBean)adapter.getItem(position);
        if(bean!=null) {
            UserEntity.getUser().setDestinationHistor(this, JsonUtils.toJson(bean, PoiBean.class));

            // 通知目的地已选择
            EventBus.getDefault().post(new EventAction(EventType.CHOOSE_POI_BACK,bean));


            finish();
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {



        // A non-empty query sends a search, clears the discard flag and shows the clear icon. An
        // empty box sets the flag, clears the list and hides the icon.
        if (!TextUtils.isEmpty(editSearch.getText().toString())) {
            requestData();
            aBoolean=false;
            imageView.setVisibility(View.VISIBLE);
        } else {
            aBoolean=true;
            adapter.clearListData();
            imageView.setVisibility(View.GONE);
        }
    }



    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        return false;

    }

    @Override
    public void afterTextChanged(Editable s) {

    }


}
