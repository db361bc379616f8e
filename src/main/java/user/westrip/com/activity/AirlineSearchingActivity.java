/*
 * Live flight-number search. Each text change cancels pending OkGo requests, then queries the
 * server with the uppercased text, a limit of 20 and offset 0. A successful response with results
 * is sorted and shown. An empty result list, a non-200 response or a network error instead shows
 * the typed key as a single pickable entry. Picking a row returns its uppercased flight number
 * under the "air_line" extra with `RESULT_OK`. The soft keyboard is shown half a second after
 * creation.
 */
package user.westrip.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import user.westrip.com.R;
import user.westrip.com.adapter.AirlineAdapter;
import user.westrip.com.data.bean.AirlineBean;
import user.westrip.com.data.net.UrlLibs;
import user.westrip.com.widget.Low2Upper;
import user.westrip.com.xyjframe.XyjConfig;

public class AirlineSearchingActivity extends BaseActivity implements TextWatcher, AdapterView.OnItemClickListener {

    @BindView(R.id.header_close)
    ImageView headerClose;
    @BindView(R.id.head_search)
    EditText headSearch;
    @BindView(R.id.head_search_clean)
    ImageView headSearchClean;

    @BindView(R.id.rv_airline)
    ListView rvAirline;
    AirlineAdapter mAdapter;
    /**
     * This Gson instance is created on first use by `getGson` and then reused for every response.
     */
    private Gson gson;

    @Override
    public int getContentViewId() {
        return R.layout.activity_airline_searching;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        headSearch.setFocusable(true);
        headSearch.requestFocus();
        // The task fires once after 500 ms on the Timer's own thread. Calling `cancel` inside it
        // stops that thread after this single run.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                showSoftInputMethod(headSearch);
                timer.cancel();
            }
        }, 500);
    }

    private void initView() {
        // The null check keeps an existing adapter if `initView` runs again.
        if (mAdapter == null) {
            mAdapter = new AirlineAdapter(this);
        }
        // A TransformationMethod changes only how the text is displayed; the Editable still holds
        // the typed characters. That is why `afterTextChanged` uppercases the text itself.
        headSearch.setTransformationMethod(new Low2Upper());
        rvAirline.setAdapter(mAdapter);

        headSearch.addTextChangedListener(this);
        rvAirline.setOnItemClickListener(this);
    }
    @Override
    public void finish() {
        super.finish();
        // `cancelAll` on the shared OkHttp client cancels every in-flight OkGo call, not only this
        // screen's search. The slide animation override is applied right after `finish`.
        OkGo.cancelAll(OkGo.getInstance().getOkHttpClient());
        overridePendingTransition(R.anim.slide_from_bottom, R.anim.slide_to_top);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Cancelling first stops a late reply for an older key from replacing results for the
        // current text. Clearing the field empties the list and sends no request.
        cancelRequest();
        if (TextUtils.isEmpty(s.toString())) {
            mAdapter.clear();
            return;
        }
        // For example, typing "mu5" sends key=MU5&limit=20&offset=0.
        getFuzzyData(s.toString().toUpperCase(), 20);
    }


    private void getFuzzyData(final String key, int limit) {
        OkGo.get(XyjConfig.serverHost + UrlLibs.AIP_HOST_BASE + "/basicdata/v1.0/p/flight" + "?key=" + key + "&limit=" + limit + "&offset=0")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> s) {
                        final AirlineBean airlineBean = getGson().fromJson(s.body(), AirlineBean.class);
                        // A non-null bean with code 200 counts as success; every other parse
                        // result goes to the fallback branch.
                        if (airlineBean != null && airlineBean.getCode() == 200) {
                            // When data or its result list is missing, the list is simply cleared,
                            // with no typed-key entry.
                            if (airlineBean.getData() == null || airlineBean.getData().getResultBean() == null) {
                                mAdapter.clear();
                            } else {
                                List<AirlineBean.DataBean.ResultBeanBean> resultBean = airlineBean.getData().getResultBean();
                                if (resultBean.size() > 0) {
                                    // The sort uses `ResultBeanBean`'s own natural ordering, so
                                    // that class must implement Comparable.
                                    Collections.sort(resultBean);
                                } else {
                                    // no match: offer the typed flight number itself
                                    AirlineBean.DataBean.ResultBeanBean resultBeanBean = new AirlineBean.DataBean.ResultBeanBean();
                                    resultBeanBean.setFlightNo(key);
                                    resultBean.add(0, resultBeanBean);
                                }
                                // The key is passed along with the rows, so the adapter receives
                                // the search text as well as the list.
                                mAdapter.setData(key, resultBean);
                            }
                        } else {
                            // A non-200 code, or JSON that parses to null, replaces the list with
                            // one entry holding the typed key. This lets the user still submit it.
                            mAdapter.clear();
                            AirlineBean.DataBean.ResultBeanBean resultBeanBean = new AirlineBean.DataBean.ResultBeanBean();
                            resultBeanBean.setFlightNo(key);
                            ArrayList<AirlineBean.DataBean.ResultBeanBean> mData = new ArrayList<>();
                            mData.add(0, resultBeanBean);
                            mAdapter.setData(key, mData);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        mAdapter.clear();
                        AirlineBean.DataBean.ResultBeanBean resultBeanBean = new AirlineBean.DataBean.ResultBeanBean();
                        resultBeanBean.setFlightNo(key);
                        ArrayList<AirlineBean.DataBean.ResultBeanBean> mData = new ArrayList<>();
                        mData.add(0, resultBeanBean);
                        mAdapter.setData(key, mData);
                    }
                });
    }


    private Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    private void cancelRequest() {
        OkGo.cancelAll(OkGo.getInstance().getOkHttpClient());
    }

    @OnClick(R.id.header_close)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The row object comes from the adapter, so this also works for the typed-key entry. Its
        // flight number is uppercased again before being returned to the caller.
        AirlineBean.DataBean.ResultBeanBean resultBeanBean = (AirlineBean.DataBean.ResultBeanBean) adapterView.getAdapter().getItem(i);
        Intent intent = new Intent();
        intent.putExtra("air_line", resultBeanBean.getFlightNo().toUpperCase());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * A case-insensitive linear scan that stops at the first match. An empty list yields false.
     */
    private boolean isContainInput(List<AirlineBean.DataBean.ResultBeanBean> dataBeans, String key) {
        boolean isContain = false;
        for (AirlineBean.DataBean.ResultBeanBean dataBean : dataBeans) {
            if (dataBean.getFlightNo().equalsIgnoreCase(key)) {
                isContain = true;
                break;
            }
        }
        return isContain;
    }
}
