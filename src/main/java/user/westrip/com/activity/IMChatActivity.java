/*
 * Runs a one-to-one chat screen on the RongIM client, for a private or customer-service
 * conversation. The three static starters put different intent extras, and getInitData picks one
 * of three ways to set targetId and the peer's profile from them. For the two profile-request
 * paths, onDataRequestSucceed loads the profile and then the order status before history loads.
 * initData pulls history in growing pages into the messages list, and initAdatpert shows it and
 * sends read receipts. EventBus events, the text watcher, permission callbacks and activity
 * results then add messages, toggle the input controls and post delayed scrolls to the last row.
 */
package user.westrip.com.activity;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

import user.westrip.com.R;
import user.westrip.com.adapter.IMChatAdapter;
import user.westrip.com.adapter.WrapContentLinearLayoutManager;
import user.westrip.com.data.bean.IMGetUserInfoBean;
import user.westrip.com.data.bean.OrderBean;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.data.event.EventType;
import user.westrip.com.data.net.Constants;
import user.westrip.com.data.request.RequesIMOrderSend;
import user.westrip.com.data.request.RequesImGetUserInfo;
import user.westrip.com.utils.AlertDialogUtils;
import user.westrip.com.utils.CommonUtils;
import user.westrip.com.utils.IMObservableUtils;
import user.westrip.com.utils.ImageUtils;
import user.westrip.com.utils.PermissionRes;
import user.westrip.com.utils.PushUtils;
import user.westrip.com.widget.SoftKeyBoardListener;
import user.westrip.com.xyjframe.XyjConfig;
import user.westrip.com.xyjframe.data.net.BaseRequest;
import user.westrip.com.xyjframe.data.net.ExceptionInfo;
import user.westrip.com.xyjframe.util.MLog;

/**
 * Listens to its own edit box, focus, pull-to-refresh and keyboard visibility. Each of these
 * mostly leads to either a history reload or a delayed scroll to the bottom.
 */
public class IMChatActivity extends BaseActivity implements TextWatcher, View.OnFocusChangeListener, SwipeRefreshLayout.OnRefreshListener, SoftKeyBoardListener.OnSoftKeyBoardChangeListener {


