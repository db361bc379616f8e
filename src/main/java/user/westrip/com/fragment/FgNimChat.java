package user.westrip.com.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import user.westrip.com.MainActivity;
import user.westrip.com.R;
import user.westrip.com.adapter.WrapContentLinearLayoutManager;
import user.westrip.com.adapter.XyjRecyclerSingleTypeAdpater;
import user.westrip.com.adapter.XyjRecyclerTypeBaseAdpater;
import user.westrip.com.adapter.item.IMListItem;
import user.westrip.com.data.bean.IMListItemBean;
import user.westrip.com.data.bean.UserEntity;
import user.westrip.com.data.bean.UserMessage;
import user.westrip.com.data.bean.UserMessageRedItem;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.data.event.EventType;
import user.westrip.com.data.request.RequesMeassageIMItemRed;
import user.westrip.com.utils.IMObservableUtils;
import user.westrip.com.utils.JsonUtils;
import user.westrip.com.widget.PopupWindowImClearListItem;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ExceptionInfo;

public class FgNimChat extends BaseFragment implements XyjRecyclerTypeBaseAdpater.OnItemLongClickListener {

   protected XyjRecyclerSingleTypeAdpater<IMListItemBean> xyjRecyclerSingleTypeAdpater;
    @BindView(R.id.texthread)
    TextView texthread;
    @BindView(R.id.travel_recyclerview)
    XRecyclerView travelRecyclerview;
    @BindView(R.id.login_submit)
    Button loginSubmit;
    @BindView(R.id.relative_layout)
    RelativeLayout relativeLayout;
    @BindView(R.id.alarmLayout)
    RelativeLayout alarmLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        super.initView();
        initLoginView(UserEntity.getUser().isLogin(getContext()));
        initEvent();
    }

    /**
     * Handlers touch views, so events are delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventAction action) {
        switch (action.getType()) {
            // Fall-through: a connect success hides the alarm bar and then also rebuilds the
            // adapter and shows the logged-in view, the same as CLICK_USER_LOGIN and
            // IM_CONNECT_CLEAR.
            case IM_CONNECT_SUCESS:
                alarmLayout.setVisibility(View.GONE);
            case CLICK_USER_LOGIN:
            case IM_CONNECT_CLEAR:
                initAdapter();
                initLoginView(true);
                break;
            case CLICK_USER_LOOUT:
                alarmLayout.setVisibility(View.GONE);
                initLoginView(false);
                break;
            case IM_GRDLE_LOOk:
            case IM_USEE_LOOk:
            case IM_RECEIVE_MESSAGE:
                initImData();
                break;
            case IM_BREACk:
                // The alarm bar is shown only to a logged-in user.
                if(UserEntity.getUser().isLogin(getContext()))
                    alarmLayout.setVisibility(View.VISIBLE);

                break;
        }
    }

    private void initLoginView(boolean isLogin) {

        loginSubmit.setSelected(!isLogin);
        relativeLayout.setVisibility(isLogin ? View.GONE : View.VISIBLE);
        travelRecyclerview.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        // On logout the rows are cleared but the adapter is kept, so a later login can refill it.
        if (xyjRecyclerSingleTypeAdpater != null && !isLogin)
            xyjRecyclerSingleTypeAdpater.clearData();
    }

    private void initAdapter() {


        // Does nothing when logged out. Each call replaces the adapter and listeners with new
        // instances.
        if (!UserEntity.getUser().isLogin(getContext())) return;

        travelRecyclerview.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        xyjRecyclerSingleTypeAdpater = new XyjRecyclerSingleTypeAdpater(getContext(), IMListItem.class);
        travelRecyclerview.setAdapter(xyjRecyclerSingleTypeAdpater);
        xyjRecyclerSingleTypeAdpater.setOnItemLongClickListener(this);
        travelRecyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

                requestData(new RequesMeassageIMItemRed(getContext()));
            }

            @Override
            public void onLoadMore() {

            }
        });
        travelRecyclerview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });
        // The unread notifications come first; both outcomes of the count request then load the
        // conversations (initImData).
        requestData(new RequesMeassageIMItemRed(getContext()));

    }

    /***
     * 聊天
     */
    private void initImData() {

        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {

            @Override
            public void onSuccess(List<Conversation> conversationList) {

                // The list always starts with the two fixed rows of type 2 and type 3. A null or
                // empty conversation list leaves just those two.
                List<IMListItemBean> imListItems = new ArrayList<>();
                imListItems.add(new IMListItemBean(2));
                imListItems.add(new IMListItemBean(3));
                if (conversationList != null && conversationList.size() > 0) {
                    for (int i = 0; i < conversationList.size(); i++) {

                        // Only PRIVATE conversations get a row. Other conversation types are
                        // skipped.
                        if (conversationList.get(i).getConversationType() == Conversation.ConversationType.PRIVATE) {
                            imListItems.add(new IMListItemBean(conversationList.get(i)));
                        }

                    }
                }
                // Clearing before adding keeps repeated calls (on refresh, on every received
                // message) from duplicating rows. This relies on initAdapter having created the
                // adapter.
                xyjRecyclerSingleTypeAdpater.clearData();
                xyjRecyclerSingleTypeAdpater.addData(imListItems, true);
                // Ends the pull-to-refresh started in onRefresh. Both request outcomes lead back
                // here through initImData.
                travelRecyclerview.refreshComplete();

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public int getContentViewId() {
        return R.layout.fragment_home_chat;
    }


    @OnClick(R.id.login_submit)
    public void onViewClicked() {

        ((MainActivity)getContext()).pickupTab(2);
        UserEntity.getUser().isLoginAndPickup(getContext());
    }

    @Override
    public void onItemLongClick(View view, final int position, final Object itemData) {

        IMListItemBean itemBean = (IMListItemBean) itemData;
        // Types 2 and 3 are the fixed rows added at the top of every list, so a long press on them
        // opens no popup.
        if(itemBean.getItemType()==2||itemBean.getItemType()==3){

        }else {

            PopupWindowImClearListItem popupWindowImClearListItem = new PopupWindowImClearListItem(getContext(), new PopupWindowImClearListItem.intfaceClickOrderClear() {

                @Override
                public void clearOrder() {

                    IMListItemBean item=(IMListItemBean) itemData;
                    // Only type 1 rows are removed from the IM client.
                    if( item.getItemType()==1){

                        IMObservableUtils.instantiation(getContext()).removeImChatItem(((IMListItemBean) itemData).getConversation().getTargetId(), new RongIMClient.ResultCallback<Boolean>() {
                            @Override
                            public void onSuccess(Boolean aBoolean) {

                                // Posting IM_USEE_LOOk makes onEvent reload the conversation list,
                                // so the removed row disappears.
                                EventBus.getDefault().post(new EventAction(EventType.IM_USEE_LOOk));
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {

                            }
                        });
                    }

                }

                                                                                       });
            popupWindowImClearListItem.showAsDropDown();

        }


    }

    @Override
    public void onDataRequestSucceed(BaseRequest request) {
        super.onDataRequestSucceed(request);
        if (request instanceof RequesMeassageIMItemRed) {

            UserMessage userMessage = ((UserMessageRedItem) request.getData()).getLastRecord();
            if (userMessage != null) {
                // Stores the last record as JSON, plus a flag that is true whenever the new-record
                // count is nonzero. For example, 3 gives true and 0 gives false.
                UserEntity.getUser().setMessageListItem(getContext(), JsonUtils.toJson((((UserMessageRedItem) request.getData()).getLastRecord())));
                UserEntity.getUser().setMessageRecordItem(getContext(), ((UserMessageRedItem) request.getData()).getNewRecordAmount() != 0);
            }else {
                UserEntity.getUser().setMessageListItem(getContext(),null);
                UserEntity.getUser().setMessageRecordItem(getContext(),false);
            }

            // The conversation list is reloaded on success and on error, so the refresh spinner is
            // always ended.
            initImData();

        }
    }

    @Override
    public void onDataRequestError(ExceptionInfo exceptionInfo, BaseRequest request) {
        super.onDataRequestError(exceptionInfo, request);
        if (request instanceof RequesMeassageIMItemRed) {
            initImData();
        }
    }
}
