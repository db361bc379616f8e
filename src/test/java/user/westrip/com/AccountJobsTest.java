/*
 * Drives the app through whole account tasks from launch: phone and WeChat login, picking tags,
 * profile edits, password reset, settings and the popups shown at start. Each test acts on the
 * screen through the host by view id or quoted text. It then checks two things: the screen dump,
 * and the backend store that the app's requests change. Codes sent by SMS are read straight from
 * the store with codeFor(area code, phone). Version entries seeded into the store before launch
 * decide which popups appear at start.
 */
package user.westrip.com;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;

import backend.Store;
import user.westrip.com.activity.AmendInfoActivity;
import user.westrip.com.activity.BindPhoneActivity;
import user.westrip.com.activity.ChangePhoneActivity;
import user.westrip.com.activity.ForgetPwdActivity;
import user.westrip.com.activity.RegisterActivity;
import user.westrip.com.activity.SettingActivity;
import user.westrip.com.activity.WeActivity;
import user.westrip.com.newframe.moudules.my_preference.MyPreferenceActivity;
import user.westrip.com.utils.CommonUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account jobs from the start: log in, tags, password, profile, settings, update and coupon popups. */
public class AccountJobsTest extends HostTest {

    /**
     * Passing the whole screen dump as the failure message prints everything shown when the text
     * is missing.
     */
    private void assertShown(String text) {
        String screen = host.screen();
        assertTrue(screen, screen.contains(text));
    }

    @Test
    public void newUserLogsInSetsTagsRenamesAndLogsOut() {
        host.launch();
        host.click("tab_text_5");
        host.click("user_name");
        host.type("login_phone", "13800138000");
        host.click("verify");
        String code = host.backend().store().codeFor("86", "13800138000");
        // Picks a password that is sure to differ from the real code, "111111" when the code is
        // "000000" and "000000" otherwise, so this first submit must fail.
        host.type("login_password", code.equals("000000") ? "111111" : "000000");
        host.click("checkbox");
        host.click("login_submit");
        assertTrue(host.top() instanceof RegisterActivity);
        assertEquals("验证码错误或已过期", Host.toastText());

        host.type("login_password", code);
        host.click("login_submit");
        // A code that matches logs in a new account and leads to the tag picker before the home
        // screen.
        assertTrue(host.screen(), host.top() instanceof MyPreferenceActivity);
        ((ViewGroup) host.find("labels_my_presenter_activity")).getChildAt(0).performClick();
        host.click("save_btn_my_preference_activity");
        assertTrue(host.screen(), host.top() instanceof MainActivity);
        // The default name is built from the phone's last four digits: 13800138000 gives "用户8000".
        assertShown("#user_name \"用户8000\"");
        Store.User user = host.backend().store().userByPhone("86", "13800138000");
        // Only the first label was tapped, so exactly one tag is saved.
        assertEquals(1, user.tagIds.size());

        host.click("\"个人资料\"");
        assertTrue(host.screen(), host.top() instanceof AmendInfoActivity);
        host.click("my_info_menu_layout2");
        host.type("person_info_nick_text", "小明");
        host.click("button_ok");
        assertShown("#my_info_nickname \"小明\"");
        assertEquals("小明", user.nickName);
        host.back();
        // Going back shows the new nickname on the main screen as well, not only on the profile
        // page.
        assertShown("#user_name \"小明\"");

        host.click("\"设置\"");
        assertTrue(host.screen(), host.top() instanceof SettingActivity);
        host.click("setting_exit");
        host.click("\"确定\"");
        assertTrue(host.screen(), host.top() instanceof MainActivity);
        assertShown("#user_name \"登录/注册\"");
    }

