// Stand-in for the dm7 ZBar scanner (me.dm7.barcodescanner.zbar): its real view loads native
// ZBar libraries and drives the camera, a device this machine lacks:
// a plain FrameLayout that keeps its ResultHandler. There is no camera to start or stop, and it
// never scans by itself, so handleResult is never called from here.
package me.dm7.barcodescanner.zbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ZBarScannerView extends FrameLayout {

    private ResultHandler resultHandler;

    public ZBarScannerView(Context context) {
        super(context);
    }

    public ZBarScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    public void startCamera() {
    }

    public void stopCamera() {
    }

    /** Goes on scanning for resultHandler after a result. */
    public void resumeCameraPreview(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    public interface ResultHandler {

        void handleResult(Result rawResult);
    }
}
