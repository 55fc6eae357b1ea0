package com.example.dravevel.healthpassport.testsupport;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.service.notification.StatusBarNotification;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.dravevel.healthpassport.R;
import com.example.dravevel.healthpassport.device.sinoAnwen.BluetoothLeService;
import com.example.dravevel.healthpassport.net.ServerAddress;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.today.step.lib.TodayStepService;
import com.xtremeprog.sdk.ble.BleService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.fakes.FakeMediaProvider;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import server.StubServer;

/**
 * The app run as a phone runs it, under Robolectric: the launcher activity from the manifest, the
 * activities it starts, taps, typing and back, with the server replacement answering.
 */
public class Phone {

    private static StubServer server;
    /** Every address the app's HTTP clients connected to since the server started (they ask the default ProxySelector). */
    public static final List<URI> addressed = new CopyOnWriteArrayList<>();
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** The services the app started or bound, one each, as the system runs them. */
    private final Map<Class<?>, ServiceController<? extends Service>> services = new LinkedHashMap<>();
    private int startId;
    /** The Bluetooth LE devices switched on beside the phone, and of each scan running the devices it has seen. */
    private final List<BluetoothDevice> devices = new ArrayList<>();
    private final Map<BluetoothAdapter.LeScanCallback, Set<BluetoothDevice>> seen = new HashMap<>();
    /** The address each WebView was last reported loaded at. */
    private final Map<WebView, String> loaded = new WeakHashMap<>();
    /** The photo in the phone's media store (the camera app left it there). */
    public Uri photo;

    /** Starts the server replacement once per sandbox and points the app's server setting at it; call before the app starts (@BeforeClass). */
    public static StubServer server() {
        if (server == null) {
            server = StubServer.start(0);
            ServerAddress.base = "http://127.0.0.1:" + server.port();
            ProxySelector.setDefault(new ProxySelector() {
                @Override
                public List<Proxy> select(URI uri) {
                    addressed.add(uri);
                    return Collections.singletonList(Proxy.NO_PROXY);
                }

                @Override
                public void connectFailed(URI uri, SocketAddress address, IOException e) {
                }
            });
        }
        return server;
    }

    /** The last row the server keeps in {@code table} (the one the app wrote last). */
    public static JsonObject lastRow(String table) {
        JsonArray rows = server.rows(table);
        return rows.get(rows.size() - 1).getAsJsonObject();
    }

