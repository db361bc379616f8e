/*
 * Shows a searchable airport list with a letter side bar and a history header row, and sends the
 * picked airport back over EventBus. onCreate puts one header item at the top of the combined
 * list, wires the views, then starts the list request; onDataRequestSucceed flattens the grouped
 * reply and builds the side-bar letters. sendAdapter rebuilds the adapter from that combined list,
 * and it runs both after loading and when history is cleared. Typing filters the flat list and
 * puts the header back in front. Tapping a complete row saves it to history, posts it and closes
 * the screen.
 */
package user.westrip.com.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.Callback.Cancelable;

import user.westrip.com.R;
import user.westrip.com.adapter.AirportAdapter;
import user.westrip.com.data.bean.Ariports;
import user.westrip.com.data.bean.AriportsObject;
import user.westrip.com.data.bean.UserEntity;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.data.event.EventType;
import user.westrip.com.data.request.RequesAriportsList;
import user.westrip.com.utils.CommonUtils;
import user.westrip.com.widget.PopupWindowphone;
import user.westrip.com.widget.SideBar;
import user.westrip.com.xyjframe.data.net.BaseRequest;

public class AirportsListActivity extends BaseActivity implements SideBar.OnTouchingLetterChangedListener, AdapterView.OnItemClickListener, View.OnKeyListener, TextWatcher, TextView.OnEditorActionListener {
    @BindView(R.id.head_search)
    EditText headSearch;
    @BindView(R.id.arrival_empty_layout)
    LinearLayout arrivalEmptyLayout;
    @BindView(R.id.country_lvcountry)
    ListView countryLvcountry;
    @BindView(R.id.dialog)
    TextView dialog;
    /**
     * Intent extra keys read in onCreate; when an extra is missing, its field defaults to 0.
     */
    public static final String KEY_GROUPID = "key_groupid";
    public static final String KEY_CITY_ID = "key_city_id";
    @BindView(R.id.sidrbar)
    SideBar sidrbar;
    @BindView(R.id.city_choose_btn)
    Button cityChooseBtn;
    @BindView(R.id.empty_layout_text)
    TextView emptyViewText;
    @BindView(R.id.head_search_clean)
    ImageView imageView;
    private SideBar sideBar;
    private ListView sortListView;
    /**
     * Flat list of loaded airports without the header item; it stays null until the request
     * succeeds, which the filter and empty-view checks rely on.
     */
    private List<Ariports> sourceDateList;
    /**
     * Side-bar labels: the history label first, then one initial per non-empty group, in reply
     * order.
     */
    private ArrayList<String> airportArrayList;
    private int groupId;
    private View emptyView;
    public AirportAdapter adapter;
    private int cityId;
    private Boolean arports_user;

