/*
 * Search screen whose mode comes from the "type" extra. Type 1 searches places inside the given
 * city with a GET request and shows them in rvPoi. Any other type posts the keyword and the city's
 * location as JSON and shows the matching cities in rv_city. onCreate reads the extras, sets the
 * titles, hides the list that does not apply, then calls initView to attach the adapters and
 * listeners. Each qualifying text change calls searchPoi. Tapping a result returns it with
 * RESULT_OK under the PoiBean simple-name key, together with the type, and closes the screen.
 */
package user.westrip.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import user.westrip.com.R;
import user.westrip.com.adapter.AttractionAdapter;
import user.westrip.com.adapter.AttractionNewAdapter;
import user.westrip.com.data.bean.CityListBean;
import user.westrip.com.data.bean.CityPoiList;
import user.westrip.com.data.bean.PoiBean;
import user.westrip.com.data.bean.SearchCityList;
import user.westrip.com.data.net.UrlLibs;
import user.westrip.com.widget.MyEditText;
import user.westrip.com.xyjframe.XyjConfig;
import user.westrip.com.xyjframe.util.MLog;

public class SearchAttractionActivity extends BaseActivity {

    @BindView(R.id.header_left_btn)
    ImageView headerLeftBtn;

    @BindView(R.id.iv_map_icon)
    ImageView ivMapIcon;

    @BindView(R.id.header_right_order)
    TextView headerRightOrder;
    @BindView(R.id.et_poi)
    MyEditText etPoi;

    @BindView(R.id.rv_poi)
    RecyclerView rvPoi;

    @BindView(R.id.rv_city)
    RecyclerView rv_city;

    @BindView(R.id.tv_city_name)
    TextView tvCityName;

    /**
     * Adapter for rvPoi, which is filled only in type 1 mode.
     */
    private AttractionAdapter mPoiAdapter;

    /**
     * Taken from the intent under its class's simple name. initView and searchPoi use it without a
     * null check, so the caller must supply it.
     */
    private CityListBean cityListBean;
    /**
     * Selects the mode: 1 means place search, and every other value means city search.
     */
    private int type;

