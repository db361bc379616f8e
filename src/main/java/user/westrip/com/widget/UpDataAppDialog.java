/*
 * Runs an app-update prompt built from MainActivity's own views instead of a separate window.
 * show(AppUpdata) stores the update info and, when an update is flagged, fills in the description,
 * hides the cancel icon for forced updates and reveals windView. Clicks arrive through
 * onViewClicked. Confirming swaps orderEndLayout for orderEndLayout2 and starts a DownLoadApk
 * download, along with a MuRun task that polls its status every second. Cancelling hides the
 * prompt and sends a RequesDiscontPopup request. When the download ends, MuRun shows a result
 * toast and dismisses the prompt.
 */
package user.westrip.com.widget;

import android.app.DownloadManager;
import android.os.AsyncTask;
import android.view.View;

import user.westrip.com.MainActivity;
import user.westrip.com.R;
import user.westrip.com.data.bean.AppUpdata;
import user.westrip.com.data.request.RequesDiscontPopup;
import user.westrip.com.utils.CommonUtils;
import user.westrip.com.utils.DownLoadApk;
import user.westrip.com.xyjframe.data.net.HttpRequestUtils;

public class UpDataAppDialog {
    private AppUpdata updata;
    private DownLoadApk downLoadApk;
    /**
     * Set once a download starts; after that, clicks on windView itself only show a toast asking
     * the user to wait for the update.
     */
    boolean startUpData = false;
    private MainActivity context;
    public UpDataAppDialog(MainActivity context){
        this.context = context;
    }

    public void show(AppUpdata updata){
        this.updata = updata;
        if (this.updata.isIsUpdate()){
            show();
        }
    }

    /**
     @return true 表示更新窗口当前未显示
     */
    public boolean isShowUpdataAppDialog() {
        return context.windView.getVisibility() == View.GONE;
    }

    private void show() {
        context.personContent.setText(updata.getDesc());
        if ((Boolean) updata.getForceUpdate()) {
            //强制更新 不可点取消
            context.imageViewClearUpdata.setVisibility(View.GONE);
        } else {
            //非强制更新 可取消
            context.imageViewClearUpdata.setVisibility(View.VISIBLE);
        }
        context.windView.setVisibility(View.VISIBLE);
    }

    public void
    dismiss() {
        // Undoes the layout swap made in stateUpDataApp, so a later show starts again with
        // orderEndLayout visible and orderEndLayout2 hidden.
        context.orderEndLayout2.setVisibility(View.GONE);
        context.orderEndLayout.setVisibility(View.VISIBLE);
        context.windView.setVisibility(View.GONE);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_ok:
                stateUpDataApp();
                break;
            case R.id.button_clear:
                dismiss();
                RequesDiscontPopup requesDiscontPopup = new RequesDiscontPopup(context, "2");
                // The activity is passed both as the request's context and as the last two
                // arguments to HttpRequestUtils.request.
                HttpRequestUtils.request(context, requesDiscontPopup, context, false);
                break;
            case R.id.windView:
                if (startUpData)
                    CommonUtils.showToast("请耐心等待更新完成");
                break;
        }
    }

    private void stateUpDataApp() {
        context.orderEndLayout2.setVisibility(View.VISIBLE);
        context.orderEndLayout.setVisibility(View.GONE);
        downLoadApk = new DownLoadApk(context);
        // The saved file name is the last path segment of the URL, e.g. "a/b/app.apk" gives
        // "app.apk".
        String[] split = updata.getUpdateUrl().split("/");
        downLoadApk.downloadAPK(updata.getUpdateUrl(), split[split.length - 1]);
        // The polling task starts right after the download is requested; startUpData is set only
        // after that.
        new MuRun().execute("");
        startUpData = true;
    }

    class MuRun extends AsyncTask<Object, Object, Object> {

        public MuRun() {
            super();
        }

        @Override
        protected void onProgressUpdate(Object... values) {
            super.onProgressUpdate(values);

            // The bar's value comes from downLoadApk.checkStatus(), not from the loop counter
            // passed in values.
            context.progressBarHorizontal.setProgress(downLoadApk.checkStatus());
        }
        @Override
        protected Object doInBackground(Object...params) {
            // Polls once per second. While getIsRun returns 2 it refreshes progress, it returns 1
            // on DownloadManager success and 2 on failure, and any other status just waits for the
            // next poll.
            for (int i = 0; i <= Integer.MAX_VALUE; i++) {
                int isRun = downLoadApk.getIsRun();

                switch (isRun) {
                    case 2:
                        onProgressUpdate(i);
                        break;
                    case DownloadManager.STATUS_SUCCESSFUL:
                        return 1;
                    case DownloadManager.STATUS_FAILED:
                        return 2;
                }

                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            return 0;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            // A result of 0, from the loop running out, shows no toast but still dismisses the
            // prompt.
            switch ((Integer) o) {
                case 1:
                    CommonUtils.showToast("下载完成");
                    break;
                case 2:
                    CommonUtils.showToast("下载失败");
                    break;
            }
            // The prompt is dismissed after both success and failure, which also restores the two
            // layouts.
            dismiss();
        }
    }

}