    /**
     * Opens the launcher activity named in the manifest, on a phone with Bluetooth on and a photo in its gallery; the services
     * the app binds answer with their binders, and the media player knows the app's raw sounds, as the system's would.
     */
    public Phone launch() throws ReflectiveOperationException {
        Application app = RuntimeEnvironment.getApplication();
        // a new process: ARouter, which keeps the first application it was given in static fields, starts anew (destroy() needs debug mode)
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        ARouter.init(app);
        for (Class<? extends Service> type : Arrays.asList(TodayStepService.class, BleService.class, BluetoothLeService.class)) {
            Intent bind = new Intent(app, type);
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(), service(bind).get().onBind(bind));
        }
        for (Field sound : R.raw.class.getFields()) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + sound.getInt(null)),
                    new ShadowMediaPlayer.MediaInfo());
        }
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        photo = photoInGallery();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        open(Class.forName(info.activityInfo.name).asSubclass(Activity.class), intent);
        return this;
    }

    /** The service {@code intent} names, created once as the system would. */
    private ServiceController<? extends Service> service(Intent intent) throws ClassNotFoundException {
        Class<? extends Service> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
        if (!services.containsKey(type)) services.put(type, Robolectric.buildService(type, intent).create());
        return services.get(type);
    }

    /**
     * Opens the screen over the one shown (so it is not its task's root), and lays it out before any answer is handled, as a
     * phone draws its first frame.
     */
    private void open(Class<? extends Activity> type, Intent intent) {
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent);
        if (!stack.isEmpty()) {
            stack.peek().pause().stop();
            shadowOf(screen.get()).setIsTaskRoot(false);
        }
        if (server != null) server.hold();
        try {
            stack.push(screen.setup());
        } finally {
            if (server != null) server.release();
        }
        settle();
    }

    public Activity activity() {
        return stack.peek().get();
    }

    /**
     * Lets the server's answers and the main looper's work run out, and opens what was started meanwhile; a progress
     * dialog on the screen (the app waiting for an answer) is waited out for up to 10 s.
     */
    public void settle() {
        long quietSince = System.currentTimeMillis(), until = quietSince + 10_000;
        while (System.currentTimeMillis() - quietSince < 300) {
            shadowOf(Looper.getMainLooper()).idle();
            if (system() || server != null && server.busy() || calling() || waiting() && System.currentTimeMillis() < until) {
                quietSince = System.currentTimeMillis();
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            // a reply that a worker posted while this slept runs before the screen counts as settled
            if (!shadowOf(Looper.getMainLooper()).isIdle()) quietSince = System.currentTimeMillis();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                try {
                    open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                quietSince = System.currentTimeMillis();
            }
            while (stack.size() > 1 && activity().isFinishing()) {
                ActivityController<? extends Activity> done = stack.pop();
                try {
                    shadowOf(activity()).receiveResult(done.getIntent(), shadowOf(done.get()).getResultCode(), shadowOf(done.get()).getResultIntent());
                } catch (RuntimeException notForResult) {
                    // it was not started for a result
                }
                done.pause().stop().destroy();
                stack.peek().restart().resume();
            }
        }
    }

    /**
     * The phone's system at work: it runs the services the app started (and stops those stopped), reports each address a
     * WebView was given as a page loaded, and lets each scan running see the devices in range. Whether it did anything.
     */
    private boolean system() {
        boolean did = false;
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        try {
            for (Intent start; (start = app.getNextStartedService()) != null; did = true) {
                service(start).withIntent(start).startCommand(0, ++startId);
            }
            for (Intent stop; (stop = app.getNextStoppedService()) != null; did = true) {
                ServiceController<? extends Service> stopped = services.remove(Class.forName(stop.getComponent().getClassName()));
                if (stopped != null) stopped.destroy();
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        for (ServiceController<? extends Service> s : new ArrayList<>(services.values())) {
            if (shadowOf(s.get()).isStoppedBySelf()) {
                services.remove(s.get().getClass()).destroy();
                did = true;
            }
        }
        if (did) {
            List<ActivityManager.RunningServiceInfo> running = new ArrayList<>();
            for (Class<?> type : services.keySet()) {
                ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
                info.service = new ComponentName(RuntimeEnvironment.getApplication(), type.getName());
                running.add(info);
            }
            shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE)).setServices(running);
        }
        for (WebView page : webViews(activity().getWindow().getDecorView(), new ArrayList<>())) {
            String address = shadowOf(page).getLastLoadedUrl();
            if (address == null || address.startsWith("javascript:") || address.equals(loaded.put(page, address))) continue;
            WebViewClient client = shadowOf(page).getWebViewClient();
            WebChromeClient chrome = shadowOf(page).getWebChromeClient();
            if (client != null) client.onPageStarted(page, address, null);
            if (chrome != null) chrome.onProgressChanged(page, 100);
            if (client != null) client.onPageFinished(page, address);
            did = true;
        }
        Set<BluetoothAdapter.LeScanCallback> scans = shadowOf(BluetoothAdapter.getDefaultAdapter()).getLeScanCallbacks();
        seen.keySet().retainAll(scans);
        for (BluetoothAdapter.LeScanCallback scan : new ArrayList<>(scans)) {
            for (BluetoothDevice device : devices) {
                if (seen.computeIfAbsent(scan, s -> new HashSet<>()).add(device)) {
                    scan.onLeScan(device, -58, new byte[0]);
                    did = true;
                }
            }
        }
        return did;
    }

    private static List<WebView> webViews(View v, List<WebView> found) {
        if (v instanceof WebView) found.add((WebView) v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) webViews(((ViewGroup) v).getChildAt(i), found);
        return found;
    }

    /** Whether a call is under way: OkHttp's thread carries the call's URL in its name until the answer is handed on, xUtils' runs until it is. */
    private static boolean calling() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            String name = thread.getName();
            if (name.startsWith("OkHttp http") || name.startsWith("xTID#") && thread.getState() == Thread.State.RUNNABLE) return true;
        }
        return false;
    }

    private static boolean waiting() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && holdsProgress(dialog.getWindow().getDecorView());
    }

    private static boolean holdsProgress(View v) {
        if (v instanceof ProgressBar) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (holdsProgress(((ViewGroup) v).getChildAt(i))) return true;
            }
        }
        return false;
    }

    /**
     * What the user sees: a popup over the screen (it shows the screen around it), else a dialog, else the screen; a popup or
     * dialog left open on another screen is not seen on this one.
     */
    private List<View> roots() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View screen = dialog != null && dialog.isShowing() && ofThisScreen(dialog.getContext())
                ? dialog.getWindow().getDecorView() : activity().getWindow().getDecorView();
        return popup != null && popup.isShowing() && ofThisScreen(popup.getContentView().getContext())
                ? Arrays.asList(popup.getContentView(), screen) : Collections.singletonList(screen);
    }

    /** Whether {@code context} is the screen's own, or wraps it. */
    private boolean ofThisScreen(Context context) {
        while (context instanceof ContextWrapper && context != activity()) context = ((ContextWrapper) context).getBaseContext();
        return context == activity();
    }

    /**
     * The visible view whose id name or text (a line break read as a space, as the screen prints it) is {@code key}, or with
     * "ID@TEXT" the view ID inside the list row (or group) that shows TEXT; a slow answer from the server is waited for up to 10 s.
     */
    public View find(String key) {
        int at = key.indexOf('@');
        if (at > 0) {
            View row = find(key.substring(at + 1));
            int id = row.getResources().getIdentifier(key.substring(0, at), "id", row.getContext().getPackageName());
            while (row.findViewById(id) == null) row = (View) row.getParent();
            return row.findViewById(id);
        }
        long until = System.currentTimeMillis() + 10_000;
        while (true) {
            for (View root : roots()) {
                View found = find(root, key);
                if (found != null) return found;
            }
            if (System.currentTimeMillis() > until) throw new AssertionError("no visible view '" + key + "' on\n" + screen());
            settle();
        }
    }

    /** Whether {@code v} is on the screen: shown, and of a pager's pages only the current one. */
    private static boolean onScreen(View v) {
        if (!v.isShown() || !(v.getParent() instanceof ViewPager)) return v.isShown();
        ViewPager.LayoutParams page = (ViewPager.LayoutParams) v.getLayoutParams();
        try {
            // the page's position, which the pager keeps to itself
            Field position = ViewPager.LayoutParams.class.getDeclaredField("position");
            position.setAccessible(true);
            return page.isDecor || position.getInt(page) == ((ViewPager) v.getParent()).getCurrentItem();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private View find(View v, String key) {
        if (!onScreen(v)) return null;
        if (key.equals(idName(v)) || v instanceof TextView && key.equals(((TextView) v).getText().toString().replace('\n', ' '))) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), key);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the view: the nearest clickable one holding it, or the list row holding it. */
    public Phone tap(String key) {
        View v = find(key);
        while (!v.isClickable() && !(v.getParent() instanceof AdapterView) && v.getParent() instanceof View) v = (View) v.getParent();
        if (!v.isClickable() && v.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v.getParent();
            int position = list.getPositionForView(v);
            list.performItemClick(v, position, list.getItemIdAtPosition(position));
        } else {
            v.performClick();
        }
        settle();
        return this;
    }

    /** A photo in the phone's media store, as the camera app would have left it. */
    private static Uri photoInGallery() {
        Robolectric.setupContentProvider(FakeMediaProvider.class, MediaStore.AUTHORITY);
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_20261217_0815.jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri photo = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (Cursor row = resolver.query(photo, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            row.moveToFirst();
            File file = new File(row.getString(0));
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return photo;
    }

    /** The gallery app answers the screen's pending pick of a picture with the photo in the media store. */
    public Phone gallery() {
        ShadowActivity.IntentForResult pick = shadowOf(activity()).getNextStartedActivityForResult();
        if (pick == null || !Intent.ACTION_PICK.equals(pick.intent.getAction()) && !Intent.ACTION_GET_CONTENT.equals(pick.intent.getAction())) {
            throw new AssertionError("no picture asked for on\n" + screen());
        }
        shadowOf(activity()).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
        settle();
        return this;
    }

    /** Types into field {@code id} the code the server last sent by SMS. */
    public Phone sms(String id) {
        return type(id, lastRow("smscodes").get("msgCode").getAsString());
    }

    /** A Bluetooth LE device {@code name} at {@code address} is switched on beside the phone: each scan, running now or later, sees it. */
    public Phone device(String name, String address) {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        shadowOf(device).setName(name);
        devices.add(device);
        settle();
        return this;
    }

    /** The phone's clock reaches the next alarm the app set, and the alarm goes off. */
    public Phone alarm() {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm next = alarms.peekNextScheduledAlarm();
        if (next == null) throw new AssertionError("no alarm set on\n" + screen());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(0, next.triggerAtTime - System.currentTimeMillis())));
        alarms.fireAlarm(next);
        settle();
        return this;
    }

    private static NotificationManager shade() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** The latest notification in the phone's shade, or null. */
    private static StatusBarNotification latestNotification() {
        StatusBarNotification[] shown = shade().getActiveNotifications();
        return shown.length == 0 ? null : shown[shown.length - 1];
    }

    /** Taps the latest notification: its content intent is sent, and an auto-cancelling one leaves the shade. */
    public Phone notification() throws PendingIntent.CanceledException {
        StatusBarNotification latest = latestNotification();
        if (latest == null) throw new AssertionError("no notification on\n" + screen());
        latest.getNotification().contentIntent.send();
        if ((latest.getNotification().flags & Notification.FLAG_AUTO_CANCEL) != 0) {
            shade().cancel(latest.getTag(), latest.getId());
        }
        settle();
        return this;
    }

    public Phone type(String id, String text) {
        ((EditText) find(id)).setText(text);
        settle();
        return this;
    }

    /** The keyboard's action key in field {@code id}: the action its imeOptions name, as its OnEditorActionListener receives it. */
    public Phone enter(String id) {
        TextView field = (TextView) find(id);
        field.onEditorAction(field.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        settle();
        return this;
    }

    /** A finger's swipe on the pager (or list) {@code id}, or on the one it holds: its next page (or item) comes into view. */
    public Phone swipe(String id) {
        View v = scroller(find(id));
        if (v instanceof ViewPager) {
            ((ViewPager) v).setCurrentItem(((ViewPager) v).getCurrentItem() + 1, true);
        } else if (v instanceof AbsListView) {
            ((AbsListView) v).setSelection(((AbsListView) v).getFirstVisiblePosition() + 1);
        } else {
            RecyclerView list = (RecyclerView) v;
            View first = list.getChildAt(0);
            list.scrollBy(list.getLayoutManager().canScrollHorizontally() ? first.getWidth() : 0,
                    list.getLayoutManager().canScrollVertically() ? first.getHeight() : 0);
        }
        settle();
        return this;
    }

    /** {@code v} if it is a pager or a list, else the first one it holds (a pull-to-refresh view holds its list), or null. */
    private static View scroller(View v) {
        if (v instanceof ViewPager || v instanceof AbsListView || v instanceof RecyclerView) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View inside = scroller(((ViewGroup) v).getChildAt(i));
            if (inside != null) return inside;
        }
        return null;
    }

    public Phone back() {
        activity().onBackPressed();
        settle();
        return this;
    }

    private static String idName(View v) {
        try {
            return v.getId() == View.NO_ID ? null : v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Asserts that {@code screen} (see {@link #screen()}) is of the activity {@code first} and shows each of {@code texts}. */
    public static void assertShows(String screen, String first, String... texts) {
        assertTrue(screen, screen.startsWith("== " + first));
        for (String text : texts) assertTrue(text + " not on\n" + screen, screen.contains(text));
    }

    /**
     * The visible views that have an id or a text (a WebView: the last address or javascript: call it was given), indented by
     * depth, then the latest notification in the shade and the latest toast.
     */
    public String screen() {
        StringBuilder out = new StringBuilder("== " + activity().getClass().getSimpleName() + "\n");
        for (View root : roots()) print(root, 0, out);
        StatusBarNotification latest = latestNotification();
        if (latest != null) {
            out.append("notification \"").append(latest.getNotification().extras.getCharSequence(Notification.EXTRA_TITLE)).append("\" \"")
                    .append(latest.getNotification().extras.getCharSequence(Notification.EXTRA_TEXT)).append("\"\n");
        }
        if (ShadowToast.getTextOfLatestToast() != null) out.append("toast \"").append(ShadowToast.getTextOfLatestToast()).append("\"\n");
        ShadowToast.reset();
        return out.toString();
    }

    private void print(View v, int depth, StringBuilder out) {
        if (!onScreen(v)) return;
        String id = idName(v);
        CharSequence text = v instanceof TextView ? ((TextView) v).getText() : v instanceof WebView ? shadowOf((WebView) v).getLastLoadedUrl() : null;
        if (id != null || text != null && text.length() > 0) {
            out.append("  ".repeat(depth)).append(v.getClass().getSimpleName());
            if (id != null) out.append(" #").append(id);
            if (text != null && text.length() > 0) out.append(" \"").append(text.toString().replace('\n', ' ')).append('"');
            out.append('\n');
            depth++;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i), depth, out);
        }
    }
}
