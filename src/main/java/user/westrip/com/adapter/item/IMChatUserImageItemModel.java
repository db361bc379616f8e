/*
 * Shows an image the current user sent in the IM chat, with an avatar, the image, a retry icon and
 * a read or unread label. A model built with isLoad true sends on its first bind. It rotates and
 * decodes the picked image, writes a full-quality copy and a thumbnail to the cache directory and
 * hands both to IMObservableUtils. The send callbacks then update the message, the shown image and
 * the status views. Models built from a stored Message only display its state; tapping the retry
 * icon resends, and tapping the image opens a pager on it.
 */
package user.westrip.com.adapter.item;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyModel;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;

import java.io.File;
import java.io.FileOutputStream;

import org.greenrobot.eventbus.EventBus;

import user.westrip.com.R;
import user.westrip.com.activity.ImagePagerActivity;
import user.westrip.com.adapter.IMChatAdapter;
import user.westrip.com.data.bean.UserEntity;
import user.westrip.com.data.event.EventAction;
import user.westrip.com.data.event.EventType;
import user.westrip.com.utils.IMObservableUtils;
import user.westrip.com.utils.ImageCacheUtils;
import user.westrip.com.utils.ImageUtils;
import user.westrip.com.utils.Tools;

public class IMChatUserImageItemModel extends EpoxyModel<RelativeLayout> implements IMChatAdapter.ItemReadStateListener {

    /**
     * The local image to show; it is replaced by the message's local uri once the send attaches or
     * finishes.
     */
    private Uri uri;
    private String portraitUrl;
    private boolean isLoad;
    private String targetId;
    /**
     * Null until the Message constructor or a send callback supplies it; the status drawing and
     * the image tap do nothing while it is null.
     */
    private Message itemMessage;
    /**
     * Bitmaps decoded for the current send, kept in fields so the send callbacks can pass them to
     * destoryBimap afterwards.
     */
    private Bitmap bmpSource;
    private Bitmap bmpThumb;

    /**
     * Wraps an existing image message: its local uri is shown, the empty portrait url makes bind
     * fall back to the user's own avatar, and isLoad false means no send happens.
     */
    public IMChatUserImageItemModel(Message itemMessage) {
        this(((ImageMessage) itemMessage.getContent()).getLocalUri(), "", false, itemMessage.getTargetId(), itemMessage.getSentStatus());
        this.itemMessage = itemMessage;
    }

    /**
     * With isLoad true the first bind sends the image at uri to targetId; with false the image is
     * only displayed.
     */
    public IMChatUserImageItemModel(Uri uri, String portraitUrl, boolean isLoad, String targetId, Message.SentStatus status) {
        this.uri = uri;
        this.portraitUrl = portraitUrl;
        this.isLoad = isLoad;
        this.targetId = targetId;

    }

    @BindView(R.id.gruideimage)
    ImageView gruideimage;
    @BindView(R.id.image_view)
    ImageView imageView;
    @BindView(R.id.image_bug)
    ImageView imageBug;
    @BindView(R.id.text_message_staet)
    TextView textMessageStaet;
    //第一次初始image未完成状态
    private boolean isFirs = false;

    @Override
    public void bind(RelativeLayout widget) {
        super.bind(widget);
        ButterKnife.bind(this, widget);
        // Avatar order: the explicit portrait url, else the logged-in user's stored avatar, else
        // the default icon.
        if (!TextUtils.isEmpty(portraitUrl)) {
            Tools.roundnessImgUrl(widget.getContext(), portraitUrl, gruideimage);
        } else {
            if (TextUtils.isEmpty(UserEntity.getUser().getAvatar(widget.getContext()))) {
                gruideimage.setImageResource(R.mipmap.icon_avatar_user);
            } else {
                Tools.roundnessImgUrl(widget.getContext(), UserEntity.getUser().getAvatar(widget.getContext()), gruideimage);
            }
        }
        // bind runs again each time the row is rebound, for example after scrolling back. This
        // flag limits the send to the first bind, and every later bind only redraws the status and
        // reloads the image from the cache.
        if (!isFirs) {
            if (isLoad) {
                endMessageCallback();
            } else {
                initSentStatus();
            }
            isFirs = true;
        } else {
            initSentStatus();
        }
    }

