/*
 * Shows the signed-in user's profile and lets the user edit it one field at a time, sending each
 * change to the server as a RequesUserUpdate. initView fills the labels from UserEntity on create
 * and again on restart. Text fields share one overlay editor, and gender and age share a
 * scroll-list popup; infoi records which field is open, and setInfoPamas turns the chosen value
 * into the request. The avatar path runs the storage permission and the upload dialog, then the
 * camera or gallery results in onActivityResult. There a worker thread decodes, previews, saves
 * and uploads the picture, and posts UI work back through handler.
 */
package user.westrip.com.activity;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import user.westrip.com.MainActivity;
import user.westrip.com.R;
import user.westrip.com.data.bean.RequesMessage;
import user.westrip.com.data.bean.UserEntity;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.data.event.EventType;
import user.westrip.com.data.net.Constants;
import user.westrip.com.data.request.RequesUserUpdate;
import user.westrip.com.utils.AlertDialogUtils;
import user.westrip.com.utils.BosUpLoadImageUtil;
import user.westrip.com.utils.CommonUtils;
import user.westrip.com.utils.FileUtil;
import user.westrip.com.utils.ImageUtils;
import user.westrip.com.utils.PermissionRes;
import user.westrip.com.utils.Tools;
import user.westrip.com.widget.PopopWindowScrollList;
import user.westrip.com.widget.UpPicDialog;
import user.westrip.com.xyjframe.data.net.BaseRequest;

/**
 * 个人信息修改页面
 */
public class AmendInfoActivity extends BaseActivity {
    @BindView(R.id.header_title_center)
    TextView header_title_center;
    @BindView(R.id.view_bottom)
    View viewBottom;
    @BindView(R.id.my_info_menu_head1)
    ImageView headImageView;
    @BindView(R.id.my_info_nickname)
    TextView nickNameTextView;
    @BindView(R.id.my_info_realname)
    TextView realNameTextView;
    @BindView(R.id.my_info_sex)
    TextView sexTextView;
    @BindView(R.id.my_info_age)
    TextView myInfoAge;
    @BindView(R.id.my_info_zhiyse)
    TextView myInfoZhiyse;
    @BindView(R.id.my_info_home)
    TextView myInfoHome;
    @BindView(R.id.my_info_mobile)
    TextView mobileTextView;
    @BindView(R.id.my_info_wx)
    TextView myInfoWx;

    @BindView(R.id.fuceng)
    LinearLayout fuceng;
    @BindView(R.id.button_clear)
    TextView buttonClear;
    @BindView(R.id.button_ok)
    TextView buttonOk;
    @BindView(R.id.lin)
    LinearLayout lin;
    @BindView(R.id.person_info_nick_title)
    TextView personInfoNickTitle;
    @BindView(R.id.person_info_nick_text)
    EditText personInfoNickText;

    /**
     * Set by the preview runnable after a new avatar bitmap is shown, so the next initView leaves
     * that preview in place instead of reloading the stored avatar. initView then clears it, so it
     * covers one refresh only.
     */
    private boolean isSetHead = false;
    UpPicDialog upPicDialog;
    /**
     * Selects which field setInfoPamas updates: 1 nickname, 2 real name, 3 gender, 4 age, 5
     * career, 6 hometown. onClick sets it before the overlay or popup opens, and it is read when a
     * value is confirmed.
     */
    private int infoi = 0;


    @Override
    public int getContentViewId() {
        return R.layout.activity_info;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isConstraintExit(true);


        initDefaultTitleBar();
        viewBottom.setVisibility(View.GONE);
        initView();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        hideSoftInput();
    }

    BitmapFactory.Options options = new BitmapFactory.Options();

