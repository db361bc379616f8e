package user.westrip.com.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import user.westrip.com.R;

/**
 * Order guidance block: a title, a subtitle and a row for avatars. No screen uses it yet; its
 * children are bound through OrderGuidanceView_ViewBinding.
 */
public class OrderGuidanceView extends LinearLayout {

    @BindView(R.id.order_guidance_title_tv)
    TextView titleTV;
    @BindView(R.id.order_guidance_subtitle_tv)
    TextView subtitleTV;
    @BindView(R.id.order_guidance_avatar_layout)
    LinearLayout avatarLayout;

    public OrderGuidanceView(Context context) {
        this(context, null);
    }

    public OrderGuidanceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_order_guidance, this);
        ButterKnife.bind(this);
    }
}
