package user.westrip.com.activity;

import android.content.Intent;

import butterknife.BindView;

import me.dm7.barcodescanner.zbar.Result;
import me.dm7.barcodescanner.zbar.ZBarScannerView;

import user.westrip.com.R;

/**
 * Full-screen camera scanner (opened from BankCardAllAddActivity once the camera permission is
 * granted). The camera runs only while the screen is in front; the first code read closes the
 * screen with its text as the "result" extra of RESULT_OK.
 */
public class SimpleScannerActivity extends BaseActivity implements ZBarScannerView.ResultHandler {

    @BindView(R.id.zbarscannerview)
    ZBarScannerView mScannerView;

    @Override
    public int getContentViewId() {
        return R.layout.activity_simple_scanner;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mScannerView.setResultHandler(this);
        mScannerView.startCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mScannerView.stopCamera();
    }

    @Override
    public void handleResult(Result rawResult) {
        Intent data = new Intent();
        data.putExtra("result", rawResult.getContents());
        setResult(RESULT_OK, data);
        finish();
    }
}
