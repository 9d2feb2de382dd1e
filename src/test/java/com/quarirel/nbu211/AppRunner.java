/*
 * Runs the app under Robolectric from its manifest launcher activity and records each screen it
 * reaches. run starts the optional server by reflection, reads the tap list, then builds the
 * launcher activity. Each step drains the main looper, captures every window root and follows the
 * next started activity. A queued tap is used only when a screen starts nothing by itself.
 * Captures share the counter shot, so file names sort in the order screens appeared.
 */
package com.quarirel.nbu211;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as the system would: the stand-in server, the manifest's Application, then the
 * manifest's launcher activity, following each activity it starts. For every screen shown it
 * writes target/screens/NN-name.png and NN-name.txt (the visible texts). -Dapp.tap=a,b taps the
 * views showing those texts, one a step, as a person would. Run it with the README's command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppRunner {
    /**
     * Relative path, so files land under the directory the test JVM runs in.
     */
    private final File out = new File("target/screens");
    /**
     * Counts every capture of the run. It grows once per window root, so an activity and each of
     * its dialogs get their own number.
     */
    private int shot;

    @Test
    public void run() throws Exception {
        // The result of mkdirs is ignored; if the directory cannot be made, the FileOutputStream
        // in capture throws and the run fails.
        out.mkdirs();
        // Null when the server class is not on the classpath; the server is then neither started
        // nor stopped.
        Object server = startServer();
        List<String> taps = new ArrayList<>();
        // Splitting an empty property gives one empty part, and ",," gives empty parts too; the
        // isEmpty check drops them, so "-Dapp.tap=A,,B" yields [A, B].
        for (String t : System.getProperty("app.tap", "").split(",")) {
            if (!t.isEmpty()) taps.add(t);
        }
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Limiting the query to the app's package leaves only its own launcher entries; with none,
        // get(0) below throws and the run fails.
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0);
        String name = found.get(0).activityInfo.name;
        Class<?> cls;
        try {
            cls = Class.forName(name);
        } catch (ClassNotFoundException e) {
            System.out.println("The launcher " + name + " is not built yet.");
            return;
        }
        // Makes the intent explicit, so the launcher activity receives an intent that names its
        // component.
        launcher.setClassName(RuntimeEnvironment.getApplication(), name);
        @SuppressWarnings("unchecked")
        ActivityController<Activity> controller = Robolectric.buildActivity((Class<Activity>) cls, launcher).setup();
        Activity activity = controller.get();
        // Caps the run at 12 steps, and a step that taps without leaving the screen still uses one
        // of them.
        for (int step = 0; step < 12 && activity != null; step++) {
            settle();
            capture(activity);
            // getNextStartedActivity removes the intent from the shadow's queue, so a later step
            // cannot follow it twice.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null && !taps.isEmpty()) {
                tap(activity, taps.remove(0));
                settle();
                next = shadowOf(activity).getNextStartedActivity();
                // The tap changed only the current screen, so the next step captures the same
                // activity again and may use the next tap.
                if (next == null) {
                    continue;
                }
            }
            // Stops when nothing was started and no taps remain, or when the intent has no
            // component, such as an implicit one.
            if (next == null || next.getComponent() == null) {
                break;
            }
            @SuppressWarnings("unchecked")
            Class<Activity> nextClass = (Class<Activity>) Class.forName(next.getComponent().getClassName());
            ActivityController<Activity> previous = controller;
            controller = Robolectric.buildActivity(nextClass, next).setup();
            activity = controller.get();
            // Only an activity that finished itself is torn down; any other previous activity is
            // left in whatever state its controller reached.
            if (previous.get().isFinishing()) {
                // The system destroys an activity that finished itself once the next one shows.
                previous.pause().stop().destroy();
            }
        }
        if (server != null) {
            // The server class is known only by name here, so stop is also called by reflection.
            server.getClass().getMethod("stop").invoke(server);
        }
    }

    /**
     * Calls the static start() and returns its result. A missing class gives null, and any other
     * reflection failure, including an exception thrown by start, becomes an
     * IllegalStateException.
     */
    private Object startServer() {
        try {
            Class<?> cls = Class.forName("com.quarirel.nbu211.server.StandInServer");
            return cls.getMethod("start").invoke(null);
        } catch (ClassNotFoundException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Advances the main looper's clock by ten steps of 500 ms, 5 s in all, running every message
     * due in that span, such as a splash screen's delayed hand-off.
     */
    private void settle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }

    /**
     * Unlike AppTest.tap, an unknown text is only reported and the run goes on. The climb stops at
     * the top view whose parent is not a View, and performClick is called on it even if it is not
     * clickable.
     */
    private void tap(Activity activity, String text) {
        View v = AppTest.viewWithText(activity, text);
        if (v == null) {
            System.out.println("No view shows \"" + text + "\".");
            return;
        }
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /**
     * The activity's decor view comes first, so capture names the first root after the activity
     * and later ones with "-dialog". Any dialog Robolectric recorded that is still showing is
     * added, whichever activity opened it.
     */
    private List<View> roots(Activity activity) {
        List<View> roots = new ArrayList<>();
        roots.add(activity.getWindow().getDecorView());
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null) roots.add(d.getWindow().getDecorView());
        }
        return roots;
    }

    private void capture(Activity activity) throws Exception {
        int n = 0;
        for (View root : roots(activity)) {
            // With shot at 2 and one dialog showing over MainActivity, this gives 03-MainActivity
            // and 04-MainActivity-dialog; past 99, %02d widens to three digits.
            String name = String.format("%02d-%s%s", ++shot, activity.getClass().getSimpleName(),
                    n++ == 0 ? "" : "-dialog");
            // A root not yet laid out reports 0, so 720 x 1280 pixels is used, which is the
            // configured 360 x 640 dp at xhdpi's factor of 2.
            int w = root.getWidth() > 0 ? root.getWidth() : 720;
            int h = root.getHeight() > 0 ? root.getHeight() : 1280;
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Painting white first keeps areas the view leaves undrawn from staying transparent in
            // the PNG.
            canvas.drawColor(Color.WHITE);
            root.draw(canvas);
            try (FileOutputStream f = new FileOutputStream(new File(out, name + ".png"))) {
                // PNG is lossless, so the quality argument of 100 is ignored.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, f);
            }
            List<String> texts = new ArrayList<>();
            // collect walks the tree depth-first, skips views that are not shown and TextViews
            // with empty text, so the .txt lines follow view order.
            AppTest.collect(root, texts);
            try (PrintWriter p = new PrintWriter(new File(out, name + ".txt"), "UTF-8")) {
                texts.forEach(p::println);
            }
            System.out.println("Screen " + name + ": " + texts);
        }
    }
}
