/*
 * Loads the tag catalogue and the user's saved tag IDs as two requests, pairs them with zip and
 * pushes both to the view, and separately posts the edited selection. Each source is built with
 * Observable.create, so its request only starts when zip subscribes. zip calls its combiner once
 * both sources have emitted. The selection source always emits, falling back to an empty list, so
 * a failed selection request still lets the labels render. The catalogue source emits nothing on a
 * non-"200" code, so in that case the view receives neither list.
 */
package user.westrip.com.newframe.moudules.my_preference;

import android.annotation.SuppressLint;

import com.google.gson.Gson;
import com.lzy.okgo.model.Response;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import user.westrip.com.newframe.base.BasePresent;
import user.westrip.com.newframe.bean.FunNearlyBean;
import user.westrip.com.newframe.bean.MyPreferenceBean;
import user.westrip.com.newframe.net.HttpUtils;
import user.westrip.com.newframe.net.ResponseBean;
import user.westrip.com.newframe.net.callbck.JsonCallback;
import user.westrip.com.newframe.util.ToastUtils;

public class MyPreferencePresenter extends BasePresent<MyPreferenceIView> {

    /**
     * The view that every callback below reports to, and that the request helper receives with
     * each call.
     */
    private MyPreferenceIView myPreferenceIView;


    public MyPreferencePresenter(MyPreferenceIView myPreferenceIView) {
        this.myPreferenceIView = myPreferenceIView;
    }

    @SuppressLint("CheckResult")
    public void onNetworkData() {
        Observable<ArrayList<FunNearlyBean>> observable1 = Observable.create(new ObservableOnSubscribe<ArrayList<FunNearlyBean>>() {
            @Override
            public void subscribe(final ObservableEmitter<ArrayList<FunNearlyBean>> emitter) throws Exception {
                HttpUtils.getRequets("https://api.sample-host.example/native/v1.0/c/tag/list", myPreferenceIView, new HashMap<>(), new JsonCallback<ResponseBean<ArrayList<FunNearlyBean>>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<ArrayList<FunNearlyBean>>> response) {
                        // The data is passed on as returned; RxJava's create emitter turns a null
                        // list into an error, which lands in onError below.
                        if ("200".equals(response.body().code)) {
                            emitter.onNext(response.body().data);
                        } else {
                            myPreferenceIView.getDataHttpFail(response.body().desc);
                        }
                        // Completing without an emission ends the zip, so nothing reaches the
                        // view.
                        emitter.onComplete();
                    }

                });
            }
        });
        Observable<ArrayList<String>> observable2 = Observable.create(new ObservableOnSubscribe<ArrayList<String>>() {
            @Override
            public void subscribe(final ObservableEmitter<ArrayList<String>> emitter) throws Exception {
                HttpUtils.getRequets("https://api.sample-host.example/native/v1.0/c/userNativeTag/userTaglist", myPreferenceIView, new HashMap<>(), new JsonCallback<ResponseBean<ArrayList<String>>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<ArrayList<String>>> response) {
                        if ("200".equals(response.body().code)) {
                            // A null or empty list becomes a fresh empty list, so the view always
                            // gets a usable, non-null selection.
                            if (response.body().data == null || response.body().data.isEmpty()) {
                                emitter.onNext(new ArrayList<String>());
                            } else {
                                emitter.onNext(response.body().data);
                            }
                        } else {
                            myPreferenceIView.getDataHttpFail(response.body().desc);
                            // Still emits after reporting the failure, so the catalogue can render
                            // with no tags selected.
                            emitter.onNext(new ArrayList<String>());
                        }
                        emitter.onComplete();
                    }

                });
            }
        });

        Observable.zip(observable1, observable2, new BiFunction<ArrayList<FunNearlyBean>, ArrayList<String>, ArrayList<FunNearlyBean>>() {
            @Override
            public ArrayList<FunNearlyBean> apply(ArrayList<FunNearlyBean> list1, ArrayList<String> list2) throws Exception {
                // The selection goes first because onTagList renders labels that read it; swapping
                // these calls would draw every label gray.
                myPreferenceIView.onRefreshNetworkData(list2);
                myPreferenceIView.onTagList(list1);

                // The returned list only feeds onNext below, which ignores it; the view already
                // has the data.
                return list1;
            }
        }).subscribe(new Observer<ArrayList<FunNearlyBean>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ArrayList<FunNearlyBean> funNearlyBeans) {

            }

            @Override
            public void onError(Throwable e) {
                // Errors from either source, including a null emission, are shown through the
                // view's failure callback.
                myPreferenceIView.getDataHttpFail(e.getMessage());
            }

            @Override
            public void onComplete() {

            }

        });
    }

    public void saveUpdateMuPresenter(ArrayList<String> myTagList) {
        // A null or empty selection only shows a toast and sends nothing, so every caller needs at
        // least one tag chosen to proceed.
        if (myTagList == null || myTagList.isEmpty()) {
            ToastUtils.showShortToast("请选择偏好标签！");
        } else {
            // Gson turns this into a body such as {"nativeTagIdList":["a","b"]}.
            Map map = new HashMap<String, ArrayList<String>>();
            map.put("nativeTagIdList", myTagList);

            HttpUtils.postRequest("https://api.sample-host.example/native/v1.0/c/userNativeTag/edit", myPreferenceIView, new Gson().toJson(map), new JsonCallback<ResponseBean<MyPreferenceBean>>() {
                @Override
                public void onSuccess(Response<ResponseBean<MyPreferenceBean>> response) {
                    if ("200".equals(response.body().code)) {
                        // The view decides where to go after a successful save, based on its entry
                        // point.
                        myPreferenceIView.ActivityFinish();
                    } else {
                        myPreferenceIView.getDataHttpFail(response.body().desc);
                    }
                }


            });
        }
    }
}