    @Test
    public void weChatLoginThenBindPhone() {
        host.launch();
        host.click("tab_text_5");
        host.click("user_name");
        host.click("wx_layout"); // the WeChat stand-in allows the login and hands back a code
        assertTrue(host.screen(), host.top() instanceof MainActivity);
        Store.User user = null;
        // Takes the last stored user that has an openid.
        for (Store.User u : host.backend().store().users()) {
            if (u.openid != null) {
                user = u;
            }
        }
        assertShown("#user_name \"" + user.nickName + "\"");
        assertTrue(user.nickName.startsWith("微信用户"));

        host.click("\"个人资料\"");
        assertShown("#my_info_wx \"已绑定\"");
        host.click("my_info_menu_layout5");
        assertTrue(host.screen(), host.top() instanceof BindPhoneActivity);
        host.type("change_mobile_mobile", "13900139000");
        host.click("change_mobile_getcode");
        // The bind screen checks the code stored for +86 and the new number.
        host.type("change_mobile_verity", host.backend().store().codeFor("86", "13900139000"));
        host.click("change_mobile_submit");
        assertTrue(host.screen(), host.top() instanceof AmendInfoActivity);
        assertShown("#my_info_mobile \"13900139000\"");
        assertEquals("13900139000", user.mobile);
    }

    @Test
    public void resetPasswordBySms() {
        host.launch();
        host.login("13800138001");
        host.click("\"设置\"");
        host.click("setting_menu_layout2");
        assertTrue(host.screen(), host.top() instanceof ForgetPwdActivity);
        assertShown("\"修改密码\"");
        host.type("login_phone", "13800138001");
        host.click("verify");
        host.type("login_password", host.backend().store().codeFor("86", "13800138001"));
        host.type("pwdedit", "abc12345");
        host.click("login_submit");
        assertEquals("重置成功", Host.toastText());
        assertTrue(host.screen(), host.top() instanceof SettingActivity);
        // The stored hash must equal the hash of the new password, not the SMS code typed above
        // it.
        assertEquals(Store.hashPassword("abc12345"),
                host.backend().store().userByPhone("86", "13800138001").passwordHash);
    }

    @Test
    public void settingsFeedbackCacheAndVersion() throws Exception {
        host.launch();
        host.login("13800138002");
        host.click("\"设置\"");
        host.click("setting_menu_layout3");
        // Nothing was picked or typed, so this tap must leave the feedback list empty.
        host.click("login_submit"); // nothing picked or typed yet: nothing is sent
        assertTrue(host.backend().store().feedback.isEmpty());
        host.click("text1");
        host.type("edit", "支付页打不开");
        host.click("login_submit");
        assertEquals("反馈成功", Host.toastText());
        assertEquals(1, host.backend().store().feedback.size());
        assertTrue(host.backend().store().feedback.get(0).get("feedback").getAsString().contains("支付页打不开"));

        // A file placed in the cache folder shows whether clearing the cache deletes its contents.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "image_cache.tmp");
        assertTrue(cached.createNewFile());
        host.click("setting_menu_layout7");
        host.click("\"确定\"");
        assertFalse(cached.exists());

        host.click("setting_menu_layout5");
        assertTrue(host.screen(), host.top() instanceof WeActivity);
        // The version text matches XyjConfig.VERSION_NAME, "2.0.1".
        assertShown("#we_version \"版本:  2.0.1\"");
    }

    @Test
    public void editProfileFieldsAvatarAndPhone() throws Exception {
        host.launch();
        host.login("13800138003");
        Store.User user = host.backend().store().userByPhone("86", "13800138003");
        host.click("\"个人资料\"");
        host.click("my_info_menu_layout3");
        spinWheelTo("女");
        host.click("my_info_menu_layout4");
        spinWheelTo("80后");
        host.click("my_info_menu_layout6");
        host.type("person_info_nick_text", "设计师");
        host.click("button_ok");
        host.click("my_info_menu_layout7");
        host.type("person_info_nick_text", "杭州");
        host.click("button_ok");
        host.click("my_info_menu_realname_layout");
        host.type("person_info_nick_text", "王小明");
        host.click("button_ok");
        assertShown("#my_info_sex \"女\"");
        assertShown("#my_info_zhiyse \"设计师\"");
        // The picked option is stored as gender 2.
        assertEquals(2, user.gender);
        assertEquals("设计师", user.career);
        assertEquals("杭州", user.hometown);
        assertEquals("王小明", user.name);
        assertShown("#my_info_age \"80后\"");
        // The stored age group is checked through CommonUtils.getAgeType, which turns it back into
        // the label.
        assertEquals("80后", CommonUtils.getAgeType(user.ageGroup));

        // the avatar: gallery pick, uploaded to the object store, its url saved on the profile
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        host.click("my_info_menu_layout1");
        host.click("up_pic_album_tv");
        pickFromGallery();
        // The saved avatar URL must point into the "/westripuser/" path of the object store, and
        // exactly one upload may have been made.
        assertTrue(user.avatar, user.avatar != null && user.avatar.contains("/westripuser/"));
        assertEquals(1, host.backend().store().uploads.size());

        host.click("my_info_menu_layout5");
        assertTrue(host.screen(), host.top() instanceof ChangePhoneActivity);
        host.type("change_mobile_mobile", "13700137003");
        host.click("change_mobile_getcode");
        host.type("change_mobile_verity", host.backend().store().codeFor("86", "13700137003"));
        host.click("change_mobile_submit");
        assertTrue(host.screen(), host.top() instanceof AmendInfoActivity);
        assertShown("#my_info_mobile \"13700137003\"");
        assertEquals("13700137003", user.mobile);
    }

