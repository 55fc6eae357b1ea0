package com.example.dravevel.healthpassport.testsupport;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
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
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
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
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.FakeMediaProvider;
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
     * Opens the launcher activity named in the manifest, on a phone with Bluetooth on; the services the app binds answer with
     * their binders, and the media player knows the app's raw sounds, as the system's would.
     */
    public Phone launch() throws ReflectiveOperationException {
        Application app = RuntimeEnvironment.getApplication();
        // a new process: ARouter, which keeps the first application it was given in static fields, starts anew (destroy() needs debug mode)
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        ARouter.init(app);
        for (Class<? extends Service> type : Arrays.asList(TodayStepService.class, BleService.class, BluetoothLeService.class)) {
            Intent bind = new Intent(app, type);
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(),
                    Robolectric.buildService(type, bind).create().get().onBind(bind));
        }
        for (Field sound : R.raw.class.getFields()) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + sound.getInt(null)),
                    new ShadowMediaPlayer.MediaInfo());
        }
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        open(Class.forName(info.activityInfo.name).asSubclass(Activity.class), intent);
        return this;
    }

    private void open(Class<? extends Activity> type, Intent intent) {
        if (!stack.isEmpty()) stack.peek().pause().stop();
        stack.push(Robolectric.buildActivity(type, intent).setup());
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
            if (server != null && server.busy() || calling() || waiting() && System.currentTimeMillis() < until) quietSince = System.currentTimeMillis();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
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
     * The visible view whose id name or text is {@code key}, or with "ID@TEXT" the view ID inside the list row (or group)
     * that shows TEXT; a slow answer from the server is waited for up to 10 s.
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
        if (key.equals(idName(v)) || v instanceof TextView && key.contentEquals(((TextView) v).getText())) return v;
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
    public static Uri photoInGallery() throws Exception {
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
            }
        }
        return photo;
    }

    /** 从相册选择 in the picture popup, then the gallery the screen opened hands back {@code photo} (the test phone has no gallery app). */
    public Phone chooseFromGallery(Uri photo) {
        Activity screen = tap("从相册选择").activity();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(photo));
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

    /** The visible views that have an id or a text, indented by depth. */
    public String screen() {
        StringBuilder out = new StringBuilder("== " + activity().getClass().getSimpleName() + "\n");
        for (View root : roots()) print(root, 0, out);
        if (ShadowToast.getTextOfLatestToast() != null) out.append("toast \"").append(ShadowToast.getTextOfLatestToast()).append("\"\n");
        ShadowToast.reset();
        return out.toString();
    }

    private void print(View v, int depth, StringBuilder out) {
        if (!onScreen(v)) return;
        String id = idName(v);
        CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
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
