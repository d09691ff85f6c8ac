package com.cs.discount;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cs.Tools.Utils;
import com.cs.discount.activity.MainActivity;
import com.cs.discount.activity.WelcomeActivity;
import com.cs.discount.activity.four.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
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

    /** From the launcher to MainActivity, as a user starts the app and grants its permissions. */
    public static MainActivity start() {
        server();
        Application app = RuntimeEnvironment.getApplication();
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
        Intent intent = until(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            while (next != null && (next.getComponent() == null || !cls.getName().equals(next.getComponent().getClassName()))) {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            return next;
        });
        return Robolectric.buildActivity(cls, intent).setup().get();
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

    /** Clicks a view of the activity. */
    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Types text into a text field of the activity. */
    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Waits until this toast has shown. */
    public static void toast(String text) {
        until(() -> ShadowToast.showedToast(text));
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

    /** Logs a new account in through the me tab's login screen, as a user does; returns its name. */
    public static String login(MainActivity main) {
        String account = newAccount();
        click(main, R.id.rb_mcenter);
        click(main, R.id.weidenglu);
        LoginActivity login = follow(LoginActivity.class);
        type(login, R.id.ed_hao, account);
        type(login, R.id.ed_pass, "pass123");
        click(login, R.id.te_login);
        until(() -> login.isFinishing() && Utils.getLoginUser() != null);
        return account;
    }
}