    /** Turns the shown wheel to the item as a finger would, then taps ok. */
    private void spinWheelTo(String item) {
        NumberPicker wheel = (NumberPicker) host.find("wheelview");
        // The number of steps is the target's place in the displayed values minus the wheel's
        // current value. For example, with the wheel at 0 and the target at index 1, it turns one
        // step forward.
        host.turn("wheelview", Arrays.asList(wheel.getDisplayedValues()).indexOf(item) - wheel.getValue());
        host.click("ok");
    }

    /** The gallery app: hands the picker a picture file back. */
    private void pickFromGallery() throws Exception {
        Activity top = host.top();
        // the picker asked for (the host leaves intents outside the app unanswered)
        Intent pick = new Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // Writes a real 64x64 PNG, so the picker has a readable image file to load and upload.
        File picture = File.createTempFile("avatar", ".png");
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Hands the result straight to the top activity, as though the gallery had answered the
        // pick intent.
        shadowOf(top).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The upload does not finish inside the click, so this waits up to 50 times 100 ms, about
        // 5 seconds, for the store to record it. It then lets the main thread settle.
        for (int i = 0; i < 50 && host.backend().store().uploads.isEmpty(); i++) {
            Thread.sleep(100);
        }
        host.settle();
    }

    @Test
    public void updateOverlayThenNewUserCouponPopup() {
        // A latest version of "2.1.0" is above the app's "2.0.1", so an update overlay opens at
        // launch. Closing it brings up the coupon popup.
        host.backend().store().seed.getAsJsonObject("version").addProperty("latest", "2.1.0");
        host.launch();
        assertShown("#person_info_nick_content \"1. 新增目的地视频 2. 优化下单流程\"");
        host.click("button_clear");
        assertShown("#one_content_text_one \"新用户专享优惠券礼包\"");
        host.type("login_phone", "13600136000");
        host.click("verify");
        host.type("login_password", host.backend().store().codeFor("86", "13600136000"));
        host.click("one_button");
        assertShown("#two_content_text \"优惠券已放入您的账户\"");
        // a login to the home tab too: its reward is given and its login popup gone
        assertShown("恭喜您获得100元宝");
        assertFalse(host.screen(), host.screen().contains("yuanbao_get"));
        Store.User user = host.backend().store().userByPhone("86", "13600136000");
        // The popup login gives the new user two coupons and 100 points.
        assertEquals(2, user.coupons.size());
        assertEquals(100, user.pointAmount);
        host.click("clear_image");
        host.click("tab_text_5");
        assertShown("#user_name \"" + user.nickName + "\"");
    }

    @Test
    public void couponPopupRegistersThePhoneWithThePickedAreaCode() {
        host.backend().store().seed.getAsJsonObject("version").addProperty("latest", "2.1.0");
        host.launch();
        host.click("button_clear");
        host.click("change_mobile_areacode");
        // Choosing France changes the area code to +33, so the code is then looked up under "33",
        // not "86".
        host.click("\"法国  +33\"");
        assertShown("#change_mobile_areacode \"+33\"");
        host.type("login_phone", "612345678");
        host.click("verify");
        host.type("login_password", host.backend().store().codeFor("33", "612345678"));
        host.click("one_button");
        assertEquals(2, host.backend().store().userByPhone("33", "612345678").coupons.size());
    }

