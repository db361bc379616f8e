/*
 * Each instance follows one download by downloadId. downloadAPK enqueues it and registers
 * completeReceiver, and checkStatus and getIsRun query DownloadManager by that id. The matching
 * completion broadcast unregisters the receiver and, on success, installApk hands the stored file
 * to the installer. Queries made before downloadAPK use the id -1.
 */
package user.westrip.com.utils;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

/**
 * Downloads the update APK with the system DownloadManager and opens the installer when it is
 * done. UpDataAppDialog polls getIsRun() and checkStatus() while the download runs.
 */
public class DownLoadApk {

    private static final String APK_MIME_TYPE = "application/vnd.android.package-archive";

    private Context context;
    private DownloadManager downloadManager;
    /**
     * -1 means nothing is enqueued yet; no download has that id, so the queries then find no row.
     */
    private long downloadId = -1;

    public DownLoadApk(Context context) {
        this.context = context;
        downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    /**
     * Starts downloading url into the app's external Download folder as fileName.
     */
    public void downloadAPK(String url, String fileName) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(fileName);
        request.setMimeType(APK_MIME_TYPE);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName);
        downloadId = downloadManager.enqueue(request);
        // Registered on the application context so the receiver can outlive the caller's context;
        // onReceive unregisters it once this download's completion arrives.
        context.getApplicationContext().registerReceiver(completeReceiver,
                new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    /**
     * Progress of the download in percent (0 to 100); 0 while the size is not known yet.
     */
    public int checkStatus() {
        Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(downloadId));
        try {
            if (cursor != null && cursor.moveToFirst()) {
                long downloaded = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                long total = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                if (total > 0) {
                    // Multiplying before dividing keeps precision in long arithmetic: 5,000,000 of
                    // 20,000,000 bytes gives 500,000,000 / 20,000,000 = 25.
                    return (int) (downloaded * 100 / total);
                }
            }
            // No row yet, or a total size that is still unknown (COLUMN_TOTAL_SIZE_BYTES is -1
            // until known), both give 0.
            return 0;
        } finally {
            // Closing in finally also covers the early return inside the try.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * The DownloadManager status of the download: STATUS_PENDING, STATUS_RUNNING (2),
     * STATUS_PAUSED, STATUS_SUCCESSFUL or STATUS_FAILED; STATUS_FAILED when the download is gone.
     */
    public int getIsRun() {
        Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(downloadId));
        try {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            }
            return DownloadManager.STATUS_FAILED;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private final BroadcastReceiver completeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context receiverContext, Intent intent) {
            // ACTION_DOWNLOAD_COMPLETE is broadcast for every finished download, so only the id
            // enqueued here is handled.
            if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != downloadId) {
                return;
            }
            // Unregistering first means a second broadcast cannot start another install.
            receiverContext.getApplicationContext().unregisterReceiver(this);
            // The broadcast is sent whether the download succeeded or failed, so the installer
            // only opens on STATUS_SUCCESSFUL.
            if (getIsRun() == DownloadManager.STATUS_SUCCESSFUL) {
                installApk();
            }
        }
    };

    private void installApk() {
        Uri apkUri = downloadManager.getUriForDownloadedFile(downloadId);
        if (apkUri == null) {
            return;
        }
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setDataAndType(apkUri, APK_MIME_TYPE);
        // NEW_TASK is needed when context is not an Activity; the read grant lets the installer
        // open the content uri that DownloadManager returned.
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(install);
    }
}
