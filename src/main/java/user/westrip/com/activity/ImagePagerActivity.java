/*
 * Shows every image from one chat conversation in a swipeable pager, opened at the image whose URI
 * matches the "thisuri" extra. initView asks the IM client for the history of the "userid"
 * conversation. The conversation is treated as customer service or private depending on that id.
 * Image URIs are collected from the history into uris, and only then is MyAdapter installed and
 * the pager moved to the matching page. Tapping any image closes the activity, and so does a
 * failed history load.
 */
package user.westrip.com.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.bm.library.PhotoView;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;

import java.util.ArrayList;
import java.util.List;

import user.westrip.com.R;
import user.westrip.com.utils.IMObservableUtils;
import user.westrip.com.utils.ImageUtils;
import user.westrip.com.utils.Tools;

public class ImagePagerActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Filled once inside the history callback. MyAdapter reads it directly, so it must be complete
     * before the adapter is set.
     */
    private final ArrayList<Uri> uris = new ArrayList<>();

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private String thisUri;

    private void initView() {
        thisUri = getIntent().getStringExtra("thisuri");
        // Requests up to 1000 messages of the conversation. Both the conversation type and the
        // target id come from the "userid" extra.
        RongIMClient.getInstance().getHistoryMessages(IMObservableUtils.isImService(getIntent().getStringExtra("userid")) ? Conversation.ConversationType.CUSTOMER_SERVICE : Conversation.ConversationType.PRIVATE, getIntent().getStringExtra("userid"), -1, 1000, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                // Walks the returned list from its last element to its first, so pager order is
                // the reverse of the list order. Non-image messages are skipped.
                for (int i = messages.size() - 1; i >= 0; i--) {
                    if (messages.get(i).getContent() instanceof ImageMessage) {
                        // Images this user sent use their local URI, and received ones use their
                        // remote URI, so the list can mix file and web URIs.
                        if (messages.get(i).getMessageDirection() == Message.MessageDirection.SEND) {
                            uris.add(((ImageMessage) messages.get(i).getContent()).getLocalUri());
                        } else {
                            uris.add(((ImageMessage) messages.get(i).getContent()).getRemoteUri());
                        }
                    }
                }

                // Installed only after uris is filled, so getCount reports the full list from the
                // start.
                viewPager.setAdapter(new MyAdapter());

                // Picks the first position whose URI string equals thisUri. If nothing matches, or
                // thisUri is null, the pager stays on position 0.
                for (int i = 0; i < uris.size(); i++) {
                    if (uris.get(i).toString().equals(thisUri)) {
                        viewPager.setCurrentItem(i);
                        break;
                    }}

            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                // Without the history there is nothing to page through, so the screen simply
                // closes.
                finish();
            }
        });


    }

    @Override
    public void onClick(final View v) {
        finish();

    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_image_slide;
    }

    class MyAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return uris.size();
        }

        @Override
        public int getItemPosition(final Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public Object instantiateItem(final ViewGroup container, final int position) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_viewpager_image, null);
            PhotoView imageView = (PhotoView) view.findViewById(R.id.image);
            // Any URI whose text contains "http" anywhere is loaded through Tools.showImage. Every
            // other URI is decoded into a bitmap directly from the URI.
            if (uris.get(position).toString().indexOf("http") != -1) {
                Tools.showImage(imageView, uris.get(position).toString());
            } else {
                imageView.setImageBitmap(ImageUtils.getBitmapFromUri(uris.get(position), imageView.getContext()));
            }
            container.addView(view);
            // Turns on the PhotoView gestures. A tap on the image goes to this activity's onClick,
            // which finishes it.
            imageView.enable();
            imageView.setOnClickListener(ImagePagerActivity.this);
            return view;
        }

        @Override
        public void destroyItem(final ViewGroup container, final int position, final Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(final View view, final Object object) {
            // Each page is keyed by its own root view: instantiateItem returns the view, and
            // destroyItem removes that same object.
            return view == object;
        }
    }

}
