/*
 * Runs the whole app as a user would see it, inside one Robolectric test. The open list holds the
 * started activities in start order, so its last entry is the screen on top. Each pass of the
 * timed loop does four things. It drains the main looper and takes at most one newly started
 * intent. It builds that screen through startActivity, which also saves a PNG of it. It lets
 * actAsUser act once on a top screen that has started nothing for a second. Finally it tears down
 * every activity that is finishing.
 */
package com.draratix.draratix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import cn.finalteam.okhttpfinal.HttpRequest;

import com.draratix.backend.BackendServer;
import com.draratix.console.ConsoleServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * README's start command (mvn -B -Pstart test), not a test: starts the backend and console
 * stand-ins on free loopback ports (the app's requests and EasyLink datagrams go to them), builds
 * the manifest's Application
 * and launcher activity, runs the main looper so that the app goes on by itself, starts each
 * activity the app starts, prints its name and writes it as a PNG under target/screens/. Where a
 * screen waits for the user, it does what a user does (the guide: page to the end, tap start).
 * -Dstart.seconds (default 20) bounds the run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartRunner {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        BackendServer backend = new BackendServer().start(0);
        System.setProperty(HttpRequest.BACKEND_PROPERTY, "http://127.0.0.1:" + backend.port());
        ConsoleServer console = new ConsoleServer("DRX000000001", "C8:93:46:00:00:01");
        // Ports are read back through getPort and getEasyLinkPort rather than fixed, so the run
        // does not clash with other listeners.
        console.start(0, 0, false);
        // Set before the launcher activity is built, so the app's EasyLink datagrams reach the
        // ConsoleServer.
        System.setProperty("draratix.easylink.port", String.valueOf(console.getEasyLinkPort()));
        System.out.println("[start] backend stand-in on 127.0.0.1:" + backend.port()
                + ", console stand-in on 127.0.0.1:" + console.getPort());
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("[start] application " + app.getClass().getName());
        // The user grants what the app asks for.
        String[] requested = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        if (requested != null) {
            shadowOf(app).grantPermissions(requested);
        }
        // The manifest's services run in the process, so binding to one hands out its binder.
        ServiceInfo[] services = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES).services;
        for (ServiceInfo info : services == null ? new ServiceInfo[0] : services) {
            // Each manifest service is created in this process. Class.forName needs the fully
            // qualified name that ServiceInfo.name holds.
            Service service = Robolectric.buildService((Class<? extends Service>) Class.forName(info.name)).create().get();
            ComponentName name = new ComponentName(app, info.name);
            // Registering the binder from onBind makes the app's bindService calls for that
            // component connect to this instance.
            shadowOf(app).setComponentNameAndServiceForBindService(name, service.onBind(new Intent().setComponent(name)));
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) {
            // Nothing could be started without a launcher intent, so the run ends here.
            throw new IllegalStateException("the manifest names no launcher activity");
        }
        List<ActivityController<? extends Activity>> open = new ArrayList<>();
        open.add(startActivity(launch, dir, 1));
        int count = 1;
        // Reset whenever a new screen opens; actAsUser runs only after more than 1000 ms without
        // one.
        long idleSince = System.currentTimeMillis();
        // Holds the activities already acted on, so each screen is acted on at most once.
        Set<Activity> acted = new HashSet<>();
        // The default 20 seconds gives 20 000 ms; -Dstart.seconds=60 would allow 60 000.
        long end = System.currentTimeMillis() + Long.getLong("start.seconds", 20) * 1000;
        while (System.currentTimeMillis() < end) {
            // Timers and worker threads post to the main looper in real time.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            // The app's own queue comes first, then each open activity in start order. Only the
            // first intent found is used, and any others wait for later passes.
            for (Activity a : startedFrom(open)) {
                if (next == null) {
                    next = shadowOf(a).getNextStartedActivity();
                }
            }
            // An intent with no component names no class to load, so it is dropped.
            if (next != null && next.getComponent() != null) {
                open.add(startActivity(next, dir, ++count));
                idleSince = System.currentTimeMillis();
            } else if (!open.isEmpty() && System.currentTimeMillis() - idleSince > 1000 && acted.add(top(open))) {
                actAsUser(top(open));
            }
            // Walking backwards keeps the indexes still to visit valid after a removal.
            for (int i = open.size() - 1; i >= 0; i--) {
                if (open.get(i).get().isFinishing()) {
                    // Moves the finished activity through the rest of its lifecycle, so it
                    // releases what it holds.
                    open.remove(i).pause().stop().destroy();
                }
            }
        }
        // The count includes the launcher screen.
        System.out.println("[start] " + count + " screen(s) in " + dir.getPath());
        console.stop();
        backend.stop();
    }

    private static Activity top(List<ActivityController<? extends Activity>> open) {
        // The most recently started activity still open.
        return open.get(open.size() - 1).get();
    }

    // What a user does on a screen that waits for them.
    private static void actAsUser(Activity activity) {
        // The name is compared as text, so this class needs no reference to the guide's class.
        if (activity.getClass().getSimpleName().equals("GuideActivity")) {
            ViewPager pager = activity.findViewById(R.id.vp_guide);
            // The last page is count − 1; with four pages that is index 3, where the start button
            // shows.
            pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
            activity.findViewById(R.id.btn_start).performClick();
            System.out.println("[start]    paged to the end of the guide, tapped start");
        }
    }

    private static List<Activity> startedFrom(List<ActivityController<? extends Activity>> open) {
        List<Activity> activities = new ArrayList<>();
        for (ActivityController<? extends Activity> c : open) {
            activities.add(c.get());
        }
        return activities;
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<? extends Activity> startActivity(Intent intent, File dir, int n) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("[start] " + n + ": " + cls.getSimpleName());
        // setup() runs create, start, resume and visible, so the window has a decor view to draw.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        // Runs what the new screen posted during setup before it is drawn.
        shadowOf(Looper.getMainLooper()).idle();
        View root = controller.get().getWindow().getDecorView();
        // createBitmap rejects a zero width or height, so a screen that was never laid out is not
        // saved.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // %02d gives names such as 01-SplashActivity.png, which sort in start order up to 99
            // screens.
            try (OutputStream os = new FileOutputStream(new File(dir, String.format("%02d-%s.png", n, cls.getSimpleName())))) {
                // PNG is lossless, so the quality argument 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
        }
        return controller;
    }
}
