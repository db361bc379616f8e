/*
 * City picker screen: it requests the full city list once, flattens its inland and foreign parts
 * into grouped lists, and shows one of them in a ListView with a side index of group keys. A tab
 * bar switches between the two lists; when the "param" extra names the charter screen the bar is
 * hidden and the foreign list is shown after loading. Typing into the search box filters both
 * lists by substring of the city name, or shows a message with a tappable phrase that opens a
 * phone popup when nothing matches. Tapping a city posts a CITY_SELECT event carrying that
 * CityBean on EventBus and closes the screen.
 */
package user.westrip.com.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import user.westrip.com.R;
import user.westrip.com.adapter.CityListAdapter;
import user.westrip.com.data.bean.CityBean;
import user.westrip.com.data.bean.CityList;
import user.westrip.com.data.bean.CityListAllBase;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.data.event.EventType;
import user.westrip.com.data.request.RequesCityListAll;
import user.westrip.com.utils.CommonUtils;
import user.westrip.com.widget.ActionBarView;
import user.westrip.com.widget.PopupWindowphone;
import user.westrip.com.widget.SideBar;
import user.westrip.com.xyjframe.data.net.BaseRequest;

public class SiteFlightActivity extends BaseActivity implements ActionBarView.actionBarClick, AdapterView.OnItemClickListener, SideBar.OnTouchingLetterChangedListener, View.OnKeyListener, TextWatcher, TextView.OnEditorActionListener {

  @BindView(R.id.actionbar)
  ActionBarView actionbar;
  /**
   * 搜索框
   */
  @BindView(R.id.head_search)
  EditText headSearch;
  /**
   * Default only; initView always overwrites it from the "param" extra.
   */
  private boolean isChart = true;
  private String param = null;
  @BindView(R.id.sidrbar)
  SideBar sideBar;
  @BindView(R.id.dialog)
  TextView dialog;
  @BindView(R.id.list_view)
  ListView sortListView;
  @BindView(R.id.view_bottom)
  View viewBottom;
  @BindView(R.id.empty_layout_text)
  TextView emptyLayoutText;
  @BindView(R.id.arrival_empty_layout)
  LinearLayout arrivalEmptyLayout;
  private CityListAdapter adapter;
  //国内
  private List<CityBean> cityInland;
  //国外
  private List<CityBean> cityEntire;
  //国外
  private ArrayList<String> entireDateList;
  //国内
  private ArrayList<String> inlandDateList;
  /**
   * Chooses which list's group keys the side bar shows and which list an emptied search restores;
   * only setAdapter changes it.
   */
  private boolean isInland;
  private TextView emptyView;
  /**
   * Read from the "isStart" extra, default true; when false it is passed to actionbar.setClickView
   * once the foreign list has loaded.
   */
  boolean aBoolean = true;

  @Override
  public int getContentViewId() {
    return R.layout.activity_site_flight;
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    isConstraintExit(true);
    // Read before initView starts the request, since initDataTwo uses it when the response
    // arrives.
    aBoolean = getIntent().getBooleanExtra("isStart", true);
    initView();
  }

  private void initView() {
    param = getIntent().getStringExtra("param");
    // The exact string match selects charter mode; any other value, including a missing extra,
    // shows the two-tab bar with this activity as its click handler.
    if ("CharteredBusActivity".equals(param)) {
      isChart = true;
      initDefaultTitleBar();
      actionbar.setVisibility(View.GONE);
    } else {
      isChart = false;
      initDefaultTitleBar();
      actionbar.setData("国内", "国际/港澳台");
      actionbar.setOnclick(this);
    }
    viewBottom.setVisibility(View.GONE);
    sideBar = (SideBar) findViewById(R.id.sidrbar);
    TextView view = (TextView) findViewById(R.id.dialog);
    sideBar.setTextView(view);
    //设置右侧触摸监听
    sideBar.setOnTouchingLetterChangedListener(this);
    //listview点击事件
    sortListView.setOnItemClickListener(this);
    //初始化
    initSideBar();
    requestData();
    headSearch.addTextChangedListener(this);
    headSearch.setOnKeyListener(this);
    headSearch.setOnEditorActionListener(this);
  }

  private void requestData() {
    requestData(new RequesCityListAll(this));
  }

  @Override
  protected void onStop() {
    super.onStop();
    hideSoftInput();
  }

