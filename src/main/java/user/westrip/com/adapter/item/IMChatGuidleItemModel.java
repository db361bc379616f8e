/*
 * Epoxy model for a plain text chat row. bind looks up the views with ButterKnife, shows fakeStr
 * in the text view, and shows the portrait from portraitUrl, round-cropped, or the default avatar
 * when the URL is null or empty.
 */
package user.westrip.com.adapter.item;

import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyModel;

import user.westrip.com.R;
import user.westrip.com.utils.Tools;

public class IMChatGuidleItemModel extends EpoxyModel<RelativeLayout> {
    private String fakeStr;
    private String portraitUrl;
    @BindView(R.id.gruideimage)
    ImageView imageView;
    @BindView(R.id.fake_item1_text)
    AppCompatTextView textView;

    public IMChatGuidleItemModel(String fakeStr, String portraitUrl) {
        this.fakeStr = fakeStr;
        this.portraitUrl = portraitUrl;
    }

    @Override
    public void bind(RelativeLayout view) {
        super.bind(view);
        ButterKnife.bind(this, view);
        // Set on every bind, so a recycled row always shows this model's text.
        textView.setText(fakeStr);
        // TextUtils.isEmpty treats null and "" the same, so both fall back to the bundled avatar.
        if (!TextUtils.isEmpty(portraitUrl))
            Tools.roundnessImgUrl(view.getContext(), portraitUrl, imageView);
        else
            imageView.setImageResource(R.mipmap.icon_avatar_user);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_im_text_chat_guide;
    }
}
