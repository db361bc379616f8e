/*
 * Lets the user rate and review an ordered product, attach up to six photos, and submit the review
 * through OrderCommentPresenter. Picked photos are processed and uploaded one by one as soon as
 * they come back from the picker. The three collections below keep the shown thumbnails, finished
 * uploads and the list sent to the server in step across deletions and late upload results.
 * Submitting shows progress, and one of the two view callbacks at the end hides it again.
 */
package user.westrip.com.newframe.moudules.ordercomment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISListConfig;
import com.yzs.imageshowpickerview.ImageShowPickerBean;
import com.yzs.imageshowpickerview.ImageShowPickerListener;
import com.yzs.imageshowpickerview.ImageShowPickerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import user.westrip.com.R;
import user.westrip.com.newframe.base.NewBaseAcitvity;
import user.westrip.com.newframe.bean.ImageBean;
import user.westrip.com.newframe.bean.UploadImgBean;
import user.westrip.com.newframe.util.FilesUtils;
import user.westrip.com.newframe.view.Loader;
import user.westrip.com.utils.BosUpLoadImageUtil;
import user.westrip.com.utils.DensityUtil;
import user.westrip.com.utils.Tools;

public class OrderCommentActivity extends NewBaseAcitvity<OrderCommentView, OrderCommentPresenter> implements OrderCommentView {


