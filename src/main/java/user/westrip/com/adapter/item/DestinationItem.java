/*
 * Row view for one destination entry: the constructor inflates item_destination into itself and
 * binds four child views through ButterKnife, and update fills them from the entry passed as
 * Object.
 */
package user.westrip.com.adapter.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import user.westrip.com.R;
import user.westrip.com.adapter.XyjViewBehavior;
import user.westrip.com.data.bean.DestinationBean;
import user.westrip.com.utils.CommonUtils;
import user.westrip.com.utils.Tools;

/**
 * @title: 目的地
 */

public class DestinationItem extends LinearLayout implements XyjViewBehavior {

  /**
   * Filled by DestinationItem_ViewBinding, so these fields must not be private.
   */
  @BindView(R.id.image) ImageView image;
  @BindView(R.id.city_item) TextView cityItem;
  @BindView(R.id.text1) TextView text1;
  @BindView(R.id.text2) TextView text2;
  DestinationBean.DataBean.ListBean destinationItemBase;

  public DestinationItem(Context context) {
    this(context, null);
  }

  public DestinationItem(Context context, AttributeSet attrs) {
    super(context, attrs);
    View view = inflate(context, R.layout.item_destination, this);
    // inflate with this as root returns this, so the annotated fields of this view are bound.
    ButterKnife.bind(view);
  }

  @Override public void update(Object data) {
    // Throws ClassCastException if the adapter passes any other type.
    this.destinationItemBase = (DestinationBean.DataBean.ListBean) data;
    text1.setText(destinationItemBase.getLineName());

    List<String> lineImgUrlArr = destinationItemBase.getLineImgUrlArr();
    // Only the first image is shown. With a null or empty list the image is cleared, so a recycled
    // row does not keep another item's image.
    if (lineImgUrlArr != null && lineImgUrlArr.size() > 0) {
      Tools.showImageP(image, lineImgUrlArr.get(0), 1);
    } else {
      Tools.showImageP(image, null, 1);
    }
    cityItem.setText(destinationItemBase.getCityName());
    text2.setText(CommonUtils.getRadomUser() + "位中文司导可为您服务");
  }
}
