/*
 * Shows a destination picker whose cities come from a single network request. The user can pick a
 * city by drilling down through continent, country and city lists, from a grid of recommended
 * cities, or by text search. onCreate first sets up the lists and their adapters, then starts the
 * request, then attaches the search listener. The response fills the continent list and, when
 * recommended cities exist, adds a leading recommended entry; it also gathers every country's
 * cities into allCities for searching. Any pick returns the chosen CityListBean to the caller as
 * the activity result, keyed by CityListBean's simple class name, and closes the screen.
 */
package user.westrip.com.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import user.westrip.com.R;
import user.westrip.com.adapter.CityAdapter;
import user.westrip.com.adapter.ContinentAdapter;
import user.westrip.com.adapter.CountryAdapter;
import user.westrip.com.adapter.RecommendAdapter;
import user.westrip.com.data.bean.CityGroupBean;
import user.westrip.com.data.bean.CityListBean;
import user.westrip.com.data.bean.ContinentCitiesBean;
import user.westrip.com.data.bean.CountryCityListBean;
import user.westrip.com.data.net.UrlLibs;
import user.westrip.com.utils.DialogUtil;
import user.westrip.com.widget.MyEditText;
import user.westrip.com.xyjframe.XyjConfig;
import user.westrip.com.xyjframe.util.MLog;
import user.westrip.com.xyjframe.util.ToastUtils;

/**
 * 选择目的地
 */

public class CityGroupActivity extends BaseActivity {
    @BindView(R.id.rv_continent)
    RecyclerView rvContinent;
    @BindView(R.id.rv_country)
    RecyclerView rvCountry;
    @BindView(R.id.rv_city)
    RecyclerView rvCity;
    @BindView(R.id.rv_recommend)
    RecyclerView rvRecommend;

    @BindView(R.id.constraintLayout)
    ConstraintLayout constraintLayout;
    @BindView(R.id.gd1)
    Guideline gd1;
    @BindView(R.id.airline_numb)
    MyEditText airlineNumb;
    @BindView(R.id.cancel)
    ImageView cancel;
    @BindView(R.id.rv_search)
    RecyclerView rv_search;

    private ContinentAdapter continentAdapter;
    private CountryAdapter countryAdapter;
    private CityAdapter cityAdapter;
    private RecommendAdapter recommendAdapter;
    /**
     * Flat list of the cities under every country of every continent, built in dealData. It stays
     * null until a successful response arrives, which search checks for.
     */
    private List<CityListBean> allCities;
    private CityAdapter searchCityAdapter;
    /**
     * Single reused buffer for search hits. It is cleared on each query and handed back to
     * searchCityAdapter.
     */
    private ArrayList<CityListBean> searchCityList;

    @Override
    public int getContentViewId() {
        return R.layout.activity_city_group;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initRecyclerView must run before initData, because the request callback writes into the
        // adapters it creates. search also relies on searchCityList, which is created there.
        super.onCreate(savedInstanceState);
        initRecyclerView();
        initData();
        initView();
    }

    /**
     * Switches between the grouped browsing layout and the search results as the user types. Empty
     * text brings back constraintLayout and hides rv_search; any other text hides the grouped
     * layout and runs search. Changes reported with isUser false are ignored and leave the screen
     * unchanged.
     */
    private void initView() {
        airlineNumb.setMyTextChangerListener(new MyEditText.MyTextChangerListener() {
            @Override
            public void onTextChanged(CharSequence charSequence,boolean isUser) {
                if(isUser){
                    if (TextUtils.isEmpty(charSequence)){
                        constraintLayout.setVisibility(View.VISIBLE);
                        rv_search.setVisibility(View.GONE);
                    }else{
                        constraintLayout.setVisibility(View.GONE);
                        rv_search.setVisibility(View.VISIBLE);
                        search(charSequence.toString());
                    }
                }
            }
        });
    }