    @Test
    public void anOutdatedVersionGetsAForcedUpdateWithoutClose() {
        // Since minSupported "2.1.0" is above "2.0.1", the update is forced and its close button
        // must be absent.
        host.backend().store().seed.getAsJsonObject("version").addProperty("minSupported", "2.1.0");
        host.backend().store().seed.getAsJsonObject("version").addProperty("latest", "2.1.0");
        host.launch();
        assertShown("#update_title");
        assertFalse(host.screen(), host.screen().contains("#button_clear"));
    }

    @Test
    public void phoneLoginRefusesEmptyOrMalformedPhoneAndTakesAVoiceCode() {
        host.launch();
        host.click("tab_text_5");
        host.click("user_name");
        host.click("verify");
        assertEquals("手机号码不能为空", Host.toastText());
        host.type("login_phone", "1380013");
        host.click("verify");
        assertEquals("请输入正确的手机号码", Host.toastText());
        // A seven-digit number is refused before any request, so no code exists for it in the
        // store.
        assertNull(host.backend().store().codeFor("86", "1380013"));

        // the voice code: not for +86; elsewhere once the SMS countdown has run out
        assertFalse(host.screen(), host.screen().contains("getVoiceSms"));
        host.click("change_mobile_areacode");
        host.click("\"法国  +33\"");
        host.type("login_phone", "612345678");
        host.click("verify");
        // Runs the main looper through 60 seconds of clock time so the countdown has ended before
        // the voice-code button is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        host.click("getVoiceSms");
        assertEquals("验证码发送成功", Host.toastText());
        host.type("login_password", host.backend().store().codeFor("33", "612345678"));
        host.click("checkbox");
        host.click("login_submit");
        assertTrue(host.screen(), host.top() instanceof MyPreferenceActivity);
    }

    @Test
    public void serverRefusalsShowTheServersMessage() {
        Store store = host.backend().store();
        // Registers 13800138010 to another account before launch, so moving to it later is
        // refused.
        store.setPhone(store.newUser(), "86", "13800138010");
        host.launch();
        host.login("13800138011");
        // a password reset for a phone nobody registered
        host.click("\"设置\"");
        host.click("setting_menu_layout2");
        host.type("login_phone", "13800138099");
        host.click("verify");
        assertEquals("该手机号未注册", Host.toastText());
        host.back();
        host.back();
        // moving to a phone another account has
        host.click("\"个人资料\"");
        host.click("my_info_menu_layout5");
        host.type("change_mobile_mobile", "13800138010");
        host.click("change_mobile_getcode");
        assertEquals("该手机号已被其他账号绑定", Host.toastText());
        // After the refusal, the current number shown is still the logged-in user's own.
        assertTrue(((TextView) host.find("change_mobile_current")).getText().toString().endsWith("13800138011"));
    }

    @Test
    public void getCodeStaysOffWhileItsCountdownRuns() {
        host.launch();
        host.click("tab_text_5");
        host.click("user_name");
        host.type("login_phone", "13800138003");
        host.click("verify");
        String code = host.backend().store().codeFor("86", "13800138003");
        // Once a code is sent, the button is disabled while its countdown runs. The second tap
        // must leave the stored code as it was.
        assertFalse(host.find("verify").isEnabled());
        host.click("verify");
        assertEquals(code, host.backend().store().codeFor("86", "13800138003"));
    }

    @Test
    public void aNicknameConfirmedAfterTheAvatarUploadIsSavedAsTheNickname() throws Exception {
        host.launch();
        host.login("13800138004");
        Store.User user = host.backend().store().userByPhone("86", "13800138004");
        host.click("\"个人资料\"");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        host.click("my_info_menu_layout1");
        host.click("up_pic_album_tv");
        // the nickname editor is opened while the picked avatar uploads
        host.click("my_info_menu_layout2");
        pickFromGallery();
        host.type("person_info_nick_text", "小红");
        host.click("button_ok");
        // Both changes must be kept: the confirmed text becomes the nickname, and the avatar keeps
        // its uploaded URL.
        assertEquals("小红", user.nickName);
        assertTrue(user.avatar, user.avatar != null && user.avatar.contains("/westripuser/"));
    }
}
