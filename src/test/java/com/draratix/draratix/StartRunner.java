package com.draratix.draratix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * README's start command (mvn -B -Pstart test), not a test: builds the manifest's Application
 * and launcher activity, runs the main looper so that the app goes on by itself, starts each
 * activity the app starts, prints its name and writes it as a PNG under target/screens/.
 * -Dstart.seconds (default 20) bounds the run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartRunner {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("[start] application " + app.getClass().getName());
        File dir = new File("target/screens");
        dir.mkdirs();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) {
            throw new IllegalStateException("the manifest names no launcher activity");
        }
        List<ActivityController<? extends Activity>> open = new ArrayList<>();
        open.add(startActivity(launch, dir, 1));
        int count = 1;
        long end = System.currentTimeMillis() + Long.getLong("start.seconds", 20) * 1000;
        while (System.currentTimeMillis() < end) {
            // Timers and worker threads post to the main looper in real time.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            for (Activity a : startedFrom(open)) {
                if (next == null) {
                    next = shadowOf(a).getNextStartedActivity();
                }
            }
            if (next != null && next.getComponent() != null) {
                open.add(startActivity(next, dir, ++count));
            }
            for (int i = open.size() - 1; i >= 0; i--) {
                if (open.get(i).get().isFinishing()) {
                    open.remove(i).pause().stop().destroy();
                }
            }
        }
        System.out.println("[start] " + count + " screen(s) in " + dir.getPath());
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
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        View root = controller.get().getWindow().getDecorView();
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (OutputStream os = new FileOutputStream(new File(dir, String.format("%02d-%s.png", n, cls.getSimpleName())))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
        }
        return controller;
    }
}