    /**
     * 初始化view的各控件
     */
    private void initView() {
        header_title_center.setText("个人信息");
        if (!isSetHead) {
            if (!TextUtils.isEmpty(UserEntity.getUser().getAvatar(this))) {
                Tools.roundnessImgUrl(this, UserEntity.getUser().getAvatar(this), headImageView);
            } else {
                headImageView.setBackgroundColor(Color.WHITE);
                headImageView.setImageResource(R.mipmap.icon_avatar_user);
            }

        } else {
            isSetHead = false;
        }
        if (!TextUtils.isEmpty(UserEntity.getUser().getNickname(this))) {
            nickNameTextView.setText(UserEntity.getUser().getNickname(this));
        }
        if (!TextUtils.isEmpty(UserEntity.getUser().getGender(this))) {
            sexTextView.setText(UserEntity.getUser().getGender(AmendInfoActivity.this));
        }


        if (!TextUtils.isEmpty(UserEntity.getUser().getPhone(this))) {
            mobileTextView.setText(UserEntity.getUser().getPhone(this));
        }

        if (!TextUtils.isEmpty(UserEntity.getUser().getUserName(this))) {
            realNameTextView.setText(UserEntity.getUser().getUserName(this));
        }
        // Only a third-party source of exactly "1" counts as bound; an empty value or any other
        // value shows 未绑定.
        if (!TextUtils.isEmpty(UserEntity.getUser().getThirdSource(this))) {
            if ("1".equals(UserEntity.getUser().getThirdSource(this))) {
                myInfoWx.setText("已绑定");
            } else {
                myInfoWx.setText("未绑定");
            }
        } else {
            myInfoWx.setText("未绑定");
        }


        // An age type of -1 leaves the label as it is in the layout.
        if (UserEntity.getUser().getAgeType(this) != -1) {
            myInfoAge.setText(CommonUtils.getAgeType(UserEntity.getUser().getAgeType(this)));
        }

        if (!TextUtils.isEmpty(UserEntity.getUser().getCareer(this))) {
            myInfoZhiyse.setText(UserEntity.getUser().getCareer(this));
        }
        if (!TextUtils.isEmpty(UserEntity.getUser().getHometown(this))) {
            myInfoHome.setText(UserEntity.getUser().getHometown(this));
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Refreshes every label after the user returns from another page, such as the phone change
        // or bind screens started from onClick.
        initView();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();

    }

    @Subscribe
    public void onEventMainThread(EventAction event) {
        switch (event.getType()) {
            case CHANGE_MOBILE://修改手机号码
                if (!TextUtils.isEmpty(UserEntity.getUser().getPhone(AmendInfoActivity.this))) {
                    mobileTextView.setText(UserEntity.getUser().getPhone(AmendInfoActivity.this));
                }
                // After refreshing the number it posts SETTING_BACK, the same event a successful
                // profile update posts.
                EventBus.getDefault().post(new EventAction(EventType.SETTING_BACK));

                break;

        }
    }

    @OnClick({R.id.my_info_menu_layout1, R.id.my_info_menu_layout2, R.id.my_info_menu_layout3, R.id.my_info_menu_layout4, R.id.my_info_menu_layout5, R.id.my_info_menu_realname_layout, R.id.my_info_menu_layout6, R.id.my_info_menu_layout7, R.id.my_info_menu_layout8})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.my_info_menu_layout1://点击头像
                // Avatar changes start with the storage permission; requestSdcardSuccess then
                // prepares the file name and opens the picture dialog.
                grantSdcard();
                break;


            case R.id.my_info_menu_layout2:  //nickNameTextView

                // Text fields pre-fill the shared editor with the current label, so the user edits
                // the value rather than retyping it.
                infoi = 1;
                personInfoNickText.setText(nickNameTextView.getText().toString());
                showUserInfoPopupWindow("昵称");
                showSoftInputMethod(personInfoNickText);

                break;
            case R.id.my_info_menu_layout3:  //sexTextView
                infoi = 3;
                ArrayList<String> scrollList = new ArrayList<>();
                scrollList.add("男");
                scrollList.add("女");
                // The popup hands the picked item straight to setInfoPamas, so the overlay's empty
                // and character checks do not apply here.
                PopopWindowScrollList popopWindowScrollList = new PopopWindowScrollList(this, scrollList, new PopopWindowScrollList.scrollListPopopWindow() {
                    @Override
                    public void sendClick(String str) {
                        setInfoPamas(str);
                    }
                });
                // changeAlpha must run after the popup is shown, because it only dims the window
                // when the popup already reports itself as showing.
                popopWindowScrollList.showAsDropDown(fgRightBtn);
                changeAlpha(popopWindowScrollList);
                break;
            case R.id.my_info_menu_layout4:    //myInfoAge

                infoi = 4;
                // The popup items are the age-type names; setInfoPamas maps the picked name back
                // to its code with CommonUtils.getAgeType.
                String[] typeNameList = CommonUtils.getAgeTypeLists();
                ArrayList<String> scroll = new ArrayList<>();
                for (int i = 0; i < typeNameList.length; i++) {
                    scroll.add(typeNameList[i]);
                }
                PopopWindowScrollList popopWindowTestsss = new PopopWindowScrollList(this, scroll, new PopopWindowScrollList.scrollListPopopWindow() {
                    @Override
                    public void sendClick(String str) {
                        setInfoPamas(str);
                    }
                });
                popopWindowTestsss.showAsDropDown(fgRightBtn);
                changeAlpha(popopWindowTestsss);
                break;
            case R.id.my_info_menu_layout5: //mobileTextView

                Intent intent = null;
                // A bound phone opens the change screen, otherwise the bind screen opens; the
                // label is refreshed later by onRestart or the CHANGE_MOBILE event.
                if (UserEntity.getUser().getPhoneBind(this)) {
                    intent = new Intent(this, ChangePhoneActivity.class);
                } else {
                    intent = new Intent(this, BindPhoneActivity.class);
                }
                startActivity(intent);
                break;
            case R.id.my_info_menu_layout6: //myInfoZhiyse  职业

                infoi = 5;
                personInfoNickText.setText(myInfoZhiyse.getText().toString());
                showUserInfoPopupWindow("职业");
                showSoftInputMethod(personInfoNickText);

                break;
            case R.id.my_info_menu_layout7:   //myInfoHome  家乡

                infoi = 6;
                personInfoNickText.setText(myInfoHome.getText().toString());
                showUserInfoPopupWindow("家乡");
                showSoftInputMethod(personInfoNickText);

                break;
            case R.id.my_info_menu_layout8:

                break;

            case R.id.my_info_menu_realname_layout:  //realNameTextView 真实姓名

                infoi = 2;
                personInfoNickText.setText(realNameTextView.getText().toString());
                showUserInfoPopupWindow("真实姓名");
                showSoftInputMethod(personInfoNickText);

                break;


        }
    }

    /**
     * Dims the window from 1 to 0.5 while the popup is open, and attaches a dismiss listener that
     * animates it back to 1 when the popup closes.
     */
    public void changeAlpha(PopopWindowScrollList popopWindowTestsss) {
        popopWindowTestsss.getPopup().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                dimBackground(0.5f, 1f);
            }
        });

        if (popopWindowTestsss.getPopup().isShowing()) {
            dimBackground(1f, 0.5f);
        }
    }

    /**
     * Animates the whole window's alpha over 500 ms. Each frame reads the current layout params,
     * writes the animated value and sets them back, because the window applies alpha only through
     * setAttributes. For example, going from 1f to 0.5f passes 0.75 at about 250 ms.
     */
    private void dimBackground(final float from, final float to) {
        final Window window = getWindow();
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(from, to);
        valueAnimator.setDuration(500);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.alpha = (Float) animation.getAnimatedValue();
                window.setAttributes(params);
            }
        });
        valueAnimator.start();
    }

    private void grantSdcard() {

        // The result comes back through the storage handlers below, which the permission proxy
        // reaches with this request code.
        MPermissions.requestPermissions(this, PermissionRes.WRITE_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }

    @PermissionGrant(PermissionRes.WRITE_EXTERNAL_STORAGE)
    public void requestSdcardSuccess() {
        // cropPic is assigned only here, and the camera and result paths build their file from it,
        // so storage must be granted before a photo is taken or picked.
        cropPic = ImageUtils.getPhotoFileName();
        newPic = "new" + cropPic;
        upPicDialog = CommonUtils.uppicDialog(this);
    }

    @PermissionDenied(PermissionRes.WRITE_EXTERNAL_STORAGE)
    public void requestSdcardFailed() {

        // After a denial, false means the system prompt will not be shown again, so that branch
        // only informs the user; otherwise the dialog's button asks again through grantSdcard.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

            AlertDialogUtils.showAlertDialog(this, true, true, getString(R.string.grant_fail_title), getString(R.string.grant_fail_phone1));
        } else {

            AlertDialogUtils.showAlertDialog(this, true, getString(R.string.grant_fail_title), getString(R.string.grant_fail_sdcard), getString(R.string.grant_fail_btn)
                    , new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            grantSdcard();
                        }
                    });
        }

    }

    private String cropPic = null;
    private String newPic = null;

    //从相册中选取
    public void choosePhoto() {

        Intent intent1 = new Intent(Intent.ACTION_PICK, null);

        intent1.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");

        // Request code 2 sends the chosen image to the gallery branch of onActivityResult, which
        // reads it from data.getData().
        startActivityForResult(intent1, 2);
    }

    //检查权限
    public void grantCamera() {
        // The outcome arrives in requestPhoneSuccess or requestPhoneFailed through the permission
        // proxy.
        MPermissions.requestPermissions(this, PermissionRes.CAMERA, Manifest.permission.CAMERA);
    }

    /**
     * 启动照相机
     */
    @PermissionGrant(PermissionRes.CAMERA)
    public void requestPhoneSuccess() {
        ImageUtils.checkDir();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The photo goes into Constants.IMAGE_DIR under the name cropPic, the same name
        // onActivityResult later saves and uploads.
        File file = new File(Constants.IMAGE_DIR, cropPic);
        if (Build.VERSION.SDK_INT < 24) {
            imageUri = Uri.fromFile(file);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        } else {
            //android7.0的适配  否则找不到file
            ContentValues contentValues = new ContentValues(1);

            contentValues.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            // Inserting into MediaStore needs storage write access; without it the camera is not
            // launched at all.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                imageUri = activity.getContentResolver().insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            } else {
                Toast.makeText(this, "请开启存储权限", Toast.LENGTH_SHORT).show();
                return;
            }

        }
        // Request code 1 selects the camera branch of onActivityResult, which reads the photo back
        // through imageUri.
        startActivityForResult(intent, 1);
    }

    @PermissionDenied(PermissionRes.CAMERA)
    public void requestPhoneFailed() {
        // Same pattern as the storage denial: it only informs when the prompt will not return, and
        // otherwise offers a retry through grantCamera.
        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
            AlertDialogUtils.showAlertDialog(this, true, true, getString(R.string.grant_fail_title), getString(R.string.grant_fail_phone1));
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

    /**
     * 弹出信息填写浮层
     */

    public void showUserInfoPopupWindow(String s) {

        // The overlay stays visible until one of its buttons hides it.
        fuceng.setVisibility(View.VISIBLE);
        personInfoNickTitle.setText("填写" + s);
        personInfoNickText.setHint("请填写您的" + s);
        // Callers set the text first, so this puts the cursor after it; a pre-filled "Tom" leaves
        // the cursor at index 3.
        personInfoNickText.setSelection(personInfoNickText.getText().length());//将光标移动到最后


    }

    /**
     * Returns the index of the gender label within sexlist, or -1 if the label is empty or matches
     * no entry. For a list of 男 and 女 and the label 女, it returns 1.
     */
    private int getSexInt(CharSequence[] sexlist) {
        String sex = sexTextView.getText().toString();
        if (sex != null && !sex.isEmpty()) {
            for (int i = 0; i < sexlist.length; i++) {
                if (sex.equals(sexlist[i]))
                    return i;
            }
        }
        return -1;
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 to IMAGE_DIR/cropPic and returns that path. A
     * failed open or write is only printed, and the path is returned either way.
     */
    private String setPicToView(Bitmap mBitmap) {
        ImageUtils.checkDir();
        String fileName = Constants.IMAGE_DIR + File.separator + cropPic;

        FileOutputStream b = null;
        try {
            b = new FileOutputStream(fileName);
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, b);// 把数据写入文件
            b.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed in finally, so it is released whether or not compress or flush
            // threw.
            try {
                if (b != null)
                    b.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return fileName;

    }

    /**
     * Builds one RequesUserUpdate that carries all editable fields and sends it through the
     * inherited requestData; the reply arrives in onDataRequestSucceed.
     */
    private void requestData(String nickname, String realName, String avatar, int gender, String certificate, String identification, String hometown, String career, int ageTpye) {
        RequesUserUpdate requetpass = new RequesUserUpdate(AmendInfoActivity.this, nickname, realName, avatar, gender, certificate, identification, hometown, career, ageTpye);
        requestData(requetpass);
    }


    @Override
    public void onDataRequestSucceed(BaseRequest _request) {
        super.onDataRequestSucceed(_request);

        // Other requests are left to the base class. For a profile update, success posts
        // SETTING_BACK and failure shows the server's description.
        if (_request instanceof RequesUserUpdate) {
            RequesMessage message = (RequesMessage) _request.getData();
            if (message.success) {//修改成功
                EventBus.getDefault().post(new EventAction(EventType.SETTING_BACK));
            } else {
                CommonUtils.showToast(message.desc);
            }
        }
    }


    //---------------------------相机-----------------------
    private Uri imageUri;
    private boolean changed;
    Handler handler = new Handler();
    private Bitmap bitmap;

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // One uploader serves whichever branch runs. Both branches share the steps below and
        // differ only in where the image Uri comes from.
        BosUpLoadImageUtil bosUpLoadImageUtil = new BosUpLoadImageUtil();

        switch (requestCode) {
            case 1://拍照
                if (resultCode == RESULT_OK) {
                    options.inSampleSize = 2;
                    // Decoding, saving and uploading run off the main thread. View changes go
                    // through handler, which was created with the activity and posts back to that
                    // thread.
                    new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            try {
                                // bitmap is a field so the posted runnable can read it; it is
                                // written before the post, so the runnable shows the new image.
                                bitmap = ImageUtils.getBitmapFromUri(imageUri, activity);
                                handler.post(runnable);

                                // The upload happens only when saving to IMAGE_DIR/cropPic
                                // succeeds; a failed save ends the branch without any message.
                                if (FileUtil.saveBitmapToFile(bitmap, Constants.IMAGE_DIR, cropPic)) {
                                    File decodePic = new File(Constants.IMAGE_DIR, cropPic);
                                    bosUpLoadImageUtil.initClick(2, decodePic, cropPic, new BosUpLoadImageUtil.upUpDataClientListener() {
                                        // A successful upload sends only the new avatar Uri. Every
                                        // other field goes as an empty string, gender 0 and age
                                        // type 88, the same other values setInfoPamas passes.
                                        @Override
                                        public void onSuccess(Uri uri) {
                                            //上传成功后更新头像地址
                                            requestData("", "", uri.toString(), 0, "", "", "", "", 88);
                                        }

                                        @Override
                                        public void onProgress(int percent) {

                                        }

                                        @Override
                                        public void onFailure() {
                                            // The failure toast is shown through handler, like the
                                            // preview.
                                            handler.post(uploadFailed);
                                        }
                                    });
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }.start();
                }
                break;
            case 2://本地
                if (resultCode == RESULT_OK) {

                    options.inSampleSize = 2;
                    new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            try {
                                // The gallery branch reads the picked image from the result Intent
                                // instead of imageUri, then saves it under the same cropPic name
                                // and uploads it like a photo.
                                bitmap = ImageUtils.getBitmapFromUri(data.getData(), activity);
                                handler.post(runnable);

                                if (FileUtil.saveBitmapToFile(bitmap, Constants.IMAGE_DIR, cropPic)) {
                                    File decodePic = new File(Constants.IMAGE_DIR, cropPic);
                                    bosUpLoadImageUtil.initClick(2, decodePic, cropPic, new BosUpLoadImageUtil.upUpDataClientListener() {
                                        @Override
                                        public void onSuccess(Uri uri) {
                                            //上传成功后更新头像地址
                                            requestData("", "", uri.toString(), 0, "", "", "", "", 88);
                                        }

                                        @Override
                                        public void onProgress(int percent) {

                                        }

                                        @Override
                                        public void onFailure() {
                                            handler.post(uploadFailed);
                                        }
                                    });
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }.start();
                }
                break;

            default:
                break;
        }
        // The base class also receives every result, after the branches have started their
        // threads.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The avatar did not reach the server, so the profile keeps the old one.
     */
    Runnable uploadFailed = new Runnable() {
        @Override
        public void run() {
            CommonUtils.showToast("头像上传失败");
        }
    };

    /**
     * 异步更新
     */
    Runnable runnable = new

            Runnable() {
                @Override
                public void run() {
                    // Skips the preview when decoding gave no bitmap; the round copy is used only
                    // for display.
                    if (bitmap != null) {
                        headImageView.setImageBitmap(ImageUtils.toRoundBitmap(bitmap));
                        isSetHead = true;
                    }
                }
            };

    int sexInt = 0;

    @OnClick({R.id.button_clear, R.id.button_ok})
    public void onViewClicked_popup(View view) {
        switch (view.getId()) {
            case R.id.button_clear:

                // Cancel hides the keyboard and the overlay and clears the editor without sending
                // anything.
                collapseSoftInputMethod(personInfoNickText);
                fuceng.setVisibility(View.GONE);
                personInfoNickText.setText("");
                break;

            case R.id.button_ok:
                String requeststring = personInfoNickText.getText().toString();
                if (TextUtils.isEmpty(requeststring)) {

                    // The title is "填写" plus the field name, so substring(2) drops that
                    // two-character prefix: "填写昵称" gives the toast "昵称不能为空".
                    CommonUtils.showToast(personInfoNickTitle.getText().toString().substring(2) + "不能为空");

                    return;
                } else {
                    // Rejects the input as soon as Tools.isEmojiCharacter returns false for any
                    // character, leaving the overlay open with the text intact.
                    for (int i = 0; i < requeststring.length(); i++) {
                        if (!Tools.isEmojiCharacter(requeststring.charAt(i))) {

                            CommonUtils.showToast(R.string.personinfo_check_username_isemoji);

                            return;
                        }
                    }
                }
                // The editor is cleared before setInfoPamas, which takes the value as an argument,
                // so the next field opens from its own label.
                personInfoNickText.setText("");
                setInfoPamas(requeststring);
                fuceng.setVisibility(View.GONE);

                break;

        }
    }

    /**
     * Updates the field chosen by infoi. Each case sends one RequesUserUpdate in which only that
     * field carries the new value, while the others get empty strings, gender 0 and age type 88.
     * It then sets the matching label without waiting for the server reply. An infoi with no
     * matching case sends nothing.
     */
    private void setInfoPamas(String requeststring) {

        switch (infoi) {
            case 1:

                nickNameTextView.setText(requeststring);
                requestData(requeststring, "", "", 0, "", "", "", "", 88);
                break;


            case 2:
                requestData("", requeststring, "", 0, "", "", "", "", 88);
                realNameTextView.setText(requeststring);//真实姓名

                break;
            case 3:
                int gender = 0;
                // Only 男 maps to 1; 女 or any other text maps to 2.
                if ("男".equals(requeststring)) {
                    gender = 1;
                } else {
                    gender = 2;
                }
                requestData("", "", "", gender, "", "", "", "", 88);
                sexTextView.setText(requeststring);

                break;
            case 4:
                // The label text is converted to its age-type code for the request, while the
                // label keeps the text.
                requestData("", "", "", 0, "", "", "", "", CommonUtils.getAgeType(requeststring));
                myInfoAge.setText(requeststring);
                break;
            case 5:
                requestData("", "", "", 0, "", "", "", requeststring, 88);
                myInfoZhiyse.setText(requeststring);//职业
                break;
            case 6:
                requestData("", "", "", 0, "", "", requeststring, "", 88);
                myInfoHome.setText(requeststring);

                break;
            case 7:
                requestData("", "", requeststring, 0, "", "", "", "", 88);
                break;


        }
    }


    @OnClick({R.id.header_left_btn, R.id.fuceng})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.header_left_btn:
                exit();
                break;

            // Binding a click to the overlay makes it consume taps, so the rows beneath it do not
            // react while it is shown.
            case R.id.fuceng:


                break;

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes to exit like the header button does, and returns false instead of
        // calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Starts MainActivity without finishing this page.
     */
    private void exit() {
        Intent intent = new Intent(activity, MainActivity.class);
        startActivity(intent);
    }
}