    @BindView(R.id.main_srl)
    SwipeRefreshLayout setRefreshing;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.edit_text)
    EditText editText;
    @BindView(R.id.alarmLayout)
    RelativeLayout alarmLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.button)
    TextView button;
    @BindView(R.id.image_show_tool)
    ImageView imageShowTool;
    @BindView(R.id.camera)
    LinearLayout camera;
    @BindView(R.id.picture)
    LinearLayout picture;
    @BindView(R.id.tool_layout)
    LinearLayout toolLayout;
    /**
     * Profile of the peer, used as the title source and passed to the adapter; it is also cached
     * in LitePal once fetched.
     */
    private IMGetUserInfoBean iMGetUserInfoBean;
    /**
     * Conversation id. While it is empty the send button stays visible and the image tool hidden,
     * and isEditNonNull refuses to send.
     */
    private String targetId;
    /**
     * Holds the last history page, so its size decides how many messages the next page asks for.
     */
    private List<Message> messages = new ArrayList<>();
    private IMChatAdapter imChatAdapter;
    private BitmapFactory.Options options = new BitmapFactory.Options();
    /**
     * Set only by requestPhoneSuccess, and read back in onActivityResult for request code 1.
     */
    private Uri imageUri = null;
    /**
     * Set only on the userId path; if present and the peer has an order on service, it is sent as
     * an order message before history loads.
     */
    private OrderBean orderBean;

    /**
     * Puts the peer under "userId" plus the order, which makes getInitData request the profile by
     * user id.
     */
    public static void starteChatActicity(Context activity, String serviceId, OrderBean orderBean) {
        Intent intent = new Intent(activity, IMChatActivity.class);
        intent.putExtra("userId", serviceId);
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderBean", orderBean);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Puts "targetId", which makes getInitData request the profile by channel id; on error state
     * -3 the cached profile is used.
     */
    public static void starteChatActicity(String serviceId, Context activity) {
        Intent intent = new Intent(activity, IMChatActivity.class);
        intent.putExtra("targetId", serviceId);
        activity.startActivity(intent);
    }

    /**
     * Puts "serviceId", which makes getInitData build the customer-service profile locally and
     * skip every request.
     */
    public static void starteServiceChatActicity(String targetId, Context activity) {
        Intent intent = new Intent(activity, IMChatActivity.class);
        intent.putExtra("serviceId", targetId);
        activity.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_imchat_main;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isConstraintExit(true);
        initView();
        getInitData();
    }


    private void initView() {
        initDefaultTitleBar();
        editText.addTextChangedListener(this);
        editText.setOnFocusChangeListener(this);
        setRefreshing.setOnRefreshListener(this);
        setRefreshing.setRefreshing(false);
        SoftKeyBoardListener.setListener(activity, this);
        button.setVisibility(TextUtils.isEmpty(targetId) ? View.VISIBLE : View.GONE);
        imageShowTool.setVisibility(TextUtils.isEmpty(targetId) ? View.GONE : View.VISIBLE);
        // The warning bar starts visible unless the IM connection already reports connected;
        // IM_BREACk and IM_CONNECT_SUCESS events toggle it afterwards.
        alarmLayout.setVisibility(IMObservableUtils.instantiation(activity).getImConnectState() ? View.GONE : View.VISIBLE);
    }

    /**
     * 获取历史记录保存到本页面的数据源中
     */
    private void initData() {
        // Each call asks for everything shown so far plus 10 older messages, so pull-to-refresh
        // reloads the whole window rather than one page. The conversation type follows whether
        // targetId is a customer-service id.
        RongIMClient.getInstance().getHistoryMessages(IMObservableUtils.isImService(targetId) ? Conversation.ConversationType.CUSTOMER_SERVICE
                : Conversation.ConversationType.PRIVATE, targetId, -1, messages.size() + 10, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messageList) {
                // This is computed before messages is replaced, so it compares against the old
                // size. With 20 shown it asks for 30: a result of 30 keeps refresh on, while 25
                // means history ran out and disables it.
                setRefreshing.setEnabled(messageList != null && messageList.size() >= messages.size() + 10);
                if (messageList != null)
                    messages = messageList;
                setRefreshing.setRefreshing(false);
                initAdatpert();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                setRefreshing.setRefreshing(false);
                // On error the adapter is still created once, so the list shows empty rather than
                // never being set up.
                if (imChatAdapter == null)
                    initAdatpert();
            }
        });
    }

    private void getInitData() {
        // Branches in the priority serviceId, then targetId (no userId), then userId, matching the
        // extras written by the three starters.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("serviceId"))) {
            // The customer-service profile is built from the build flavor, so this path makes no
            // profile request and loads history at once.
            iMGetUserInfoBean = new IMGetUserInfoBean(XyjConfig.FLAVOR);
            centreTV.setText(iMGetUserInfoBean.getName());
            targetId = iMGetUserInfoBean.getUserChannelId();
            itemCountClear();
            initData();
        } else if (TextUtils.isEmpty(getIntent().getStringExtra("userId"))) //根据targetId进入详情页面
            requestData(new RequesImGetUserInfo(activity, "", getIntent().getStringExtra("targetId")));
        else {
            orderBean = (OrderBean) getIntent().getExtras().getSerializable("orderBean");
            requestData(new RequesImGetUserInfo(activity, getIntent().getStringExtra("userId"), ""));
        }
    }


    /**
     * 订阅消息
     */
    @Override
    public void onEvent(EventAction data) {
        super.onEvent(data);
        switch (data.getType()) {
            case IM_RECEIVE_MESSAGE:
                // Posted to the main handler so the adapter is changed on the UI thread; the
                // runnable drops messages from other conversations.
                handler.post(new onAddGuidleMessageRunnable((Message) data.getData()));

                break;
            case IM_BREACk: //显示网络断开
                alarmLayout.setVisibility(View.VISIBLE);
                break;
            case IM_CONNECT_SUCESS: //连接成功，隐藏
                alarmLayout.setVisibility(View.GONE);
                break;
            case IM_GRDLE_LOOk: //判断是否是点击的当前的条目
                // Only reacts when the event's payload names this conversation.
                if (targetId != null && imChatAdapter != null && targetId.equals(data.getData().toString()))
                    imChatAdapter.readState();
                break;
        }
    }

    /**
     * 初始化adpter设置
     */
    private void initAdatpert() {
        // The first call builds the adapter around the messages list and scrolls to the bottom.
        // Later calls come from refreshes, which hand the adapter the new window and scroll so
        // that the earlier position stays in view.
        if (imChatAdapter == null) {
            recyclerview.setLayoutManager(new WrapContentLinearLayoutManager(activity));
            imChatAdapter = new IMChatAdapter(activity, iMGetUserInfoBean, messages);
            recyclerview.setAdapter(imChatAdapter);
            handler.postDelayed(new RecyclerViewRun(), 150);
        } else {
            // The old item count is captured before addMessageData, and the scroll runs 150 ms
            // later, after the new data is in place.
            handler.postDelayed(new RecyclerViewNextRun(imChatAdapter.getItemCount()), 150);
            imChatAdapter.addMessageData(messages);
        }
        // Sends one read receipt, for the first received message in the list order, then stops.
        // Sent messages are skipped.
        for (int i = 0; i < messages.size(); i++)
            if (messages.get(i).getMessageDirection() == Message.MessageDirection.RECEIVE) {
                RongIMClient.getInstance().sendReadReceiptMessage(Conversation.ConversationType.PRIVATE, messages.get(i).getTargetId(), messages.get(i).getSentTime());
                break;
            }
    }

    @OnClick({R.id.button, R.id.edit_text, R.id.image_show_tool, R.id.picture, R.id.camera})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.picture:
                // Both permission requests only start asynchronous flows; cropPic is set only once
                // storage is granted.
                grantSdcard();
                choosePhoto();
                break;
            case R.id.camera:
                grantSdcard();
                // The camera intent starts in requestPhoneSuccess after the grant, and it needs
                // cropPic from the storage grant.
                grantCamera();
                break;
            case R.id.button:
                MLog.e("是否发送：" + isEditNonNull() + "       " + editText.getText().toString() + "     " + targetId);
                if (isEditNonNull())
                    sendTextMeassage();
                break;
            case R.id.edit_text:
                // Delayed so the scroll happens after the keyboard has resized the list.
                handler.postDelayed(new RecyclerViewRun(), 200);
                break;
            case R.id.image_show_tool:
                // The text view is shown only when the peer has no order on service, and then the
                // tool panel never opens.
                if (text.getVisibility() == View.VISIBLE)
                    return;
                handler.postDelayed(new RecyclerViewRun(), 150);
                // Hides the keyboard before toggling the panel; keyBoardShow hides the panel again
                // whenever the keyboard returns.
                collapseSoftInputMethod(editText);
                toolLayout.setVisibility(toolLayout.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                break;
        }
    }

    @Override
    public void onDataRequestSucceed(BaseRequest request) {
        super.onDataRequestSucceed(request);
        if (request instanceof RequesImGetUserInfo) {
            MLog.e("是否请求成功");
            IMGetUserInfoBean iMGetUserInfoBean = ((RequesImGetUserInfo) request).getData();
            // Clears this chat's system notification, since the user is now viewing it.
            PushUtils.cancelItemNotification(activity, iMGetUserInfoBean.getUserChannelId()); //进入的时候不显示通知
            centreTV.setText(iMGetUserInfoBean.getName());
            targetId = iMGetUserInfoBean.getUserChannelId();
            this.iMGetUserInfoBean = iMGetUserInfoBean;
            itemCountClear();
            // History is not loaded here. It waits for the order-status reply below, which either
            // loads history or first sends the order message.
            requestData(new RequesIMOrderSend(activity, targetId));
            // Caches the profile so onDataRequestError can fall back to it later for the same
            // channel id.
            initDB();
        } else if (request instanceof RequesIMOrderSend) {
            String msg = ((RequesIMOrderSend) request).getData();
            try {
                JSONObject jsonObject = new JSONObject(msg);
                boolean hasOrderOnService = jsonObject.getBoolean("hasOrderOnService");
                // With an order on service, an order passed by the starter is sent first, and
                // history loads from its success callback. Without one, initData runs directly.
                if (hasOrderOnService) {
                    if (orderBean == null)
                        initData();
                    else
                        senedOrderItem();        //发送一条订单消息
                } else {
                    initData();
                    // With no order on service, the text input and send button are replaced by the
                    // text view, and only the image tool stays visible.
                    text.setVisibility(View.VISIBLE);
                    editText.setVisibility(View.GONE);
                    button.setVisibility(View.GONE);
                    imageShowTool.setVisibility(View.VISIBLE);
                }
            } catch (JSONException e) {
                // A malformed reply only logs, so neither history nor the input layout is set up.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDataRequestError(ExceptionInfo error, BaseRequest request) {
        super.onDataRequestError(error, request);
        // The cached fallback is used only for error state -3, and only when the screen was opened
        // by targetId.
        if (error.state == -3 && !TextUtils.isEmpty(getIntent().getStringExtra("targetId"))) {
            List<IMGetUserInfoBean> iMGetUserlist = LitePal.where("userChannelId = ?", getIntent().getStringExtra("targetId")).find(IMGetUserInfoBean.class);
            if (iMGetUserlist != null && iMGetUserlist.size() != 0) {
                PushUtils.cancelItemNotification(activity, iMGetUserlist.get(0).getUserChannelId()); //进入的时候不显示通知
                centreTV.setText(iMGetUserlist.get(0).getName());
                targetId = iMGetUserlist.get(0).getUserChannelId();
                this.iMGetUserInfoBean = iMGetUserlist.get(0);
                itemCountClear();
                initData();
            }
        }
    }

    private void initDB() {
        // Deletes any older rows for this channel id first, so each channel keeps at most one
        // cached profile.
        LitePal.deleteAll(IMGetUserInfoBean.class, "userChannelId = ?", iMGetUserInfoBean.getUserChannelId()); //onDataRequestError 这里设置一个默认值
        iMGetUserInfoBean.save();
    }

    /**
     * 清除这条条目未读消息数量
     */
    private void itemCountClear() {
        // Resets the unread count for targetId. On success it posts IM_USEE_LOOk so other screens
        // can refresh their counts; errors are ignored.
        IMObservableUtils.instantiation(activity).setImItemCountClear(targetId, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                EventBus.getDefault().post(new EventAction(EventType.IM_USEE_LOOk));
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
        // Repeats initView's toggle, because targetId has usually only just been set when this
        // runs.
        button.setVisibility(TextUtils.isEmpty(targetId) ? View.VISIBLE : View.GONE);
        imageShowTool.setVisibility(TextUtils.isEmpty(targetId) ? View.GONE : View.VISIBLE);
    }

    /**
     * 发送文本消息
     */
    private void sendTextMeassage() {
        MLog.e("发送内容：" + editText.getText().toString());
        // Ensures the adapter exists, since text may be sent before history has returned.
        if (imChatAdapter == null)
            initAdatpert();
        // The adapter takes the text from here on, and the box is cleared right after.
        imChatAdapter.setUserItemMessage(editText.getText().toString());
        editText.setText("");
        handler.postDelayed(new RecyclerViewRun(), 200);
    }

    /**
     * 判断文本是否可以发送
     */
    private boolean isEditNonNull() {
        // Requires both non-empty text and a known conversation; the button click checks this
        // before sending.
        return !TextUtils.isEmpty(editText.getText().toString())
                && !TextUtils.isEmpty(targetId);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Without a target only the button's selected look changes. With one, the send button and
        // image tool swap places depending on whether the box has text.
        if (TextUtils.isEmpty(targetId)) button.setSelected(!TextUtils.isEmpty(editText.getText().toString()));
        else {
            button.setSelected(!TextUtils.isEmpty(editText.getText().toString()));
            button.setVisibility(TextUtils.isEmpty(editText.getText().toString()) ? View.GONE : View.VISIBLE);
            imageShowTool.setVisibility(TextUtils.isEmpty(editText.getText().toString()) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Scrolls to the bottom on both focus gain and loss, after 300 ms so layout changes
        // settle.
        handler.postDelayed(new RecyclerViewRun(), 300);

    }

    @Override
    public void keyBoardShow(int height) {
        // Closes the tool panel so it and the keyboard are never shown together.
        toolLayout.setVisibility(View.GONE);
    }

    @Override
    public void keyBoardHide(int height) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the customer-service session with that id when the screen is destroyed.
        RongIMClient.getInstance().stopCustomService("YOUR_CUSTOMER_SERVICE_ID");
    }

    @Override
    public void onRefresh() {
        // Reloads history with a window 10 larger than the one shown.
        initData();
    }

    /**
     * Scrolls to the last row. It does nothing before the adapter exists, so early posts are
     * harmless.
     */
    class RecyclerViewRun implements Runnable {

        @Override
        public void run() {
            if (imChatAdapter != null)
                recyclerview.scrollToPosition(imChatAdapter.getItemCount() - 1);
        }
    }

    /**
     * Scroll used after a refresh, based on the count before new data arrived. For example, 20
     * rows before and 30 after scrolls to 30 - 20 + 5 = 15.
     */
    private class RecyclerViewNextRun implements Runnable {
        private int count;

        public RecyclerViewNextRun(int imItemCount) {
            count = imItemCount;
        }

        @Override
        public void run() {
            if (imChatAdapter != null)
                recyclerview.scrollToPosition((imChatAdapter.getItemCount()) - count + 5);
        }
    }

    private class onAddGuidleMessageRunnable implements Runnable {

        private Message data;

        public onAddGuidleMessageRunnable(Message data) {
            this.data = data;
        }

        @Override
        public void run() {
            // Ignores messages for other conversations and any that arrive before the adapter
            // exists.
            if (targetId != null && targetId.equals(data.getTargetId()) && imChatAdapter != null) {
                imChatAdapter.setGrderItemMessage(data);
                handler.postDelayed(new RecyclerViewRun(), 200);
                itemCountClear();
                // A receipt is sent only while the app is in the foreground. Otherwise the message
                // is kept and onRestart sends its receipt, and only the latest such message is
                // kept.
                if (!CommonUtils.isBackground(activity))
                    RongIMClient.getInstance().sendReadReceiptMessage(Conversation.ConversationType.PRIVATE, data.getTargetId(), data.getSentTime());
                else
                    message = data;
            }
        }
    }

    /**
     * 发送一个订单信息
     */
    private void senedOrderItem() {
        IMObservableUtils.instantiation(activity).sendImOrderMessage(targetId, orderBean, new IRongCallback.ISendMediaMessageCallback() {
            @Override
            public void onProgress(Message message, int i) {

            }

            @Override
            public void onCanceled(Message message) {

            }

            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {
                // History loads only after the order message is sent, so the reload includes it;
                // on error history is never loaded.
                initData();
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    /**
     * File name for the camera photo. It stays null until storage is granted, and
     * requestPhoneSuccess checks it.
     */
    private String cropPic = null;


    public void choosePhoto() {
        Intent intent = new Intent(
                Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*");
        // Request code 2 tells onActivityResult to read the picked image from the result intent.
        startActivityForResult(intent, 2);
    }


    private void grantSdcard() {
        MPermissions.requestPermissions(this, PermissionRes.WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @PermissionGrant(PermissionRes.WRITE_EXTERNAL_STORAGE)
    public void requestSdcardSuccess() {
        cropPic = ImageUtils.getPhotoFileName();
    }

    public void grantCamera() {
        MPermissions.requestPermissions(activity, PermissionRes.CAMERA, Manifest.permission.CAMERA);

    }

    @PermissionGrant(PermissionRes.CAMERA) //调用照相机
    public void requestPhoneSuccess() {
        ImageUtils.checkDir();
        // A camera grant without an earlier storage grant leaves cropPic null, so the user is
        // asked to enable storage.
        if (cropPic == null) {
            Toast.makeText(this, "请开启存储权限", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File file = new File(Constants.IMAGE_DIR, cropPic);
        // Below API 24 a plain file URI is passed to the camera. From 24 on, a MediaStore content
        // URI is created instead, and that insert needs the storage permission checked just before
        // it.
        if (Build.VERSION.SDK_INT < 24) {
            imageUri = Uri.fromFile(file);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        } else {
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "请开启存储权限", Toast.LENGTH_SHORT).show();
                return;
            }
            imageUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        }
        // Request code 1 tells onActivityResult to use imageUri, since the camera result carries
        // no data URI.
        startActivityForResult(intent, 1);
    }


    @PermissionDenied(PermissionRes.CAMERA)
    public void requestPhoneFailed() {
        // With no rationale to show, only an informational dialog is shown. Otherwise the dialog's
        // button asks for the camera again.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
            AlertDialogUtils.showAlertDialog(this, true, true, getString(R.string.grant_fail_title),
                    getString(R.string.grant_fail_phone1));
        } else {
            AlertDialogUtils.showAlertDialog(this, true, getString(R.string.grant_fail_title),
                    getString(R.string.grant_fail_camera), getString(R.string.grant_fail_btn), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            grantCamera();
                        }
                    });
        }
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Sends the receipt held back while the app was in the background, then clears it so it is
        // sent only once.
        if (message != null) {
            RongIMClient.getInstance().sendReadReceiptMessage(Conversation.ConversationType.PRIVATE, message.getTargetId(), message.getSentTime());
            message = null;
        }
    }

    /**
     * Last message received while in the background, waiting for its read receipt in onRestart.
     */
    private Message message;
    /**
     * Created during construction on the main thread, so every posted runnable runs on the UI
     * thread.
     */
    private Handler handler = new Handler();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
            case 2:
                if (resultCode == RESULT_OK) {
                    // Passing resultCode only hides the tool panel, since keyBoardShow ignores the
                    // height.
                    keyBoardShow(resultCode);
                    options.inSampleSize = 2;
                    if (imChatAdapter == null)
                        initAdatpert();
                    // Code 1 (camera) uses the URI saved before capture; code 2 (gallery) uses the
                    // URI returned in the intent.
                    imChatAdapter.setUserImageItemMessage(requestCode == 1 ? imageUri
                            : data.getData());
                    handler.postDelayed(new RecyclerViewRun(), 200);
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

}
