/*
 * Callbacks the presenter uses to hand over a page of products, toggle the no-data hint, and end
 * the load-more animation.
 */
package user.westrip.com.newframe.moudules.details_fragments.details_line_rv;

import user.westrip.com.newframe.base.BaseView;
import user.westrip.com.newframe.bean.DetailsLineRvbean;

/**
 * HomeDetailsLineRvFragment View接口
 */
public interface DetailsLineRvIView extends BaseView {

    void onRefrehData(DetailsLineRvbean rvbean);

    void onNodataHintShowOrHide(boolean show);//暂无数据显示隐藏

    void onloadMoreComplete();
}
