/*
 * Declares an empty activity that only inherits BaseActivity behaviour.
 */
package user.westrip.com.activity;

public class PayForeignActivity extends BaseActivity {

}
