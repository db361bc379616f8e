/*
 * Callbacks the preference presenter uses to hand over the saved tag IDs and the tag catalogue,
 * and to signal that saving succeeded.
 */
package user.westrip.com.newframe.moudules.my_preference;

import java.util.ArrayList;

import user.westrip.com.newframe.base.BaseView;
import user.westrip.com.newframe.bean.FunNearlyBean;

public interface MyPreferenceIView extends BaseView {
    void ActivityFinish();

    void onRefreshNetworkData(ArrayList<String> tagList);

    void onTagList(ArrayList<FunNearlyBean> list);
}
