/*
 * Downloads the PDF named by the "url" extra into the external Download folder and displays it
 * with PDFView. onCreate reads the extras, then initPDF shows a loading dialog and hands the
 * download to a single-thread executor. A second task on that same thread waits for the result and
 * switches to the UI thread to close the dialog and load the file. A "number" extra above 1 shows
 * the more label.
 */
package user.westrip.com.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import user.westrip.com.R;
import user.westrip.com.newframe.util.ToastUtils;
import user.westrip.com.utils.DialogUtil;
import user.westrip.com.utils.Downloader;

public class PDFActivity extends BaseActivity {

    @BindView(R.id.view_bottom)
    View viewBottom;
    @BindView(R.id.pdfView)
    PDFView pdfView;
    @BindView(R.id.more)
    TextView mMore;

    File downloadFile;
    Uri path1;
    String url;
    int number = 1;

    /**
     * Starts the viewer with a count; values above 1 reveal the more label.
     */
    public static void starteWebActicity(Context context, String url, int number) {
        Intent intent = new Intent(context, PDFActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("number", number);
        context.startActivity(intent);
    }

    /**
     * Without the number extra, initView falls back to 1 and hides the more label.
     */
    public static void starteWebActicity(Context context, String url) {
        Intent intent = new Intent(context, PDFActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }


    @Override
    public int getContentViewId() {
        return R.layout.activity_pdfview;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.isConstraintExit(true);
        initView();
    }

    private void initView() {
        // The url is read first, because initPDF reads this field.
        url = getIntent().getStringExtra("url");
        try {
            number = getIntent().getIntExtra("number", 1);
            if (number > 1) {
                mMore.setVisibility(View.VISIBLE);
            } else {
                mMore.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mMore.setVisibility(View.GONE);
        }

        initDefaultTitleBar();
        viewBottom.setVisibility(View.GONE);
        initPDF();
    }


    /**
     * 下载PDF文件并显示
     */
    private void initPDF() {
        DialogUtil.getInstance(this).showLoadingDialog(true);
        URL url1 = null;
        try {
            // A missing or malformed url fails here and lands in the final catch.
            url1 = new URL(url);
            String dirPath = Environment.getExternalStorageDirectory() + "/Download/";
            // Example: a URL ending in /docs/guide.pdf gives the last segment guide.pdf, the part
            // before .pdf is guide, and the file becomes Download/guide.pdf; a last segment
            // without .pdf, such as guide, still gets .pdf appended.
            String name2 = url.split("/")[url.split("/").length - 1].split(".pdf")[0];
            String name3 = name2 + ".pdf";
            File path = new File(dirPath + name3);
            // 创建单线程的线程池
            ExecutorService pool = Executors.newSingleThreadExecutor();
            // 执行下载任务并等待结果
            Downloader downloader = new Downloader();
            downloader.setUrlAndFile(url1, path);
            // submit returns a Future that yields the File produced by the Downloader task.
            final Future<File> future = pool.submit(downloader);
            // The pool's one thread waits until the Downloader finishes, and the file is shown back
            // on the UI thread, so the dialog draws meanwhile. A failure arrives wrapped in an
            // exception and leaves downloadFile null.
            pool.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        downloadFile = future.get();
                    } catch (Exception e) {
                        downloadFile = null;
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (downloadFile == null) {
                                // A failed download only closes the dialog, with no message.
                                DialogUtil.getInstance(activity).dismissDialog();
                                return;
                            }
                            path1 = Uri.fromFile(downloadFile);
                            if (!TextUtils.isEmpty(path1.toString())) {
                                DialogUtil.getInstance(activity).dismissDialog();
                            } else {
                                DialogUtil.getInstance(activity).dismissDialog();
                                ToastUtils.showShortToast("pdf解析异常。");
                            }
                            // Loads the document from the downloaded file's URI.
                            pdfView.fromUri(path1).defaultPage(1).load();
                        }
                    });
                }
            });
        } catch (Exception e1) {
            // A bad URL only closes the dialog, with no message.
            DialogUtil.getInstance(activity).dismissDialog();
        }
    }
}
