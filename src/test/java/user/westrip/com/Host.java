package user.westrip.com;

import android.app.Activity;
import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.List;

import backend.Backend;
import io.rong.imlib.RongIMClient;
import org.greenrobot.eventbus.EventBus;
import user.westrip.com.utils.IMObservableUtils;
import user.westrip.com.xyjframe.XyjConfig;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app the way a device would: the backend stand-in on a loopback port, the server setting
 * pointed at it, activities started from the intents the app sends, results handed back when an
 * activity finishes, and the screen read back as text. Used by the start host and the tests.
 */
public class Host {

    private static final long SETTLE_LIMIT_MS = 15000;
    private static final long STEP_MS = 60;

    private final Backend backend;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Intent> forResult = new ArrayList<>();
    private final List<Activity> parents = new ArrayList<>();
    private String lastToast;

    public Host() throws IOException, ReflectiveOperationException {
        freshProcess();
        backend = Backend.fromDefaultSeed();
        int port = backend.start(0);
        XyjConfig.serverHost = "http://127.0.0.1:" + port;
        // The device: location allowed, with a fix in Shanghai.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.2304);
        fix.setLongitude(121.4737);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(fix);
    }

    /**
     * Each host is a fresh app process, but the sandbox keeps static state between tests: the event
     * bus, the IM helper and the Rong IM stand-in are process-wide singletons, so the last test's
     * screens would hear events and the helper and stand-in keep its context, messages and
     * conversations.
     */
    private static void freshProcess() throws ReflectiveOperationException {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        Field helper = IMObservableUtils.class.getDeclaredField("imObservableUtils");
        helper.setAccessible(true);
        helper.set(null, null);
        RongIMClient rong = RongIMClient.getInstance();
        for (String name : new String[]{"messages", "conversations"}) {
            Field f = RongIMClient.class.getDeclaredField(name);
            f.setAccessible(true);
            ((Collection<?>) f.get(rong)).clear();
        }
        Field services = RongIMClient.class.getDeclaredField("services");
        services.setAccessible(true);
        ((Map<?, ?>) services.get(rong)).clear();
        Field user = RongIMClient.class.getDeclaredField("currentUserId");
        user.setAccessible(true);
        user.set(rong, null);
    }

    public Backend backend() {
        return backend;
    }

    public void stop() {
        backend.stop();
    }

    /** Starts the launcher activity and waits for its first replies. */
    public Activity launch() {
        return open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    /** Starts an activity from an intent sent from outside the app. */
    public Activity open(Intent intent) {
        start(intent, null);
        settle();
        return top();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Lets the main looper run and the network answer, until both are quiet (bounded). */
    public void settle() {
        long end = System.currentTimeMillis() + SETTLE_LIMIT_MS;
        int quiet = 0;
        while (System.currentTimeMillis() < end && quiet < 4) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
            for (View root : windows()) {
                scrollPagers(root);
            }
            boolean busy = followIntents() | followFinished() | backend.busy();
            quiet = busy || !shadowOf(Looper.getMainLooper()).isIdle() ? 0 : quiet + 1;
            try {
                Thread.sleep(STEP_MS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Nothing draws here, so a pager's smooth scroll is moved on by hand. */
    private static void scrollPagers(View view) {
        if (view instanceof ViewPager) {
            view.computeScroll();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                scrollPagers(group.getChildAt(i));
            }
        }
    }

    private boolean followIntents() {
        boolean any = false;
        Application app = RuntimeEnvironment.getApplication();
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            any = true;
            Activity parent = top();
            boolean result = parent != null && shadowOf(parent).peekNextStartedActivityForResult() != null
                    && shadowOf(parent).getNextStartedActivityForResult().intent == intent;
            start(intent, result ? parent : null);
        }
        return any;
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent, Activity resultParent) {
        ComponentName component = intent.getComponent();
        if (component == null) {
            System.out.println("(intent outside the app: " + intent + ")");
            return;
        }
        Class<? extends Activity> cls;
        try {
            cls = (Class<? extends Activity>) Class.forName(component.getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("no activity " + component.getClassName(), e);
        }
        if (singleTask(component)) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().getClass() == cls) {
                    while (stack.size() > i + 1) {
                        stack.get(stack.size() - 1).get().finish();
                        followFinished();
                    }
                    stack.get(i).newIntent(intent);
                    return;
                }
            }
        }
        if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).pause().stop();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        stack.add(controller);
        forResult.add(resultParent != null ? intent : null);
        parents.add(resultParent);
    }

    private static boolean singleTask(ComponentName component) {
        try {
            return RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(component, 0).launchMode
                    == ActivityInfo.LAUNCH_SINGLE_TASK;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private boolean followFinished() {
        boolean any = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).get();
            if (!activity.isFinishing()) {
                continue;
            }
            any = true;
            boolean wasTop = i == stack.size() - 1;
            ActivityController<? extends Activity> controller = stack.remove(i);
            Intent request = forResult.remove(i);
            Activity parent = parents.remove(i);
            controller.pause().stop().destroy();
            ActivityController<? extends Activity> under = wasTop && !stack.isEmpty() ? stack.get(stack.size() - 1) : null;
            if (under != null) {
                under.restart();
            }
            if (request != null && stack.contains(controllerOf(parent))) {
                shadowOf(parent).receiveResult(request, shadowOf(activity).getResultCode(),
                        shadowOf(activity).getResultIntent());
            }
            if (under != null) {
                under.resume();
            }
        }
        return any;
    }

