/*
 * Shows the payment-success screen; on creation it only runs the base setup and inflates
 * activity_pay_success, with no data or handlers.
 */
package user.westrip.com.newframe.moudules.paysuccess;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import user.westrip.com.R;

public class PaySuccessActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);
    }
}
