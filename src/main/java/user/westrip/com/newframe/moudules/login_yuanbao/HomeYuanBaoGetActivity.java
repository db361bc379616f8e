/*
 * Inflates its layout and creates a presenter that reports back to this activity, which passes
 * itself in as the view; view setup, data loading and event wiring are left empty.
 */
package user.westrip.com.newframe.moudules.login_yuanbao;

import android.os.Bundle;

import user.westrip.com.R;
import user.westrip.com.newframe.base.NewBaseAcitvity;

public class HomeYuanBaoGetActivity extends NewBaseAcitvity<HomeYuanBaoGetIView, HomeYuanBaoGetPresenter> implements HomeYuanBaoGetIView{

    @Override
    public HomeYuanBaoGetPresenter initPresenter() {
        return new HomeYuanBaoGetPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_yuan_bao_get;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void initEvent() {

    }
}