    @BindView(R.id.product_img)
    RoundedImageView mProductImg;
    @BindView(R.id.ratingBar)
    RatingBar mRatingBar;
    @BindView(R.id.txt_like)
    TextView mTxtLike;
    @BindView(R.id.people_name)
    EditText mPeopleName;
    @BindView(R.id.add_img)
    ImageShowPickerView mAddImg;
    @BindView(R.id.go)
    TextView mGo;
    @BindView(R.id.txt_size)
    TextView mTxtSize;
    /**
     * The review text is capped at this many characters; the counter label shows the current
     * length against it.
     */
    private int limit = 500;
    /**
     * Cursor range saved after each edit; the over-limit trim deletes the character just before
     * it.
     */
    private int editStart;
    private int editEnd;
    /**
     * Upload results in completion order rather than thumbnail order; this is the list sent on
     * submit.
     */
    private List<UploadImgBean> uplodImg = new ArrayList<UploadImgBean>();
    /**
     * One key per shown thumbnail, in thumbnail order, and the upload result of each finished key.
     */
    private List<Object> thumbKeys = new ArrayList<Object>();
    /**
     * A key with no entry here is still uploading or its upload failed.
     */
    private Map<Object, UploadImgBean> uploaded = new HashMap<Object, UploadImgBean>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_comment;
    }

    @Override
    public OrderCommentPresenter initPresenter() {
        return new OrderCommentPresenter(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setCenterTitle("评价晒单");
        //设置图片选择器的加载器，这里使用的是Glide
        ISNav.getInstance().init(new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                Glide.with(context).load(path).into(imageView);
            }
        });
        // Sets the thumbnail size to 100dp converted to pixels for the current screen density.
        mAddImg.setmPicSize(DensityUtil.dip2px(this, 100));
    }

    @Override
    protected void initData() {
        // The product thumbnail comes from the "img" extra of the launching intent; "productId"
        // and "orderId" are read from the same intent only at submit time.
        Tools.showImage(mProductImg, getIntent().getStringExtra("img"));
    }

    @Override
    public void initEvent() {
        mPeopleName.addTextChangedListener(new TextWatcher() {
            // Holds the text after the latest change, so afterTextChanged can check its length.
            private CharSequence temp;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                this.temp = charSequence;
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The submit button background shows one drawable while the text is empty and
                // another once it has content.
                if (TextUtils.isEmpty(editable.toString())) {
                    mGo.setBackground(getResources().getDrawable(R.drawable.bg_round_defeat_22dp));
                } else {
                    mGo.setBackground(getResources().getDrawable(R.drawable.bg_round_white_22dp));
                }
                editStart = mPeopleName.getSelectionStart();
                editEnd = mPeopleName.getSelectionEnd();
                // Updates the counter before any trim; the trim below edits the text again, which
                // reruns this watcher and sets the counter to the trimmed length.
                mTxtSize.setText(mPeopleName.getText().toString().length() + "" + "/" + "" + limit);
                // With the cursor at the end, typing a 501st character gives selection 501..501,
                // so the range 500..501 is deleted and the text returns to 500 characters.
                if (temp.toString().length() > limit) {
                    toast("超过字数限制");
                    editable.delete(editStart - 1, editEnd);
                }
            }

        });
        mAddImg.setImageLoaderInterface(new Loader());
        mAddImg.setPickerListener(new ImageShowPickerListener() {
            @Override
            public void addOnClickListener(int addPos) {
                goPhoto();

            }

            // curPos is used as an index into thumbKeys, which stays aligned with the shown
            // thumbnails. If the upload has not finished yet, its key is already gone, so the
            // later success callback discards the result.
            @Override
            public void delOnClickListener(int curPos, int delPos) {
                // Drops the deleted thumbnail's upload result, if it has one.
                UploadImgBean removed = uploaded.remove(thumbKeys.remove(curPos));
                if (removed != null) {
                    uplodImg.remove(removed);
                }
            }

            @Override
            public void picOnClickListener(List<ImageShowPickerBean> imageShowList, int curPos, int delPos) {

            }
        });
        mAddImg.show();

        // Maps the star rating to a satisfaction label shown next to the bar.
        mRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                String str = null;
                // The cast truncates the rating, so 3.5 stars shows the label for 3. A rating
                // below 1 matches no case and leaves the previous label in place.
                switch ((int) v) {
                    case 1:
                        str = "非常不满意";
                        mTxtLike.setText(str);
                        break;
                    case 2:
                        str = "不满意";
                        mTxtLike.setText(str);
                        break;
                    case 3:
                        str = "一般";
                        mTxtLike.setText(str);
                        break;
                    case 4:
                        str = "满意";
                        mTxtLike.setText(str);
                        break;
                    case 5:
                        str = "非常满意";
                        mTxtLike.setText(str);
                        break;
                }
            }
        });

    }

    /**
     * The rating bar is also bound here, but only the submit button has a branch, so taps on the
     * bar do nothing.
     */
    @OnClick({R.id.ratingBar, R.id.go})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.go:
                // An empty review is rejected before any progress is shown or any request is made.
                if (TextUtils.isEmpty(mPeopleName.getText().toString())) {
                    toast("请输入评价内容~");
                    return;
                }
                showProgress();
                // Picture ids are renumbered 1..n in list order just before sending. For example,
                // if ids 1, 2 and 3 were uploaded and the second photo was then deleted, the ids 1
                // and 3 become 1 and 2.
                for (int i = 0; i < uplodImg.size(); i++) {
                    uplodImg.get(i).setPicId(i + 1);
                }
                // The score is sent as the float's text, such as "4.0"; the presenter keeps only
                // the part before the dot.
                presenter.commentData(mPeopleName.getText().toString(), uplodImg, mRatingBar.getRating() + "", getIntent().getStringExtra("productId"), getIntent().getStringExtra("orderId"));
                break;
        }
    }

    /**
     * Opens the photo picker with request code 0, which onActivityResult matches to handle the
     * picked paths.
     */
    private void goPhoto() {
        // Pick limit is six minus the photos already shown, e.g. 2 shown allows 4 more.
        // Photos still uploading are counted. Crops are square, 300×300.
        ISListConfig config = new ISListConfig.Builder()
                // 是否多选
                .multiSelect(true)
                // 是否记住上次选中记录
                .rememberSelected(false)
                // “确定”按钮背景色
                .btnBgColor(Color.parseColor("#FD5A63"))
                // “确定”按钮文字颜色
                .btnTextColor(Color.WHITE)
                // 使用沉浸式状态栏
                .statusBarColor(Color.parseColor("#FD5A63"))
                // 返回图标ResId
                .backResId(R.mipmap.white_back)
                // 标题
                .title("我的相册")
                // 标题文字颜色
                .titleColor(Color.WHITE)
                // TitleBar背景色
                .titleBgColor(Color.parseColor("#FD5A63"))
                // 裁剪大小。needCrop为true的时候配置
                .cropSize(1, 1, 300, 300)
                .needCrop(true)
                // 第一个是否显示相机
                .needCamera(true)
                // 最大选择图片数量
                .maxNum(6 - thumbKeys.size())
                .build();

        // 跳转到图片选择器
        ISNav.getInstance().toListActivity(this, config, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result from the picker request carries the list of picked file paths.
        if (requestCode == 0 && resultCode == RESULT_OK && data != null) {
            try {
                ArrayList<String> pathList = data.getStringArrayListExtra("result");
                if (null == pathList || pathList.size() == 0) {
                    return;
                }
                final BosUpLoadImageUtil bosUpLoadImageUtil = new BosUpLoadImageUtil();
                for (int i = 0; i < pathList.size(); i++) {
                    // Each photo gets a fresh key that is appended before its upload starts, so
                    // thumbKeys keeps thumbnail order even if uploads finish out of order.
                    final Object key = new Object();
                    thumbKeys.add(key);
                    try {
                    // Loads the picked file as a bitmap, saves it through FilesUtils, and then
                    // starts the upload. Any exception in this chain is caught below, before a
                    // thumbnail is added.
                    bosUpLoadImageUtil.initClick(2, FilesUtils.saveImageToGallery(this, new BitmapDrawable(FilesUtils.getBitmapFormUri(this, Uri.parse("file://" + pathList.get(i))))), pathList.get(i), new BosUpLoadImageUtil.upUpDataClientListener() {
                        @Override
                        public void onSuccess(Uri url) {
                            // Upload callbacks are moved onto the UI thread, so the three
                            // collections are only changed there.
                            OrderCommentActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Skips the result if the thumbnail was deleted while the
                                    // upload was still running.
                                    if (thumbKeys.contains(key)) {
                                        // The provisional picture id is the list position plus
                                        // one; onClick renumbers all ids again before sending.
                                        UploadImgBean bean = new UploadImgBean(url.toString(), uplodImg.size() + 1);
                                        uploaded.put(key, bean);
                                        uplodImg.add(bean);
                                    }
                                }
                            });

                        }

                        @Override
                        public void onProgress(int progress) {
                        }

                        @Override
                        public void onFailure() {
                            // A failed upload only shows a toast; its key and thumbnail stay in
                            // place, with no entry in uploaded.
                            OrderCommentActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    toast("图片上传失败");
                                }
                            });
                        }
                    });
                    } catch (Exception e) {
                        // Removing the key keeps thumbKeys aligned with the thumbnails, since no
                        // thumbnail is added for this path.
                        thumbKeys.remove(key);
                        e.printStackTrace();
                        toast("图片处理失败");
                        continue;
                    }
                    // The thumbnail is added only after its upload has started, in the same
                    // position as its key.
                    ImageBean newdata = new ImageBean(Uri.parse("file://" + pathList.get(i)).toString());
                    mAddImg.addData(newdata);
                }
            } catch (Exception e) {
                // Any other failure while handling the result is logged and the remaining photos
                // in the batch are dropped.
                e.printStackTrace();
            }

        }
    }

    @Override
    public void getCommentDataHttp(String data) {
        // Success hides the progress indicator shown in onClick, shows a toast and closes the
        // screen.
        hideProgress();
        toast("评论成功");
        finish();
    }

    @Override
    public void getDataHttpFail(String data) {
        // Failure hides the progress and shows the server's description or error message, keeping
        // the form open so the user can try again.
        hideProgress();
        toast(data);
    }
}