    private void initSentStatus() {
        initReadSentStatus();
        // The bitmap comes from ImageCacheUtils keyed by the current uri, so after a send it shows
        // the copy the message points at.
        imageView.setImageBitmap(ImageCacheUtils.getInstantiation().get(uri, imageView.getContext()));
    }

    private void endMessageCallback() {
        // On a retry of a failed message, the failed entry is first removed through
        // IMObservableUtils so the new send does not leave it beside the new one.
        if (itemMessage != null && itemMessage.getSentStatus() == Message.SentStatus.FAILED) {
            IMObservableUtils.instantiation(textMessageStaet.getContext()).removeImChatMessageItem(new int[]{itemMessage.getMessageId()});
        }
        textMessageStaet.setVisibility(View.GONE);
        // The picked image first goes through getBitmapRotate, and the bitmap is decoded from the
        // uri it returns.
        Uri bmpUri = ImageUtils.getBitmapRotate(uri, textMessageStaet.getContext());
        bmpSource = ImageUtils.getBitmapByPath(bmpUri);
        // Both files get names unique to this send in the cache dir, so a later send does not
        // overwrite the files of an earlier one.
        final long stamp = System.nanoTime();
        final File source = new File(imageView.getContext().getCacheDir(), "source_" + stamp + ".jpg");
        final File thumb = new File(imageView.getContext().getCacheDir(), "thumb_" + stamp + ".jpg");
        try {
            imageView.setImageBitmap(bmpSource);
            source.createNewFile();
            FileOutputStream desStream = new FileOutputStream(source);
            // The source copy is written at JPEG quality 100, and its stream is closed before the
            // thumbnail is built.
            bmpSource.compress(Bitmap.CompressFormat.JPEG, 100, desStream);
            desStream.close();

            int fitWidth = 160;
            int fitHeight = 160;
            Matrix fitMatrix = new Matrix();
            // CENTER scaling keeps the aspect ratio inside a 160 by 160 box. An 800 by 600 source
            // gets the factor min(160/800, 160/600) = 0.2 and becomes 160 by 120.
            fitMatrix.setRectToRect(
                    new RectF(0, 0, bmpSource.getWidth(), bmpSource.getHeight()),
                    new RectF(0, 0, fitWidth, fitHeight),
                    Matrix.ScaleToFit.CENTER);
            Bitmap map = Bitmap.createBitmap(bmpSource, 0, 0, bmpSource.getWidth(), bmpSource.getHeight(), fitMatrix, true);
            bmpThumb = ImageUtils.getBitmapByPath(map);
            thumb.createNewFile();
            FileOutputStream thumbstream = new FileOutputStream(thumb);
            // The thumbnail is written at quality 60, well below the source copy's 100.
            bmpThumb.compress(Bitmap.CompressFormat.JPEG, 60, thumbstream);
            thumbstream.close();

        } catch (Exception e) {
            e.printStackTrace();
            imageBug.setVisibility(View.VISIBLE);
            return;
        }
        //发送图片消息
        IMObservableUtils.instantiation(textMessageStaet.getContext()).sendImImageMessage(targetId, Uri.fromFile(thumb), Uri.fromFile(source), new RongIMClient.SendImageMessageCallback() {
            @Override
            public void onAttached(Message message) {
                // Adopting the message's local uri here means later binds load the copy the
                // message points at rather than the originally picked file.
                uri = ((ImageMessage) message.getContent()).getLocalUri();
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                // On failure the retry icon stays visible and the failed message is kept, so a
                // retry can remove it before resending; the image is reloaded from the message's
                // uri and both send bitmaps are released.
                EventBus.getDefault().post(new EventAction(EventType.IM_USEE_LOOk));
                imageBug.setVisibility(View.VISIBLE);
                itemMessage = message;
                uri = ((ImageMessage) message.getContent()).getLocalUri();
                imageView.setImageBitmap(ImageCacheUtils.getInstantiation().get(uri, imageView.getContext()));
                ImageUtils.destoryBimap(bmpSource);
                ImageUtils.destoryBimap(bmpThumb);
            }

            @Override
            public void onSuccess(Message message) {
                // Both outcomes post IM_USEE_LOOk on EventBus; on success the status label is
                // drawn from the returned message before the image is reloaded from its local uri.
                EventBus.getDefault().post(new EventAction(EventType.IM_USEE_LOOk));
                itemMessage = message;
                initReadSentStatus();
                uri = ((ImageMessage) message.getContent()).getLocalUri();
                imageView.setImageBitmap(ImageCacheUtils.getInstantiation().get(uri, imageView.getContext()));
                ImageUtils.destoryBimap(bmpSource);
                ImageUtils.destoryBimap(bmpThumb);
            }

            @Override
            public void onProgress(Message message, int i) {
            }
        });

    }

