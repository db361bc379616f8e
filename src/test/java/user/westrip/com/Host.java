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
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.time.Duration;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.ThreadPoolExecutor;

import backend.Backend;
import backend.Store;
import com.google.gson.JsonObject;
import com.haibin.calendarview.BaseView;
import com.lzy.okgo.OkGo;
import org.xutils.common.task.PriorityExecutor;
import org.xutils.http.HttpTask;
import io.rong.imlib.RongIMClient;
import org.greenrobot.eventbus.EventBus;
import user.westrip.com.data.bean.UserEntity;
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
    private static final long TAP_AGAIN_MS = 1100;

    private final Backend backend;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Intent> forResult = new ArrayList<>();
    private final List<Activity> parents = new ArrayList<>();
    /** The toasts already printed: the app's shown toasts up to here. */
    private int toastsPrinted;
    /** When each control was last tapped (wall clock, as the app's double-tap guards read it). */
    private final Map<View, Long> tapped = new WeakHashMap<>();

    /** The tests' host: the backend offers no newer version than the app's, so it starts on its main screen. */
    public Host() throws IOException, ReflectiveOperationException, PackageManager.NameNotFoundException {
        this(false);
    }

    /** offerUpdate: the backend offers the seed's newer version, as on the start. */
    public Host(boolean offerUpdate) throws IOException, ReflectiveOperationException, PackageManager.NameNotFoundException {
        freshProcess();
        backend = Backend.fromDefaultSeed();
        Application app = RuntimeEnvironment.getApplication();
        if (!offerUpdate) {
            backend.store().seed.getAsJsonObject("version").addProperty("latest",
                    app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName);
        }
        int port = backend.start(0);
        XyjConfig.serverHost = "http://127.0.0.1:" + port;
        // The device: location allowed, with a fix in Shanghai.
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
                computeScrolls(root);
            }
            boolean busy = followIntents() | followFinished() | backend.busy() | requestsRunning();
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

    /** Nothing draws here, so the smooth scrolls (a pager's page, a wheel's turn) are moved on by hand. */
    private static void computeScrolls(View view) {
        view.computeScroll();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                computeScrolls(group.getChildAt(i));
            }
        }
    }

    /** True while the app's own HTTP clients (OkGo's okhttp, xutils' request pool) have a request out. */
    private static boolean requestsRunning() {
        okhttp3.Dispatcher okgo = OkGo.getInstance().getOkHttpClient().dispatcher();
        if (okgo.runningCallsCount() + okgo.queuedCallsCount() > 0) {
            return true;
        }
        try {
            Field executor = HttpTask.class.getDeclaredField("HTTP_EXECUTOR");
            executor.setAccessible(true);
            ThreadPoolExecutor pool = ((PriorityExecutor) executor.get(null)).getThreadPoolExecutor();
            return pool.getActiveCount() + pool.getQueue().size() > 0;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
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
        // The activity's own window lies below its dialogs and popups, even one shown in onResume,
        // before the activity's window is added.
        out.sort(Comparator.comparing(view -> !(view.getLayoutParams() instanceof WindowManager.LayoutParams)
                || ((WindowManager.LayoutParams) view.getLayoutParams()).type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION));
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
        // Each toast shown since, once; the app shows one Toast again with a new text, so where it
        // was shown more than once its last showing tells the text.
        List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (int i = toastsPrinted; i < shown.size(); i++) {
            if (shown.lastIndexOf(shown.get(i)) == i) {
                sb.append("toast: ").append(textOf(shown.get(i))).append('\n');
            }
        }
        toastsPrinted = shown.size();
        return sb.toString();
    }

    /** The latest toast's text, also when the app shows it in a view of its own. */
    public static String toastText() {
        return textOf(ShadowToast.getLatestToast());
    }

    private static String textOf(Toast toast) {
        if (toast == null) {
            return null;
        }
        String text = ReflectionHelpers.getField(shadowOf(toast), "text");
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
            if (t.length() == 0 && ((TextView) view).getHint() != null) {
                t = "(" + ((TextView) view).getHint() + ")";
            }
            text = t.toString().replace('\n', ' ');
        } else if (view instanceof NumberPicker) {
            text = wheelText((NumberPicker) view);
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
        if (view instanceof ViewGroup && !(view instanceof NumberPicker)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (onPage(group, group.getChildAt(i))) {
                    dump(group.getChildAt(i), depth, sb);
                }
            }
        }
    }

    /** The item that a wheel shows in its middle. */
    private static String wheelText(NumberPicker wheel) {
        String[] items = wheel.getDisplayedValues();
        return items == null ? String.valueOf(wheel.getValue()) : items[wheel.getValue() - wheel.getMinValue()];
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

    /**
     * Finds a shown view by id name, or by its text when the name is in quotes; topmost window first.
     * A suffix @N takes the Nth such view (from 1, in the screen's order) instead of the first.
     */
    public View find(String target) {
        int nth = 1;
        int at = target.lastIndexOf('@');
        if (at > 0 && target.substring(at + 1).matches("\\d+")) {
            nth = Integer.parseInt(target.substring(at + 1));
            target = target.substring(0, at);
        }
        List<View> found = new ArrayList<>();
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0 && found.size() < nth; i--) {
            find(windows.get(i), target, found);
        }
        if (found.size() < nth) {
            throw new AssertionError("no shown view " + target + (nth > 1 ? "@" + nth : "") + " on\n" + screen());
        }
        return found.get(nth - 1);
    }

    private void find(View view, String target, List<View> found) {
        if (!view.isShown()) {
            return;
        }
        boolean byText = target.startsWith("\"") && target.endsWith("\"") && target.length() > 1;
        String text = view instanceof TextView ? ((TextView) view).getText().toString()
                : view instanceof NumberPicker ? wheelText((NumberPicker) view) : null;
        if (byText ? text != null && text.equals(target.substring(1, target.length() - 1))
                : target.equals(idName(view))) {
            found.add(view);
        }
        if (view instanceof ViewGroup && !(view instanceof NumberPicker)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (onPage(group, group.getChildAt(i))) {
                    find(group.getChildAt(i), target, found);
                }
            }
        }
    }

    /**
     * Taps a view as a finger would: a field takes the focus; the view or its nearest clickable parent,
     * or the list row it sits in, gets the click.
     */
    public void click(String target) {
        View view = find(target);
        if (view.isFocusableInTouchMode()) {
            view.requestFocus();
        }
        View v = view;
        while (v != null) {
            if (!v.isEnabled() && (v.isClickable() || v.hasOnClickListeners())) {
                // a disabled control takes the tap and does nothing
                settle();
                return;
            }
            if (v.hasOnClickListeners()) {
                tap(v);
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
                tap(v);
                settle();
                return;
            }
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        tap(view);
        settle();
    }

    /**
     * A person taps the same control again a second or more after the last tap: the app's double-tap
     * guards (NoDoubleClickListener) wait one second by the wall clock, so the host waits that long.
     */
    private void tap(View view) {
        Long last = tapped.get(view);
        long wait = last == null ? 0 : last + TAP_AGAIN_MS - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        tapped.put(view, System.currentTimeMillis());
        view.performClick();
    }

    /**
     * Types into a field as the keyboard does: the field (or the first field inside a view that holds
     * one, such as a code box) takes the focus, its text is replaced.
     */
    public void type(String target, String text) {
        TextView view = field(find(target));
        view.requestFocus();
        InputConnection input = view.onCreateInputConnection(new EditorInfo());
        input.beginBatchEdit();
        input.setSelection(0, view.getText().length());
        input.commitText(text, 1);
        input.endBatchEdit();
        settle();
    }

    private static TextView field(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = field(((ViewGroup) view).getChildAt(i));
            if (found != null && found.isFocusableInTouchMode()) {
                return found;
            }
        }
        return null;
    }

    /** Types into a field the code that the backend last sent to the phone, as its owner reads it. */
    public void typeCode(String target, String areaCode, String mobile) {
        String code = backend.store().lastCodeTo(areaCode, mobile);
        if (code == null) {
            throw new AssertionError("no code was sent to +" + areaCode + " " + mobile);
        }
        type(target, code);
    }

    /** Taps day DAY of the month that the calendar (com.haibin CalendarView) shows. */
    public void tapDay(String target, int day) throws ReflectiveOperationException {
        View month = ((ViewGroup) find(target)).getChildAt(0);
        Field itemsField = BaseView.class.getDeclaredField("mItems");
        Field heightField = BaseView.class.getDeclaredField("mItemHeight");
        itemsField.setAccessible(true);
        heightField.setAccessible(true);
        List<?> items = (List<?>) itemsField.get(month);
        for (int i = 0; i < items.size(); i++) {
            com.haibin.calendarview.Calendar c = (com.haibin.calendarview.Calendar) items.get(i);
            if (c.isCurrentMonth() && c.getDay() == day) {
                int width = (month.getWidth() - month.getPaddingLeft() - month.getPaddingRight()) / 7;
                int height = heightField.getInt(month);
                float x = month.getPaddingLeft() + (i % 7) * width + width / 2f;
                float y = month.getPaddingTop() + (i / 7) * height + height / 2f;
                long down = SystemClock.uptimeMillis();
                month.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
                month.dispatchTouchEvent(MotionEvent.obtain(down, down + 10, MotionEvent.ACTION_UP, x, y, 0));
                settle();
                return;
            }
        }
        throw new AssertionError("no day " + day + " in the month on show");
    }

    /**
     * A finger's touch on a view: down at (x, y), held for holdMs, moved by (dx, dy) in ten steps,
     * held, then up.
     */
    private static void touch(View view, float x, float y, long holdMs, float dx, float dy) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View root = view.getRootView();
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, at[0] + x, at[1] + y, 0));
        if (holdMs > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMs));
        }
        long time = SystemClock.uptimeMillis();
        if (dx != 0 || dy != 0) {
            for (int i = 1; i <= 10; i++) {
                time += 16;
                root.dispatchTouchEvent(MotionEvent.obtain(down, time, MotionEvent.ACTION_MOVE,
                        at[0] + x + dx * i / 10, at[1] + y + dy * i / 10, 0));
            }
            time += 200;
            root.dispatchTouchEvent(MotionEvent.obtain(down, time, MotionEvent.ACTION_MOVE, at[0] + x + dx, at[1] + y + dy, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, time + 10, MotionEvent.ACTION_UP, at[0] + x + dx, at[1] + y + dy, 0));
    }

    /** Presses a view with a finger and holds it past the long-press time before lifting it. */
    public void hold(String target) {
        View view = find(target);
        touch(view, view.getWidth() / 2f, view.getHeight() / 2f, ViewConfiguration.getLongPressTimeout() + 100, 0, 0);
        settle();
    }

    /** Drags a list or scroll view by a finger, times screens down (up when negative): three quarters of its height each. */
    public void scroll(String target, int times) {
        View view = find(target);
        float h = view.getHeight();
        for (int i = 0; i < Math.abs(times); i++) {
            touch(view, view.getWidth() / 2f, times > 0 ? h * 7 / 8 : h / 8, 0, 0, (times > 0 ? -h : h) * 3 / 4);
            settle();
        }
    }

    /** Drags a list or page sideways by a finger, times screens on to the right (back when negative): three quarters of its width each. */
    public void swipe(String target, int times) {
        View view = find(target);
        float w = view.getWidth();
        for (int i = 0; i < Math.abs(times); i++) {
            touch(view, times > 0 ? w * 7 / 8 : w / 8, view.getHeight() / 2f, 0, (times > 0 ? -w : w) * 3 / 4, 0);
            settle();
        }
    }

    /** Turns a wheel (a NumberPicker) by steps items, down the wheel when positive: a tap below or above its middle each. */
    public void turn(String target, int steps) {
        View wheel = find(target);
        for (int i = 0; i < Math.abs(steps); i++) {
            touch(wheel, wheel.getWidth() / 2f, steps > 0 ? wheel.getHeight() * 5 / 6f : wheel.getHeight() / 6f, 0, 0, 0);
            // the wheel rolls one item on, as drawing would move it, before the next tap
            for (int frame = 0; frame < 25; frame++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
                wheel.computeScroll();
            }
        }
        settle();
    }

    /**
     * Sends a message from the shown page to the bridge object that its WebView holds under name, as
     * the page's script would (called on the main thread here): method takes the rest as one text, or
     * the words one each when it takes several.
     */
    public void page(String name, String method, String rest) throws ReflectiveOperationException {
        WebView web = null;
        for (View root : windows()) {
            web = shown(root, WebView.class) != null ? shown(root, WebView.class) : web;
        }
        Object bridge = web == null ? null : shadowOf(web).getJavascriptInterface(name);
        if (bridge == null) {
            throw new AssertionError("no page bridge " + name + " on\n" + screen());
        }
        for (Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals(method) && m.isAnnotationPresent(JavascriptInterface.class)) {
                int n = m.getParameterCount();
                Object[] args = n == 0 ? new Object[0] : n == 1 ? new Object[]{rest} : rest.split("\\s+", n);
                m.invoke(bridge, args);
                settle();
                return;
            }
        }
        throw new AssertionError("the bridge " + name + " has no method " + method);
    }

    /** The first shown view of that type in a view's tree, itself included. */
    public static <T extends View> T shown(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = shown(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Logs in as a user would, from the user's tab: phone, the code the backend printed, login.
     * Leaves the app on the main screen.
     */
    public void login(String mobile) {
        if (!(top() instanceof MainActivity)) {
            throw new IllegalStateException("log in from the main screen, not\n" + screen());
        }
        click("tab_text_5");
        click("user_name");
        type("login_phone", mobile);
        click("verify");
        typeCode("login_password", "86", mobile);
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

    /**
     * The backend pushes a message to the app's user (to every user when none is logged in): route
     * SUBROUTE with the given extras, the order being the user's newest unless given. JPush hands it
     * to the app, then the user taps the notification.
     */
    public JsonObject push(String subroute, Map<String, String> extras) {
        Store store = backend.store();
        Store.User user = store.userById(UserEntity.getUser().getUserId(RuntimeEnvironment.getApplication()));
        List<JsonObject> orders = user == null ? Collections.emptyList() : store.ordersOf(user);
        JsonObject record = message(user, "订单通知", subroute,
                orders.isEmpty() ? null : orders.get(0).get("orderId").getAsString(), extras);
        deliver(record, false);
        deliver(record, true);
        return record;
    }

    /**
     * The backend's push to a user (null: every user) that leads to SUBROUTE about an order, with
     * the given extras besides: its record, as the message list keeps it.
     */
    public JsonObject message(Store.User user, String subject, String subroute, String orderId, Map<String, String> extras) {
        JsonObject payload = new JsonObject();
        payload.addProperty("MSGTYPE", "2");
        payload.addProperty("ROUTE", "/redirect");
        payload.addProperty("SUBROUTE", subroute);
        payload.addProperty("orderId", orderId);
        extras.forEach(payload::addProperty);
        return backend.store().addMessage(user, subject, subject + "，点击查看", payload);
    }

    /**
     * JPush's broadcast of a pushed message (a backend record) to the app's receivers: the
     * notification received, or (opened) tapped by the user.
     */
    public void deliver(JsonObject record, boolean opened) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(opened ? "cn.jpush.android.intent.NOTIFICATION_OPENED"
                : "cn.jpush.android.intent.NOTIFICATION_RECEIVED").addCategory(app.getPackageName());
        intent.setPackage(app.getPackageName());
        intent.putExtra("cn.jpush.android.MSG_ID", record.get("jpushMsgId").getAsString());
        intent.putExtra("cn.jpush.android.TITLE", record.get("subject").getAsString());
        intent.putExtra("cn.jpush.android.MESSAGE", record.get("content").getAsString());
        JsonObject extra = new JsonObject();
        extra.addProperty("extrasKey", record.get("extrasValue").getAsString());
        intent.putExtra("cn.jpush.android.EXTRA", extra.toString());
        app.sendBroadcast(intent);
        settle();
    }

    /** Presses the keyboard's action key (search, done, go...) in a field. */
    public void submit(String target) {
        TextView view = (TextView) find(target);
        int action = view.getImeOptions() & EditorInfo.IME_MASK_ACTION;
        view.onEditorAction(action == EditorInfo.IME_ACTION_UNSPECIFIED ? EditorInfo.IME_ACTION_DONE : action);
        settle();
    }

    /** Presses the back key: down and up, to the topmost window that takes keys. */
    public void back() {
        List<View> windows = windows();
        View target = top().getWindow().getDecorView();
        for (int i = windows.size() - 1; i >= 0; i--) {
            ViewGroup.LayoutParams params = windows.get(i).getLayoutParams();
            if (!(params instanceof WindowManager.LayoutParams)
                    || (((WindowManager.LayoutParams) params).flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) {
                target = windows.get(i);
                break;
            }
        }
        target.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        target.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle();
    }
}
