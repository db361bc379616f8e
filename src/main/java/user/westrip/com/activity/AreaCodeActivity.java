/*
 * Shows a list of country area codes with an alphabetical side index, and reports the chosen code
 * back to whoever is listening through EventBus. onCreate sets up the header and views, then sends
 * one area-code request. When that request succeeds, initData flattens the grouped response into
 * one list and builds the index letters. It then installs the adapter and rebuilds the side bar.
 * Touching a letter scrolls the list to that group. Tapping a row posts the row's data as a
 * CITY_AREA_CODE event and closes the screen.
 */
package user.westrip.com.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import user.westrip.com.R;
import user.westrip.com.adapter.AreaCoedAdapter;
import user.westrip.com.data.bean.AreaCodeBase;
import user.westrip.com.data.bean.AreaCodeListBase;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.data.event.EventType;
import user.westrip.com.data.request.RequesAreaCode;
import user.westrip.com.widget.SideBar;
import user.westrip.com.xyjframe.data.net.BaseRequest;

/**
 * Also acts as the side bar's letter listener, the list's item-click listener and a key listener.
 */
public class AreaCodeActivity extends BaseActivity implements SideBar.OnTouchingLetterChangedListener ,AdapterView.OnItemClickListener,View.OnKeyListener{

    @BindView(R.id.view_bottom)
    View viewBottom;
    @BindView(R.id.header_title_center)
    TextView headerTitleCenter;
    @BindView(R.id.country_lvcountry)
    ListView countryLvcountry;
    @BindView(R.id.dialog)
    TextView dialog;
    @BindView(R.id.sidrbar)
    SideBar sidrbar;
    /**
     * sortListView and sideBar are looked up again in initView and refer to the same views as the
     * bound countryLvcountry and sidrbar fields.
     */
    private ListView sortListView;
    private SideBar sideBar;
    private AreaCoedAdapter adapter;
    private int groupId;
    private int cityId;

    private View emptyView;

    private ArrayList<String> airportHistory;
    /**
     * Filled in initData: one letter per group that had at least one entry, in the order the
     * groups were read.
     */
    private ArrayList<String> filterDateList;  //索引列表
    private List<AreaCodeBase> sourceDateList;  //数据源
    private long t = 0L;
    @Override
    public int getContentViewId() {
        return R.layout.activity_area_code;
    }

    /**
     * Uses the shared title bar and hides the bottom divider view, which this screen does not
     * show.
     */
    protected void initHeader() {
        initDefaultTitleBar();
        viewBottom.setVisibility(View.GONE);
    }

    /**
     * Runs before any data exists, so the initSideBar call here always hides the side bar; it
     * becomes visible only after initData calls it again.
     */
    protected void initView() {
        sideBar  = findViewById(R.id.sidrbar);
        TextView dialog  = findViewById(R.id.dialog);
        sideBar.setTextView(dialog);
        //设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(this);
        sortListView =findViewById(R.id.country_lvcountry);
        sortListView.setOnItemClickListener(this);
        initSideBar();
        requestData();
    }

    private void requestData() {
        requestData(new RequesAreaCode(this));
    }

    @Override
    protected void onStop() {
        super.onStop();
        hideSoftInput();
    }

    /**
     * Shows the side bar only when the list has entries, and gives it exactly the letters in
     * filterDateList so each letter matches a group in the list.
     */
    private void initSideBar() {
        if (sourceDateList != null && sourceDateList.size()>0){
            sideBar.setVisibility(View.VISIBLE);
            String[] letters = new String[filterDateList.size()];
            for (int i=0;i<filterDateList.size();i++){
                letters[i] = filterDateList.get(i);
            }
            sideBar.setHeightWrapContent(true);
            sideBar.setLetter(letters);
        }else {
            sideBar.setVisibility(View.GONE);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isConstraintExit(true);
        initHeader();
        initView();
    }

    @Override
    public void onDataRequestSucceed(BaseRequest request) {
        super.onDataRequestSucceed(request);
        // Only the area-code request is handled here; any other request is left to the base class.
        if (request instanceof RequesAreaCode){
            initData((AreaCodeListBase) request.getData());
        }
    }


    /**
     * Flattens the response into sourceDateList group by group. For example, keys A and B with
     * lists [x, y] and [z] give filterDateList [A, B] and sourceDateList [x, y, z]. Here x and z
     * are marked first, and x and y get filter A while z gets B.
     */
    private void initData(AreaCodeListBase data) {

        // Both lists are recreated on each call, so a repeated response replaces the old data
        // instead of adding to it.
        filterDateList = new ArrayList<>();
        sourceDateList = new ArrayList<>();
        //转译成 基本类型存储 但是需要遍历赋值
        ArrayList<String> strings = data.testReflect();
        for (int i = 0; i < strings.size(); i++) {
            try {
                if (data.getList(strings.get(i))!=null){
                    ArrayList<AreaCodeBase> list = data.getList(strings.get(i));
                    for (int j=0 ; j<list.size() ; j++){
                        AreaCodeBase areaCodeBase  = list.get(j);
                        // Only the first entry of each group adds the group letter and gets the
                        // isFirst marker, which lets the adapter treat it as the group's first
                        // row.
                        if (j==0){
                            filterDateList.add(strings.get(i));
                            areaCodeBase.isFirst="OK";
                        }
                        areaCodeBase.filter=strings.get(i);
                        sourceDateList.add(areaCodeBase);
                    }
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        // A new adapter is created on each response and the side bar is rebuilt from the same
        // data, so list and index stay in step.
        adapter =new AreaCoedAdapter(activity, sourceDateList);
        sortListView.setAdapter(adapter);
        initSideBar();
    }

    protected void inflateContent() {
        if(sourceDateList == null || sourceDateList.size() == 0){
            emptyView.setVisibility(View.VISIBLE);
        }else{
            emptyView.setVisibility(View.GONE);
        }
    }
    private void filterData(String filterStr){
        ArrayList<String> filterDateList = new ArrayList<>();
    }
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
            return false;

    }

    @Override
    public void onTouchingLetterChanged(String s) {
        //该字母首次出现的位置
        int position = adapter.getPositionForSection(s);
        if (position != -1){
            sortListView.setSelection(position);
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Sends the tapped AreaCodeBase to subscribers of CITY_AREA_CODE, then finishes the screen
        // so control returns to the caller.
        AreaCodeBase areaCodeBase =( AreaCodeBase)adapter.getItem(position);
        EventBus.getDefault().post(new EventAction(EventType.CITY_AREA_CODE,areaCodeBase));
        finish();
    }

}