    /**
     * Clears both status views and then shows the retry icon for a failed message. For other
     * messages, customer service chats keep both views hidden, and other chats show 已读 in one
     * color when read and 未读 in another.
     */
    private void initReadSentStatus() {
        if (itemMessage == null) {
            return;
        }
        imageBug.setVisibility(View.GONE);
        textMessageStaet.setVisibility(View.GONE);
        if (itemMessage.getSentStatus() == Message.SentStatus.FAILED) {
            imageBug.setVisibility(View.VISIBLE);
        } else {
            //客服状态始终为无状态
            if (itemMessage.getConversationType() == Conversation.ConversationType.CUSTOMER_SERVICE) {
                return;
            }
            textMessageStaet.setVisibility(View.VISIBLE);
            if (itemMessage.getSentStatus() == Message.SentStatus.READ) {
                textMessageStaet.setTextColor(ContextCompat.getColor(textMessageStaet.getContext(), R.color.colorGary7));
            } else {
                textMessageStaet.setTextColor(ContextCompat.getColor(textMessageStaet.getContext(), R.color.im_state));
            }
            textMessageStaet.setText(itemMessage.getSentStatus() == Message.SentStatus.READ ? "已读" : "未读");
        }
    }


    /**
     * Sets the in-memory status to READ and redraws through initSentStatus, which also reloads the
     * image from the cache.
     */
    @Override
    public void readState() {
        //客服、失败状态不标记已读
        if (itemMessage.getSentStatus() == Message.SentStatus.FAILED || itemMessage.getConversationType() == Conversation.ConversationType.CUSTOMER_SERVICE) {
            return;
        }
        itemMessage.setSentStatus(Message.SentStatus.READ);
        initSentStatus();
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_im_image_chat_user;
    }

    /**
     * Retry hides the icon and repeats the whole send, including removal of the failed message in
     * endMessageCallback.
     */
    @OnClick(R.id.image_bug)
    public void OnClick() {
        imageBug.setVisibility(View.GONE);
        endMessageCallback();
    }

    @OnClick(R.id.image_view)
    public void onViewClicked() {
        // Before a message exists there is no stored uri to open, so the tap is ignored.
        if (itemMessage == null) {
            return;
        }
        Intent intent = new Intent(imageView.getContext(), ImagePagerActivity.class);
        // The pager receives the chat target under "userid" and the tapped image's local uri, as a
        // string, under "thisuri".
        intent.putExtra("userid", targetId);
        intent.putExtra("thisuri", ((ImageMessage) itemMessage.getContent()).getLocalUri().toString());
        imageView.getContext().startActivity(intent);
    }
}