    /**
     * Adapter for rv_city, which is filled only in city-search mode.
     */
    private AttractionNewAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cityListBean = (CityListBean) getIntent().getSerializableExtra(CityListBean.class.getSimpleName());
        // If no "type" extra is sent, the screen defaults to place search.
        type = getIntent().getIntExtra("type", 1);
        // Only one of the two lists stays visible. The other is set to GONE, and its adapter is
        // never filled in this mode.
        if (type == 1) {
            headerRightOrder.setText("搜索景点");
            etPoi.setHint("搜索景点");
            rv_city.setVisibility(View.GONE);
        } else {
            headerRightOrder.setText("送达城市");
            etPoi.setHint("搜索周边城市");
            rvPoi.setVisibility(View.GONE);
        }
        initView();
        initData();
    }

    private void initView() {
        tvCityName.setText(cityListBean.getCityName());
        mPoiAdapter = new AttractionAdapter();
        // A search runs only when MyEditText reports emptyJudge as true. Other text changes leave
        // the current results on screen.
        etPoi.setMyTextChangerListener(new MyEditText.MyTextChangerListener() {
            @Override
            public void onTextChanged(CharSequence s, boolean emptyJudge) {
                if (emptyJudge) {
                    searchPoi(s.toString());
                }
            }
        });
        rvPoi.setLayoutManager(new LinearLayoutManager(this));
        rvPoi.setAdapter(mPoiAdapter);
        rvPoi.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));//添加分割线

        adapter = new AttractionNewAdapter();
        rv_city.setLayoutManager(new LinearLayoutManager(this));
        rv_city.setAdapter(adapter);
        rv_city.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));//添加分割线
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A city result is put under the same PoiBean key as a place result. The caller
                // uses the "type" extra to know which class it receives.
                SearchCityList.DataBean poiBean = (SearchCityList.DataBean) adapter.getData().get(position);
                Intent intent = new Intent();
                intent.putExtra(PoiBean.class.getSimpleName(), poiBean);
                // The mode goes back with the item so the caller can branch on it.
                intent.putExtra("type", type);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        mPoiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items in mPoiAdapter are PoiBean lists set by fillPoiList, so this cast matches
                // them.
                PoiBean poiBean = (PoiBean) adapter.getData().get(position);
                Intent intent = new Intent();
                intent.putExtra(PoiBean.class.getSimpleName(), poiBean);
                intent.putExtra("type", type);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        headerLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void searchPoi(String keyword) {
        MLog.e("城市id：" + cityListBean.getCityId());
        // This cancels every pending request on the shared OkGo instance, so only the latest
        // search can update a list. For example, typing "ab" and then "abc" drops the "ab" request
        // if it has not returned yet.
        OkGo.getInstance().cancelAll();
        if (type == 1) {
            HttpParams httpParams = new HttpParams();
            httpParams.put("keyword", keyword);
            httpParams.put("cityId", cityListBean.getCityId());
            // A GET request with keyword and cityId sent as query parameters. The URL is
            // serverHost plus AIP_HOST_BASE plus the place-search path.
            GetRequest getRequest = (GetRequest) OkGo.get(XyjConfig.serverHost + UrlLibs.AIP_HOST_BASE + "/basicdata/v1.0/maps/place/search?")
                    .params(httpParams);
            getRequest.execute(new StringCallback() {
                       @Override
                       public void onSuccess(Response<String> response) {
                           // A failed response or an empty body leaves the list as it was.
                           if (response.isSuccessful() && !TextUtils.isEmpty(response.body())) {
                               CityPoiList cityPoiList;
                               Gson gson = new Gson();
                               cityPoiList = gson.fromJson(response.body(), CityPoiList.class);
                               // In this response the code is numeric. A code other than 200
                               // changes nothing.
                               if (cityPoiList.getCode() == 200) {
                                   // An empty places result clears the list.
                                   if (cityPoiList.getData().getPlaces() != null && cityPoiList.getData().getPlaces().size() > 0) {
                                       fillPoiList(cityPoiList.getData().getPlaces());
                                   } else {
                                       fillPoiList(new ArrayList<PoiBean>());
                                   }
                               }
                           }
                       }
                   }
            );
        } else {
            HttpParams httpParams = new HttpParams();
            httpParams.put("place", keyword);
            httpParams.put("location", cityListBean.location);
            // The body of this POST is a JSON object holding place and location, sent through
            // upJson.
            JSONObject object = new JSONObject();
            try {
                object.put("place", keyword);
                object.put("location", cityListBean.location);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            PostRequest postRequest = (PostRequest) OkGo.post(XyjConfig.serverHost + UrlLibs.AIP_HOST_BASE + "/ocenter/v1.0/c/daily/placeSearch")
                    .upJson(object);
            postRequest.execute(new StringCallback() {
                       @Override
                       public void onSuccess(Response<String> response) {
                           MLog.e("数据：" + response.body());
                           if (response.isSuccessful() && !TextUtils.isEmpty(response.body())) {
                               SearchCityList searchCityList;
                               Gson gson = new Gson();
                               searchCityList = gson.fromJson(response.body(), SearchCityList.class);
                               // In the city-search response the code is a string, so it is
                               // compared with equals on "200".
                               if (searchCityList.code.equals("200")) {
                                   // A null or empty data list replaces the city list with an
                                   // empty one, so old results disappear.
                                   if (searchCityList.data != null && searchCityList.data.size() > 0) {
                                       MLog.e("数据长度：" + searchCityList.data.size());
                                       adapter.setNewData(searchCityList.data);
                                   } else {
                                       adapter.setNewData(new ArrayList<SearchCityList.DataBean>());
                                   }
                               }
                           }
                       }
                   }
            );

        }
    }

    /**
     * setNewData replaces the whole list instead of adding to it.
     */
    private void fillPoiList(List<PoiBean> poiList) {
        mPoiAdapter.setNewData(poiList);
    }

    private void initData() {
    }

    /**
     * The layout id that this screen hands to BaseActivity.
     */
    @Override
    public int getContentViewId() {
        return R.layout.activity_search_attraction;
    }

}