  /**
   * Copies the key list matching isInland into an array for setLetter, so the index shows only
   * keys that have at least one city.
   */
  private void initSideBar() {
    if (cityInland == null && cityEntire == null) {
      sideBar.setVisibility(View.GONE);
      return;
    } else {
      sideBar.setVisibility(View.VISIBLE);
    }
    if (isInland) {
      String[] string = new String[inlandDateList.size()];
      for (int i = 0; i < inlandDateList.size(); i++) {
        string[i] = inlandDateList.get(i);
      }
      sideBar.setHeightWrapContent(true);
      sideBar.setLetter(string);
    } else {
      String[] string = new String[entireDateList.size()];
      for (int i = 0; i < entireDateList.size(); i++) {
        string[i] = entireDateList.get(i);
      }
      sideBar.setHeightWrapContent(true);
      sideBar.setLetter(string);
    }
  }

  @OnClick(R.id.search_clear)
  public void onViewClicked() {
    headSearch.setText("");
  }

  @Override
  public void onDataRequestSucceed(BaseRequest request) {
    super.onDataRequestSucceed(request);
    // onDataRequestSucceed receives every finished request, so only the city list response is
    // handled here.
    if ((request instanceof RequesCityListAll)) {
      // 获取全部国内、国际城市列表
      CityListAllBase cityListAllBase = (CityListAllBase) request.getData();
      // 国内城市列表
      initDataOne(cityListAllBase.inland);
      // 国际城市列表
      initDataTwo(cityListAllBase.foreign);
    }
  }

  /**
   * 国内城市列表
   */
  private void initDataOne(CityList cityList) {
    // Lists are rebuilt on every call, so a repeated response replaces rather than appends. Keys
    // come from testReflect and each key's cities from getList; a key that throws is skipped and
    // the loop continues. Example: keys A and B, A holding two cities and B returning null, gives
    // inlandDateList [A] and two cities both with filter "A", the first marked isFirst "OK".
    inlandDateList = new ArrayList<>();
    cityInland = new ArrayList<>();
    ArrayList<String> testReflect = cityList.testReflect();
    for (int i = 0; i < testReflect.size(); i++) {
      try {
        if (cityList.getList(testReflect.get(i)) != null) {
          ArrayList<CityBean> cityBeans = cityList.getList(testReflect.get(i));
          for (int t = 0; t < cityBeans.size(); t++) {
            CityBean title = cityBeans.get(t);
            if (t == 0) {
              inlandDateList.add(testReflect.get(i));
              title.isFirst = "OK";
            }
            title.filter = testReflect.get(i);
            cityInland.add(title);
          }
        }
      } catch (NoSuchFieldException e) {
        e.printStackTrace();
      } catch (IllegalAccessException e) {
        e.printStackTrace();
      }
    }
    setAdapter(0);
  }

  /**
   * 国际城市列表
   */
  private void initDataTwo(CityList cityList) {
    // Same flattening as initDataOne, filling the foreign key list and city list instead.
    entireDateList = new ArrayList<>();
    cityEntire = new ArrayList<>();
    ArrayList<String> testReflect = cityList.testReflect();
    for (int i = 0; i < testReflect.size(); i++) {
      //必须处理异常
      try {
        if (cityList.getList(testReflect.get(i)) != null) {
          ArrayList<CityBean> cityBeans = cityList.getList(testReflect.get(i));
          for (int t = 0; t < cityBeans.size(); t++) {
            CityBean title = cityBeans.get(t);
            if (t == 0) {
              entireDateList.add(testReflect.get(i));
              title.isFirst = "OK";
            }
            title.filter = testReflect.get(i);
            cityEntire.add(title);
          }
        }
      } catch (NoSuchFieldException e) {
        e.printStackTrace();
      } catch (IllegalAccessException e) {
        e.printStackTrace();
      }
    }
    // Only charter mode switches to the foreign list here; otherwise the inland list set by
    // initDataOne stays shown.
    if (isChart) {
      setAdapter(1);
    }
    if (!aBoolean) {
      actionbar.setClickView(aBoolean);
    }
  }