    private ActivityController<? extends Activity> controllerOf(Activity activity) {
        for (ActivityController<? extends Activity> c : stack) {
            if (c.get() == activity) {
                return c;
            }
        }
        return null;
    }

    /** The shown windows, bottom first: activities, then dialogs and popups above them. */
    public List<View> windows() {
        List<View> out = new ArrayList<>();
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            for (Object v : (List<?>) views.get(instance)) {
                View view = (View) v;
                if (view.isShown() && (top() == null || !isOtherActivity(view))) {
                    out.add(view);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return out;
    }

    /** A window that belongs to an activity below the top one (its screen, dialogs or popups). */
    private boolean isOtherActivity(View root) {
        Context context = root.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity && context != top()) {
            return true;
        }
        for (ActivityController<? extends Activity> c : stack) {
            if (c.get().getWindow().getDecorView() == root) {
                return c.get() != top();
            }
        }
        return false;
    }

    /** The screen as text: each shown view with an id or a text, one a line. */
    public String screen() {
        StringBuilder sb = new StringBuilder();
        sb.append("== ").append(top() == null ? "(no activity)" : top().getClass().getSimpleName()).append('\n');
        for (View root : windows()) {
            dump(root, 0, sb);
        }
        String toast = toastText();
        if (toast != null && !toast.equals(lastToast)) {
            sb.append("toast: ").append(toast).append('\n');
        }
        lastToast = toast;
        return sb.toString();
    }

    /** The latest toast's text, also when the app shows it in a view of its own. */
    public static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        if ((text == null || text.isEmpty()) && toast.getView() != null) {
            StringBuilder sb = new StringBuilder();
            collectText(toast.getView(), sb);
            text = sb.toString();
        }
        return text;
    }

    private static void collectText(View view, StringBuilder sb) {
        if (view instanceof TextView) {
            sb.append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }

    private void dump(View view, int depth, StringBuilder sb) {
        if (!view.isShown()) {
            return;
        }
        String id = idName(view);
        String text = null;
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            if (t.length() == 0 && view instanceof EditText && ((EditText) view).getHint() != null) {
                t = "(" + ((EditText) view).getHint() + ")";
            }
            text = t.toString().replace('\n', ' ');
        }
        if (id != null || (text != null && !text.isEmpty())) {
            for (int i = 0; i < depth; i++) {
                sb.append("  ");
            }
            sb.append(view.getClass().getSimpleName());
            if (id != null) {
                sb.append(" #").append(id);
            }
            if (text != null && !text.isEmpty()) {
                sb.append(" \"").append(text).append('"');
            }
            sb.append('\n');
            depth++;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (onPage(group, group.getChildAt(i))) {
                    dump(group.getChildAt(i), depth, sb);
                }
            }
        }
    }

    /** A pager's child counts only while it is the page in view. */
    private static boolean onPage(ViewGroup parent, View child) {
        return !(parent instanceof ViewPager) || child.getLeft() == parent.getScrollX();
    }

    private static String idName(View view) {
        if (view.getId() == View.NO_ID || view.getId() < 0x01000000) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Finds a shown view by id name, or by its text when the name is in quotes; topmost window first. */
    public View find(String target) {
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View found = find(windows.get(i), target);
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("no shown view " + target + " on\n" + screen());
    }

    private View find(View view, String target) {
        if (!view.isShown()) {
            return null;
        }
        boolean byText = target.startsWith("\"") && target.endsWith("\"") && target.length() > 1;
        if (byText ? view instanceof TextView
                && ((TextView) view).getText().toString().equals(target.substring(1, target.length() - 1))
                : target.equals(idName(view))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (!onPage(group, group.getChildAt(i))) {
                    continue;
                }
                View found = find(group.getChildAt(i), target);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps a view as a finger would: the view or its nearest clickable parent, or the list row it sits in. */
    public void click(String target) {
        View view = find(target);
        View v = view;
        while (v != null) {
            if (v.hasOnClickListeners()) {
                v.performClick();
                settle();
                return;
            }
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                settle();
                return;
            }
            if (v.isClickable()) {
                v.performClick();
                settle();
                return;
            }
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        view.performClick();
        settle();
    }

    public void type(String target, String text) {
        TextView view = (TextView) find(target);
        view.setText(text);
        settle();
    }

    /**
     * Logs in as a user would, from the user's tab: phone, the code the backend printed, login.
     * Leaves the app on the main screen.
     */
    public void login(String mobile) {
        if (!(top() instanceof MainActivity)) {
            throw new IllegalStateException("log in from the main screen");
        }
        click("tab_text_5");
        click("user_name");
        type("login_phone", mobile);
        click("verify");
        type("login_password", backend.store().codeFor("86", mobile));
        CheckBox agree = (CheckBox) find("checkbox");
        if (!agree.isChecked()) {
            agree.performClick();
        }
        click("login_submit");
        if (!(top() instanceof MainActivity)) {
            // a new user picks an interest tag first
            ((ViewGroup) find("labels_my_presenter_activity")).getChildAt(0).performClick();
            click("save_btn_my_preference_activity");
        }
    }

    /** Presses the keyboard's action key (search, done, go...) in a field. */
    public void submit(String target) {
        TextView view = (TextView) find(target);
        int action = view.getImeOptions() & EditorInfo.IME_MASK_ACTION;
        view.onEditorAction(action == EditorInfo.IME_ACTION_UNSPECIFIED ? EditorInfo.IME_ACTION_DONE : action);
        settle();
    }

    public void back() {
        top().onBackPressed();
        settle();
    }
}
