/*
 * Epoxy model for an image message in the chat list. bind shows the portrait, round-cropped
 * through Tools.roundnessImgUrl, or the default avatar when the URL is empty, then loads the
 * message's remote image. Tapping the image opens ImagePagerActivity with the target id and the
 * image URI.
 */
package user.westrip.com.adapter.item;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyModel;

import io.rong.message.ImageMessage;

import user.westrip.com.R;
import user.westrip.com.activity.ImagePagerActivity;
import user.westrip.com.utils.Tools;

public class IMChatGuidleImageItemModel extends EpoxyModel<RelativeLayout> {
    private final ImageMessage imageMessage;
    private String targetId;
    @BindView(R.id.gruideimage)
    ImageView gruideimage;
    @BindView(R.id.image_view)
    ImageView imageView;

    public IMChatGuidleImageItemModel(ImageMessage imageMessage, String targetId, String portraitUrl) {
        this.imageMessage = imageMessage;
        this.targetId = targetId;
        this.portraitUrl = portraitUrl;
    }

    /**
     * Declared after the constructor but set in it like the other fields; null or empty selects
     * the default avatar.
     */
    private String portraitUrl;

    @Override
    public void bind(RelativeLayout view) {
        super.bind(view);
        ButterKnife.bind(this, view);
        if (!TextUtils.isEmpty(portraitUrl))
            Tools.roundnessImgUrl(view.getContext(), portraitUrl, gruideimage);
        else
            gruideimage.setImageResource(R.mipmap.icon_avatar_user);
        // getRemoteUri must be non-null here; its string form is the URL given to the image
        // loader.
        Tools.showImage(imageView, imageMessage.getRemoteUri().toString());
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_im_image_chat_guidle;
    }

    @OnClick(R.id.image_view)
    public void onViewClicked() {
        // The context comes from the bound image view, since the model keeps no Context of its
        // own.
        Intent intent = new Intent(imageView.getContext(), ImagePagerActivity.class);
        intent.putExtra("userid", targetId);
        intent.putExtra("thisuri", imageMessage.getRemoteUri().toString());
        imageView.getContext().startActivity(intent);
    }
}