  /**
   * Each call builds a new adapter over the whole chosen list, which also drops any search filter,
   * then refreshes the side bar to match.
   */
  private void setAdapter(int index) {
    switch (index) {
      case 0:
        isInland = true;
        adapter = new CityListAdapter(activity, this.cityInland);
        break;
      case 1:
        isInland = false;
        adapter = new CityListAdapter(activity, this.cityEntire);
        break;
    }
    sortListView.setAdapter(adapter);
    initSideBar();
  }

  //右侧滑动条滑动
  @Override
  public void onTouchingLetterChanged(String s) {
    //该字母首次出现的位置
    int position = adapter.getPositionForSection(s);
    // getPositionForSection gives -1 for a key with no row, in which case the list does not
    // scroll.
    if (position != -1) {
      sortListView.setSelection(position);
    }
  }


  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The item is read through the adapter, so the position matches the list currently shown,
    // filtered or not.
    CityBean cityName = (CityBean) adapter.getItem(position);
    EventBus.getDefault().post(new EventAction(EventType.CITY_SELECT, cityName));
    finish();
  }

  //国内 国际/港澳台
  @Override
  public void onBarClick(int index) {
    switch (index) {
      case 0:
        // Tapping a tab before the response has arrived shows a loading toast instead of
        // switching.
        if (cityInland != null) {
          setAdapter(0);
        } else {
          CommonUtils.showToast("数据加载中....");
        }
        break;
      case 1:
        if (cityEntire != null) {
          setAdapter(1);
        } else {
          CommonUtils.showToast("数据加载中....");
        }
        break;
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Before any data has loaded there is nothing to filter, so the user gets a toast and the list
    // is left alone.
    if (inlandDateList == null && entireDateList == null) {
      CommonUtils.showToast("请查看你的网络");
      return;
    }
    arrivalEmptyLayout.setVisibility(View.GONE);
    // An emptied box restores the full list of the current tab on the same adapter.
    if ("".equals(headSearch.getText().toString())) {
      if (isInland) {
        adapter.updateListView(cityInland);
      } else {
        adapter.updateListView(cityEntire);
      }
    } else {
      // A non-empty query searches both lists regardless of the current tab, inland matches first,
      // by case-sensitive substring of cityName.
      ArrayList<CityBean> searchCity = new ArrayList<>();
      if (cityInland != null && cityInland.size() > 0) {
        for (int i = 0; i < cityInland.size(); i++) {
          if (cityInland.get(i).cityName.contains(headSearch.getText().toString()) || cityInland.get(i).cityName.contains
            (headSearch.getText().toString())) {
            searchCity.add(cityInland.get(i));
          } else {
            continue;
          }
        }
      }
      if (cityEntire != null && cityEntire.size() > 0) {
        for (int i = 0; i < cityEntire.size(); i++) {
          if (cityEntire.get(i).cityName.contains(headSearch.getText().toString()) || cityEntire.get(i).cityName.contains
            (headSearch.getText().toString())) {
            searchCity.add(cityEntire.get(i));
          } else {
            continue;
          }
        }
      }
      if (searchCity.size() > 0) {
        adapter.updateListView(searchCity);
      } else {
        // The message embeds the typed text; i is where the four-character phrase starts, so the
        // span covers i to i + 4, and setMovementMethod is needed for the ClickableSpan to receive
        // taps.
        String cc = "很抱歉，没有找到与" + s + "相关的城市，可联系客服，帮您查找";
        int i = cc.indexOf("联系客服");
        SpannableString msp = new SpannableString(cc);
        msp.setSpan(new ClickableSpan() {
          @Override
          public void onClick(@NonNull View view) {
            PopupWindowphone window = new PopupWindowphone(activity);
            window.showAsDropDown();
          }

          @Override
          public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(Color.parseColor("#3F5EFB"));
            ds.setUnderlineText(false);
          }
        }, i, i + 4, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        emptyLayoutText.setText(msp);
        emptyLayoutText.setMovementMethod(LinkMovementMethod.getInstance());
        arrivalEmptyLayout.setVisibility(View.VISIBLE);
        // Clears the list rows so only the no-result message is visible.
        adapter.updateListView(null);
      }
    }
  }

  @Override
  public void afterTextChanged(Editable s) {

  }

  /**
   * Returning false lets the key event go on to normal handling.
   */
  @Override
  public boolean onKey(View v, int keyCode, KeyEvent event) {
    return false;
  }

  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    // Returning false leaves the editor action to its default handling.
    return false;
  }
}
