package com.cs.discount;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.cs.Tools.Utils;
import com.cs.discount.activity.MainActivity;
import com.cs.discount.activity.WelcomeActivity;
import com.cs.discount.activity.four.GameDetActivity;
import com.cs.discount.activity.four.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/**
 * The tests' host: what Android does for the app on a phone. It starts the backend stand-in
 * (stubs/server) in its own process, grants the permissions a user grants, starts the activities
 * and services the app asks for, and waits for the replies that come back on the main looper.
 */
public final class Host {
    static final File BUILD = new File(System.getProperty("stand-in.dir", "target"));
    private static Process server;
    private static final AtomicInteger accounts = new AtomicInteger();
    private static final Map<Activity, ActivityController<?>> screens = new WeakHashMap<>();

    private Host() {
    }

    /** Starts the stand-in unless one already listens on this machine. */
    public static synchronized void server() {
        if (listening(80) && listening(443)) return;
        try {
            File dir = new File(BUILD, "stand-in");
            dir.mkdirs();
            server = new ProcessBuilder("sh", "stubs/server/start.sh", BUILD.getPath())
                    .redirectErrorStream(true)
                    .redirectOutput(new File(dir, "stdout.log"))
                    .start();
            Runtime.getRuntime().addShutdownHook(new Thread(() -> server.destroy()));
            for (int i = 0; i < 300 && !(listening(80) && listening(443)); i++) Thread.sleep(100);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        if (!listening(80)) throw new IllegalStateException("the stand-in did not start; see " + BUILD + "/stand-in/stdout.log");
    }

    private static boolean listening(int port) {
        try (Socket s = new Socket()) {
            s.connect(new InetSocketAddress("127.0.0.1", port), 200);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** The stand-in's log (requests, SMS codes). */
    public static String serverLog() {
        try {
            return new String(Files.readAllBytes(new File(BUILD, "stand-in/server.log").toPath()), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    /** A phone number no test has used yet (11 digits, as Utils.isMobileNO wants). */
    public static String newPhone() {
        return "139" + String.format("%08d", (System.currentTimeMillis() * 10 + accounts.incrementAndGet()) % 100000000);
    }

    /** Waits for the stand-in to "send" an SMS code to the phone (log line "SMS <phone> <code>"); returns the latest. */
    public static String sms(String phone) {
        return until(() -> {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("SMS " + phone + " (\\d+)").matcher(serverLog());
            String code = null;
            while (m.find()) code = m.group(1);
            return code;
        });
    }

    /** From the launcher to MainActivity, as a user starts the app and grants its permissions. */
    public static MainActivity start() {
        server();
        Application app = RuntimeEnvironment.getApplication();
        try { // x.Ext.init keeps the first Application of the JVM: give xUtils (x.app(), its files) this test's one
            java.lang.reflect.Field xApp = org.xutils.x.Ext.class.getDeclaredField("app");
            xApp.setAccessible(true);
            xApp.set(null, app);
            // and FileProvider keeps the folders of the first test's app: let it find this one's
            java.lang.reflect.Field roots = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        services();
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        return follow(MainActivity.class);
    }

    /** Creates the services the app started, as the system does. */
    public static void services() {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Service> cls = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
                Robolectric.buildService(cls, intent).create().startCommand(0, 1);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Waits for the app to start an activity of this class, then starts it as the system does. */
    public static <T extends Activity> T follow(Class<T> cls) {
        ActivityController<T> screen = Robolectric.buildActivity(cls, started(cls)).setup();
        screens.put(screen.get(), screen);
        return screen.get();
    }

    /** Starts a screen that nothing in the app starts, only the host, as the system does for this intent. */
    public static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup();
        screens.put(screen.get(), screen);
        return screen.get();
    }

    /** The screen opened above this one (by follow) closed: the system pauses and resumes this one. */
    public static void resume(Activity activity) {
        screens.get(activity).pause().resume();
        ShadowLooper.idleMainLooper();
    }

    /** The screen closed for good: the system pauses, stops and destroys it. */
    public static void close(Activity activity) {
        screens.get(activity).pause().stop().destroy();
    }

    /** Waits for the app to ask for an activity of this class; returns the intent (the activity is not created). */
    public static Intent started(Class<? extends Activity> cls) {
        return until(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            while (next != null && (next.getComponent() == null || !cls.getName().equals(next.getComponent().getClassName()))) {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            return next;
        });
    }

    /** Runs the main looper until the condition gives a non-null, non-false value (at most 15 s). */
    public static <T> T until(Callable<T> condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            ShadowLooper.idleMainLooper();
            try {
                T value = condition.call();
                if (value != null && !Boolean.FALSE.equals(value)) return value;
            } catch (RuntimeException ignored) {
                // not there yet
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Like until, but runs the main looper's tasks one at a time: the condition sees each state before the next task changes it. */
    public static void step(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            if (shadowOf(Looper.getMainLooper()).isIdle()) Thread.sleep(10);
            else shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }

    /** Clicks a view of the activity. */
    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Clicks a view of a dialog's or a popup window's content. */
    public static void click(View content, int id) {
        content.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Types text into a text field of the activity. */
    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Types text into a text field of a fragment's, a dialog's or a popup window's content. */
    public static void type(View content, int id, String text) {
        ((TextView) content.findViewById(id)).setText(text);
    }

    /** Presses the keyboard's action key (EditorInfo.IME_ACTION_SEND, _SEARCH...) in a text field of the activity. */
    public static void ime(Activity activity, int id, int action) {
        ((TextView) activity.findViewById(id)).onEditorAction(action);
        ShadowLooper.idleMainLooper();
    }

    /** Drags a finger from the view's centre by (dx, dy) pixels, as a swipe or a pull does. */
    public static void drag(View view, float dx, float dy) {
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        ShadowLooper.idleMainLooper();
    }

    /** Scrolls a pull-to-refresh view's list to its end and pulls it further up, as a user loads the next page. */
    public static void pullUp(View springView) {
        View content = ((android.view.ViewGroup) springView).getChildAt(0);
        if (content instanceof RecyclerView) {
            ((RecyclerView) content).scrollToPosition(((RecyclerView) content).getAdapter().getItemCount() - 1);
        } else {
            ((AbsListView) content).setSelection(((AbsListView) content).getCount() - 1);
        }
        until(() -> !content.canScrollVertically(1));
        drag(springView, 0, -springView.getHeight());
    }

    /** The row view at this position of a RecyclerView, once the list shows it (to tap a control in it). */
    public static View row(View list, int position) {
        RecyclerView recycler = (RecyclerView) list;
        recycler.scrollToPosition(position);
        return until(() -> recycler.findViewHolderForAdapterPosition(position)).itemView;
    }

    /** Taps row position of a list (RecyclerView or ListView/GridView) once the list shows it. */
    public static void clickItem(View list, int position) {
        if (list instanceof RecyclerView) {
            RecyclerView recycler = (RecyclerView) list;
            recycler.scrollToPosition(position);
            until(() -> recycler.findViewHolderForAdapterPosition(position)).itemView.performClick();
        } else {
            AbsListView rows = (AbsListView) list;
            rows.setSelection(position);
            View row = until(() -> rows.getChildAt(position - rows.getFirstVisiblePosition()));
            rows.performItemClick(row, position, rows.getItemIdAtPosition(position));
        }
        ShadowLooper.idleMainLooper();
    }

    /** Logs the app out as its own log-out does (deletes the UserInfo row), so a test starts logged out. */
    public static void logout() {
        try {
            com.cs.Tools.DbUtils.getDB().delete(com.cs.bean.UserInfo.class);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits until this toast has shown. */
    public static void toast(String text) {
        until(() -> ShadowToast.showedToast(text));
    }

    /** A form's client checks: types each row's values into the fields, taps the button, waits for the row's last value as a toast. */
    public static void checks(Activity activity, int button, int[] fields, String[]... rows) {
        for (String[] row : rows) {
            for (int i = 0; i < fields.length; i++) type(activity, fields[i], row[i]);
            click(activity, button);
            toast(row[fields.length]);
        }
    }

    /** Calls the stand-in directly (form fields in pairs) and returns its reply, as another client would. */
    public static String post(String path, String... fields) {
        try {
            StringBuilder form = new StringBuilder("promote_id=0");
            for (int i = 0; i < fields.length; i += 2) {
                form.append('&').append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL("http://gamebox.example/app.php/" + path).openConnection();
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            byte[] body = new byte[0];
            try (java.io.InputStream in = c.getInputStream()) {
                java.io.ByteArrayOutputStream all = new java.io.ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) all.write(buf, 0, n);
                body = all.toByteArray();
            }
            return new String(body, StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A new account at the stand-in (password "pass123"); returns its name. */
    public static String newAccount() {
        String account = "user" + (System.currentTimeMillis() % 100000000) + accounts.incrementAndGet();
        post("user/user_register", "account", account, "password", "pass123");
        return account;
    }

    /** Taps the game at this position of the home tab's 破解精选 row; returns its detail screen. */
    public static GameDetActivity game(MainActivity main, int position) {
        click(main, R.id.rb_home);
        clickItem(main.findViewById(R.id.recycler_jingxuan), position);
        return follow(GameDetActivity.class);
    }

    /** Puts the phone on Wi-Fi (Robolectric's network is mobile data). */
    public static void wifi() {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** Installs the package file an install intent points at, as the system's installer does; returns its package name. */
    public static String install(Intent intent) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File apk = File.createTempFile("install", ".apk");
        // left open: closing it reaches a Robolectric hook that Java 17 does not let into java.io
        Files.copy(app.getContentResolver().openInputStream(intent.getData()), apk.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        PackageInfo info = app.getPackageManager().getPackageArchiveInfo(apk.getPath(), PackageManager.GET_ACTIVITIES);
        shadowOf(app.getPackageManager()).installPackage(info);
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = info.activities[0];
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(info.packageName), launcher);
        return info.packageName;
    }

    /** Opens the login screen from the me tab's "not logged in" header. */
    public static LoginActivity loginScreen(MainActivity main) {
        click(main, R.id.rb_mcenter);
        click(main, R.id.weidenglu);
        return follow(LoginActivity.class);
    }

    /** Logs a new account in through the me tab's login screen, as a user does; returns its name. */
    public static String login(MainActivity main) {
        return login(main, newAccount());
    }

    /** Logs the account in at the stand-in directly (as on another phone); returns its token. */
    public static String token(String account) throws Exception {
        return new org.json.JSONObject(post("user/user_login", "account", account, "password", "pass123"))
                .getJSONObject("data").getString("token");
    }

    /** A new account whose player tag is bound (as from another phone), for what needs a tag. */
    public static String taggedAccount() throws Exception {
        String account = newAccount();
        String token = token(account);
        post("User/bind_tag_info", "token", token, "tag", "#2PP", "badgeid", "16000001", "badgename", "皇家卫队",
                "username", "勇敢的骑士", "explevel", "12");
        return account;
    }

    /** Logs this account in through the me tab's login screen, as a user does; returns its name. */
    public static String login(MainActivity main, String account) {
        logout();
        LoginActivity login = loginScreen(main);
        type(login, R.id.ed_hao, account);
        type(login, R.id.ed_pass, "pass123");
        click(login, R.id.te_login);
        until(() -> login.isFinishing() && Utils.getLoginUser() != null);
        resume(main);
        return account;
    }

    /** Makes the app a channel's build (the promote id its packer writes), or a plain build for null. */
    public static void channel(String promoteId) throws Exception {
        java.lang.reflect.Field id = com.cs.Tools.FileUtil.class.getDeclaredField("promoteId");
        id.setAccessible(true);
        id.set(null, promoteId);
    }

    /** The text of a TextView of a screen (an Activity) or of a view. */
    public static String text(Object screen, int id) {
        View view = screen instanceof Activity ? ((Activity) screen).findViewById(id) : ((View) screen).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    /** Whether the stand-in's last call naming this path came over TLS (https). */
    public static boolean tls(String path) {
        String last = "";
        for (String line : serverLog().split("\n")) if (line.contains(path)) last = line;
        return last.contains(" https://");
    }

    /** How many times the stand-in's log names this call so far. */
    public static int calls(String path) {
        return serverLog().split(java.util.regex.Pattern.quote(path), -1).length - 1;
    }

    /** Waits until the stand-in has had no call for a moment and the app has handled every reply. */
    public static void quiet() {
        String seen;
        do {
            seen = serverLog();
            for (int i = 0; i < 6; i++) {
                ShadowLooper.idleMainLooper();
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            }
        } while (!seen.equals(serverLog()));
    }
}
