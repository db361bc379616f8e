package user.westrip.com.adapter.item;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyModel;

import user.westrip.com.R;

/**
 * Epoxy model that shows one time label. The text is fixed when the model is built.
 */
public class IMTimeItemModel extends EpoxyModel<RelativeLayout> {
    @BindView(R.id.timeText)
    TextView timeText;
    private String timeStr;

    public IMTimeItemModel(String timeStr) {
        this.timeStr = timeStr;
    }

    @Override
    public void bind(RelativeLayout view) {
        super.bind(view);
        // Binding again on each bind points timeText at the view currently being reused.
        ButterKnife.bind(this, view);
        timeText.setText(timeStr);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_im_time;
    }

}