    /**
     * Sets up the title bar and makes the clear icon empty the search box, which in turn triggers
     * onTextChanged to restore the full list.
     */
    protected void initHeader() {
        initDefaultTitleBar();
        findViewById(R.id.view_bottom).setVisibility(View.GONE);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headSearch.setText("");
            }
        });
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_ariports;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * For the keyboard search action, blank or whitespace-only input shows a hint toast and
     * consumes the event by returning true. Non-blank input returns false so default handling goes
     * on. The filtering itself happens in onTextChanged.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (!(TextUtils.isEmpty(headSearch.getText()) || TextUtils.isEmpty(headSearch.getText().toString()) || TextUtils.isEmpty(headSearch.getText().toString().trim()))) {
                return false;
            }
            CommonUtils.showToast(R.string.choose_city_check_input);
            return true;
        }
        return false;
    }

    /**
     * Runs before any data exists, so the closing initSideBar call hides the side bar until
     * initData fills sourceDateList.
     */
    protected void initView() {
        airportArrayList = new ArrayList<>();
        emptyView = findViewById(R.id.arrival_empty_layout);
        sideBar = (SideBar) findViewById(R.id.sidrbar);
        TextView dialog = (TextView) findViewById(R.id.dialog);
        sideBar.setTextView(dialog);
        sortListView = (ListView) findViewById(R.id.country_lvcountry);
        SpannableString spannableString = new SpannableString(getString(R.string.contact_service));
        //设置字体前景色
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#3F5EFB")), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        emptyViewText.setText(spannableString);
        sideBar.setOnTouchingLetterChangedListener(this);
        sortListView.setOnItemClickListener(this);
        headSearch.addTextChangedListener(this);
        headSearch.setOnKeyListener(this);
        headSearch.setOnEditorActionListener(this);
        initSideBar();
    }

    @Override
    protected void onStop() {
        super.onStop();
        hideSoftInput();
    }

    /**
     * Only starts the request and returns null; the result comes back through
     * onDataRequestSucceed.
     */
    protected Cancelable requestData() {
        requestData(new RequesAriportsList(this));
        return null;
    }

    /**
     * Header row kept at index 0 of every list given to the adapter; its isHasHistory flag is
     * refreshed in sendAdapter.
     */
    private Ariports firstItemHistoryFlag;
    private ArrayList<Ariports> mTotalAirportsWithHeadHistory;

    /**
     * Shows the side bar only once airports are loaded and copies the current labels into it;
     * otherwise hides it.
     */
    private void initSideBar() {
        if (sourceDateList != null && sourceDateList.size() > 0) {
            sideBar.setVisibility(View.VISIBLE);
            String[] currentLetters = new String[airportArrayList.size()];
            for (int i = 0; i < airportArrayList.size(); i++) {
                currentLetters[i] = airportArrayList.get(i);
            }
            sideBar.setHeightWrapContent(true);
            sideBar.setLetter(currentLetters);
        } else {
            sideBar.setVisibility(View.GONE);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        groupId = getIntent().getIntExtra(KEY_GROUPID, 0);
        cityId = getIntent().getIntExtra(KEY_CITY_ID, 0);
        // The header item must go in before initData appends airports, so that it stays at
        // position 0.
        if (mTotalAirportsWithHeadHistory == null)
            mTotalAirportsWithHeadHistory = new ArrayList<>();
        mTotalAirportsWithHeadHistory.clear();
        firstItemHistoryFlag = new Ariports();
        firstItemHistoryFlag.initial = "";
        firstItemHistoryFlag.isHasHistory = false;
        firstItemHistoryFlag.isFirst = true;
        mTotalAirportsWithHeadHistory.add(firstItemHistoryFlag);
        initView();
        initHeader();
        requestData();
    }


    /**
     * HISTORCLICK puts the chosen history text into the search box, which filters through
     * onTextChanged. HISTORCLEAR rebuilds the adapter so the history row and label reflect the
     * cleared state.
     */
    @Override
    public void onEvent(EventAction eventAction) {
        super.onEvent(eventAction);
        switch (eventAction.getType()) {
            case HISTORCLICK:
                String histor = String.valueOf(eventAction.getData());
                if (!("".equals(histor) && histor == null)) {
                    headSearch.setText(String.valueOf(eventAction.getData()));
                }
                break;
            case HISTORCLEAR:
                sendAdapter();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDataRequestSucceed(BaseRequest request) {
        super.onDataRequestSucceed(request);
        if (request instanceof RequesAriportsList) {
            ArrayList<AriportsObject> ariportsObjects = (ArrayList<AriportsObject>) request.getData();
            initData(ariportsObjects);
        }
    }

    /**
     * Flattens the groups and marks the first airport of each group. For example, groups A [x, y]
     * and B [z] give labels [history, A, B], sourceDateList [x(first), y, z(first)] and a combined
     * list [header, x, y, z]. A group with an empty list adds no label.
     */
    private void initData(ArrayList<AriportsObject> ariportsObjects) {
        sourceDateList = new ArrayList<>();
        airportArrayList.add("历史");
        for (int i = 0; i < ariportsObjects.size(); i++) {
            AriportsObject ariportsObject = ariportsObjects.get(i);
            for (int j = 0; j < ariportsObject.list.size(); j++) {
                Ariports ariports = ariportsObject.list.get(j);
                if (j == 0) {
                    airportArrayList.add(ariportsObject.initial);
                    ariports.isFirst = true;
                }
                ariports.initial = ariportsObject.initial;
                sourceDateList.add(ariports);
            }
        }
        mTotalAirportsWithHeadHistory.addAll(sourceDateList);
        sendAdapter();
    }

    /**
     * When the user has no airport history, every history label is removed from the label list.
     * The loop walks backwards so that removals do not shift unchecked entries.
     */
    private void sendAdapter() {
        arports_user = UserEntity.getUser().isArports_User(this);
        if (!arports_user) {
            if ("历史".equals(airportArrayList.get(0))) {
                for (int i = airportArrayList.size() - 1; i >= 0; i--) {
                    String s = airportArrayList.get(i);
                    if ("历史".equals(s)) {
                        airportArrayList.remove(s);
                    }
                }
            }
        }
        firstItemHistoryFlag.isHasHistory = arports_user;
        // A new adapter is made on each call, so the adapter field is null until the first
        // sendAdapter run.
        adapter = new AirportAdapter(activity, mTotalAirportsWithHeadHistory);
        sortListView.setAdapter(adapter);
        inflateContent(1);
        initSideBar();
    }

    /**
     * c is a match count, and 0 shows the empty view. Callers pass 1 to mean only that loaded data
     * should be shown.
     */
    protected void inflateContent(int c) {
        if (sourceDateList == null || (0 == sourceDateList.size()) || c == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * The history label jumps to row 0, the header. Other letters use the adapter's section
     * lookup, and -1 (no match) leaves the list where it is.
     */
    @Override
    public void onTouchingLetterChanged(String s) {
        if ("历史".equals(s)) {
            sortListView.setSelection(0);
        } else {
            int position = adapter.getPositionForSection(s);
            if (position != -1) {
                sortListView.setSelection(position);
            }
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows missing location or cityName are ignored. For a valid row, its name is saved to
        // history, it is posted as AIR_PORT_BACK, and the screen closes.
        Ariports ariports = (Ariports) adapter.getItem(position);
        if (ariports != null && ariports.location != null && ariports.cityName != null) {
            UserEntity.getUser().setArportsHistor(this,ariports.name);
            EventBus.getDefault().post(new EventAction(EventType.AIR_PORT_BACK, ariports));
            finish();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Before data loads, every keystroke only shows a toast.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (sourceDateList == null || (0 == sourceDateList.size())) {
            CommonUtils.showToast("请查看你的网络");
        } else {
            // An empty query restores the full combined list and hides the clear icon.
            if ("".equals(headSearch.getText().toString())) {
                inflateContent(1);
                adapter.updateListView(mTotalAirportsWithHeadHistory);
                imageView.setVisibility(View.GONE);
            } else {
                imageView.setVisibility(View.VISIBLE);
                ArrayList<Ariports> filterDateList = new ArrayList<>();
                for (int i = 0; i < sourceDateList.size(); i++) {
                    // Name and city are matched as substrings of the raw query, and code against
                    // the upper-cased query. For example, typing "pek" tests codes against "PEK".
                    if (sourceDateList.get(i).name.contains(headSearch.getText().toString())
                            || (sourceDateList.get(i).cityName != null && sourceDateList.get(i).cityName.contains(headSearch.getText().toString()))
                            || sourceDateList.get(i).name.equals(headSearch.getText().toString())
                            || sourceDateList.get(i).code.contains(headSearch.getText().toString().toUpperCase())
                            || sourceDateList.get(i).code.equals(headSearch.getText().toString().toUpperCase())) {
                        filterDateList.add(sourceDateList.get(i));
                    }
                }
                // The count is taken before the header is added, so the empty view shows when
                // there are no real matches even though the header row remains.
                inflateContent(filterDateList.size());
                filterDateList.add(0, firstItemHistoryFlag);
                adapter.updateListView(filterDateList);
            }
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }


    /**
     * Tapping the contact text in the empty view opens the phone popup.
     */
    @OnClick(R.id.empty_layout_text)
    public void onViewClicked() {
        new PopupWindowphone(activity).showAsDropDown();
    }


}
