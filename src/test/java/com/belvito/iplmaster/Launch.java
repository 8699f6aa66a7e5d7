/*
 * Runs the app from its launcher intent inside Robolectric, prints each screen it reaches and
 * saves a PNG of the last one. follow builds the activity named in an intent, waits, prints its
 * text tree and passes it to next. next follows any further activity in the same package and only
 * reports intents aimed elsewhere. System properties choose the back-end data, a stored user, the
 * installed link handlers, the registration input and one button to press.
 */
package com.belvito.iplmaster;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Starts the app as a device would, with Robolectric as its host: mvn -q test -Dtest=Launch.
 * Properties (the README tells them): data, device_number, name, phone, installed, press.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch extends AppTestBase {

    @Test
    public void launch() throws Exception {
        String data = System.getProperty("data");
        // Without a data property, the test serves the sample.json bundled on the test class path.
        startBackend(data != null ? Files.readString(Paths.get(data))
                : new String(getClass().getResourceAsStream("/backend/sample.json").readAllBytes(), "UTF-8"));
        String deviceNumber = System.getProperty("device_number");
        if (deviceNumber != null) {
            // phone falls back to the device number and name to an empty string, so setting
            // device_number alone is enough to store a full user.
            storeUser(deviceNumber, System.getProperty("phone", deviceNumber), System.getProperty("name", ""));
        }
        // installed is a comma-separated list of packages; empty pieces are skipped, such as the
        // single "" that an unset property splits into.
        for (String installed : System.getProperty("installed", "").split(",")) {
            if (!installed.isEmpty()) {
                installLinkHandler(installed);
            }
        }
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        Activity activity = follow(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(packageName));

        // The form is filled only when the launch ended on the registration screen and a name was
        // given.
        if (activity instanceof LoginActivity && System.getProperty("name") != null) {
            ((EditText) activity.findViewById(R.id.edit_name)).setText(System.getProperty("name"));
            ((EditText) activity.findViewById(R.id.edit_phone)).setText(System.getProperty("phone", ""));
            activity = press(activity, getString(R.string.register));
        }
        if (System.getProperty("press") != null) {
            activity = press(activity, System.getProperty("press"));
        }

        View screen = activity.getWindow().getDecorView();
        // NATIVE graphics mode makes this canvas draw real pixels, so the PNG shows the screen as
        // it was laid out.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screen.png");
    }

    static String getString(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    Activity press(Activity activity, String word) throws Exception {
        // The search starts at the content view, so text in the action bar cannot be pressed.
        View button = viewWithText(activity.findViewById(android.R.id.content), word);
        if (button == null) {
            throw new IllegalArgumentException("No \"" + word + "\" on this screen");
        }
        System.out.println("> pressing " + word);
        button.performClick();
        return next(activity);
    }

    /** Starts the activity, waits for its answers and shows it; then follows what it started. */
    Activity follow(Intent intent) throws Exception {
        // The class named in the intent is loaded by name and must be an Activity; asSubclass
        // throws otherwise.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        // A screen that finishes while it is being created, such as one that redirects, is named
        // but its views are not printed.
        System.out.println("== " + (activity.isFinishing() ? type.getSimpleName() + " finishes" : activity.getTitle()));
        if (!activity.isFinishing()) {
            print(activity.findViewById(android.R.id.content), "  ");
        }
        return next(activity);
    }

    /** The screen shown once this one has had its answers: a screen of the app it started, or itself. */
    Activity next(Activity activity) throws Exception {
        settle();
        // Only an intent that names a component of this package is followed. An implicit or
        // outside intent, such as a dial or a WhatsApp link, is only printed, and the current
        // screen is returned.
        Intent started = shadowOf(activity).getNextStartedActivity();
        if (started == null) {
            System.out.println("(nothing started)");
        } else if (started.getComponent() != null && started.getComponent().getPackageName().equals(activity.getPackageName())) {
            return follow(started);
        } else {
            System.out.println("started: action=" + started.getAction() + " data=" + started.getDataString() + " package=" + started.getPackage());
        }
        return activity;
    }

    /**
     * Idles the main looper for a fixed 1.5 seconds, which gives answers posted from background
     * threads time to be handled.
     */
    static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 1500;
        waitUntil(() -> System.currentTimeMillis() > end);
    }

    static void print(View view, String indent) {
        if (view instanceof EditText) {
            System.out.println(indent + "[" + ((EditText) view).getText() + "] (" + ((EditText) view).getHint() + ")");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        } else if (view instanceof RecyclerView) {
            System.out.println(indent + "carousel of " + ((RecyclerView) view).getAdapter().getItemCount() + " pages, showing:");
            // Carousel pages are printed one level deeper; only the pages currently attached as
            // children appear.
            indent += "  ";
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i), indent);
        }
    }
}