    /**
     * Matches by case-sensitive substring on the city name, so partial text lists every city whose
     * name contains it, in allCities order. Before the data has loaded the result is an empty
     * list.
     */
    private void search(String s) {
        searchCityList.clear();
        // city data may not have loaded yet
        if (allCities != null) {
            for (CityListBean cityListBean : allCities) {
                if (cityListBean.getCityName().contains(s)){
                    searchCityList.add(cityListBean);
                }
            }
        }
        searchCityAdapter.setNewData(searchCityList);
    }

    /**
     * Creates the five adapters and their click handlers. The recommended list is a three-column
     * grid and the other lists are single columns.
     */
    private void initRecyclerView() {
        rvContinent.setLayoutManager(new LinearLayoutManager(this));
        rvCity.setLayoutManager(new LinearLayoutManager(this));

        rvCountry.setLayoutManager(new LinearLayoutManager(this));
        rvRecommend.setLayoutManager(new GridLayoutManager(this,3));
        rv_search.setLayoutManager(new LinearLayoutManager(this));

        continentAdapter = new ContinentAdapter();
        countryAdapter = new CountryAdapter();
        cityAdapter = new CityAdapter();
        recommendAdapter = new RecommendAdapter();
        searchCityAdapter = new CityAdapter();
        searchCityList = new ArrayList<>();
        rvContinent.setAdapter(continentAdapter);
        rvCountry.setAdapter(countryAdapter);
        rvCity.setAdapter(cityAdapter);
        rvRecommend.setAdapter(recommendAdapter);
        rv_search.setAdapter(searchCityAdapter);

        continentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ContinentCitiesBean continentCitiesBean = (ContinentCitiesBean) adapter.getData().get(position);
                // Id -1 marks the recommended entry that dealData inserts, so selecting it shows
                // the recommended grid and hides the country and city lists. Any real continent
                // shows its countries and hides the city list until a country is picked.
                if (continentCitiesBean.getContinentId()==-1){
                    rvRecommend.setVisibility(View.VISIBLE);
                    rvCountry.setVisibility(View.GONE);
                    rvCity.setVisibility(View.GONE);
                }else{
                    rvRecommend.setVisibility(View.GONE);
                    rvCountry.setVisibility(View.VISIBLE);
                    countryAdapter.setNewData(continentCitiesBean.getCountryCityList());
                    rvCity.setVisibility(View.GONE);
                }
                // Only the clicked row ends up selected. For example, clicking position 2 of 5
                // sets rows 0, 1, 3 and 4 to false and row 2 to true, then the whole list is
                // redrawn.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    ((ContinentCitiesBean)adapter.getData().get(i)).setSelected(i==position);
                }
                adapter.notifyDataSetChanged();
            }
        });
        countryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CountryCityListBean o = (CountryCityListBean) adapter.getData().get(position);
                // Shows the chosen country's cities. The city list stays visible until a continent
                // row is clicked again.
                cityAdapter.setNewData(o.getCityList());
                rvCity.setVisibility(View.VISIBLE);
                for (int i = 0; i < adapter.getData().size(); i++) {
                    ((CountryCityListBean)adapter.getData().get(i)).setSelected(i==position);
                }
                adapter.notifyDataSetChanged();
            }
        });

        cityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks the pick before returning it, so the returned bean has its selected flag
                // set to true.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    ((CityListBean)adapter.getData().get(i)).setSelected(i==position);
                }
                adapter.notifyDataSetChanged();
                CityListBean cityListBean = (CityListBean) adapter.getData().get(position);
                // The result key is the bean's simple class name, so callers must read the extra
                // under that same key.
                Intent data = new Intent();
                data.putExtra(CityListBean.class.getSimpleName(),cityListBean);
                setResult(RESULT_OK,data);
                finish();
            }
        });

        // Recommended and searched cities return straight away, without changing any selection
        // flags.
        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CityListBean cityListBean = (CityListBean)adapter.getData().get(position);
                Intent data = new Intent();
                data.putExtra(CityListBean.class.getSimpleName(),cityListBean);
                setResult(RESULT_OK,data);
                finish();
            }
        });
        searchCityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CityListBean cityListBean = (CityListBean)adapter.getData().get(position);
                Intent data = new Intent();
                data.putExtra(CityListBean.class.getSimpleName(),cityListBean);
                setResult(RESULT_OK,data);
                finish();
            }
        });
        // Closing without a pick finishes with no result set, which leaves the platform default of
        // RESULT_CANCELED.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initData() {
        // The loading dialog is dismissed in onFinish, which runs after either success or error.
        Dialog dialog = DialogUtil.getInstance(this).showLoadingDialog();
        OkGo.<String>get(XyjConfig.serverHost+ UrlLibs.AIP_HOST_BASE+"/basicdata/v1.0/p/cities/groups")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        MLog.e("城市信息");
                        // Logs long bodies in 3000-character pieces, since logcat cuts off very
                        // long single messages. For a 7000-character body, subCount 0, 1 and 2 log
                        // the ranges 0-3000, 3000-6000 and 6000-7000. The loop stops once 3000
                        // times subCount reaches 9000.
                        if (response.body().length()>3000) {
                            int max = 3000;//每次显示的最大字符数
                            int begin = 0, end = 0, subCount = 0;
                            while( max * subCount < response.body().length() ){
                                begin = max * subCount;
                                end = max * ( subCount + 1 );
                                if( end < response.body().length() ){
                                    MLog.e( response.body().substring( begin, end ) );
                                }
                                else{
                                    MLog.e( response.body().substring( begin, response.body().length() ) );
                                }

                                subCount ++;
                            }
                        }else{
                            MLog.e(response.body());
                        }
                        MLog.e("城市完成");
                        CityGroupBean groupBean = new Gson().fromJson(response.body(), CityGroupBean.class);
                        // A null parse result, or any code other than 200, leaves the lists empty
                        // without a message. Only onError shows a toast.
                        if (groupBean==null){
                            return;
                        }
                        if (groupBean.getCode()==200){
                            dealData(groupBean);
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastUtils.showToast(CityGroupActivity.this,"获取数据失败");
                    }
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Builds the continent list and the search index from the response. When recommended cities
     * are present, a recommended entry is placed first and preselected, matching the recommended
     * grid, which is the list filled at that point.
     */
    private void dealData(CityGroupBean groupBean) {
        if (groupBean.getData()==null){
            ToastUtils.showToast(this,"获取数据失败");
            return;
        }
        CityGroupBean.DataBean data = groupBean.getData();
        List<ContinentCitiesBean> continentCities = data.getContinentCities();
        if (continentCities==null){
            continentCities = new ArrayList<>();
        }
        List<CityListBean> recommendCities = data.getRecommendCities();

        // Rebuilt on each call, so search never sees cities from an earlier response.
        allCities = new ArrayList<>();

        if (recommendCities!=null){
            recommendAdapter.setNewData(recommendCities);

            // Its id of -1 is the value the continent click handler checks for.
            ContinentCitiesBean continentCitiesBean = new ContinentCitiesBean();
            continentCitiesBean.setContinentId(-1);
            continentCitiesBean.setContinentName("推荐");
            continentCitiesBean.setRecommendCities(recommendCities);
            continentCities.add(0,continentCitiesBean);
        }

        // Preselects the first row, which is the recommended entry when one was added and
        // otherwise the first real continent.
        if (continentCities!=null&&continentCities.size()>0){
            continentCities.get(0).setSelected(true);
        }

        continentAdapter.setNewData(continentCities);
        // Only cities reached through country lists go into allCities. A recommended city is
        // searchable only if it also appears under some country.
        for (int i = 0; i < continentCities.size(); i++) {
            List<CountryCityListBean> countryCityList = continentCities.get(i).getCountryCityList();
            if (countryCityList!=null){
                for (int j = 0; j < countryCityList.size(); j++) {
                    List<CityListBean> cityList = countryCityList.get(j).getCityList();
                    allCities.addAll(cityList);
                }
            }
        }
        continentAdapter.setNewData(continentCities);
    }
}
