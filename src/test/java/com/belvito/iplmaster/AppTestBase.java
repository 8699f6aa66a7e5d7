package com.belvito.iplmaster;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** Starts the back-end stand-in for a test and gives the app's joined screens a few helpers. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    HttpServer server;

    @After
    public void stopBackend() {
        // Tests that never start the back end leave this null.
        if (server != null) {
            // A zero delay frees the port at once for the next test.
            server.stop(0);
        }
    }

    /** Starts the back end on loopback with this data and points the app at it. */
    HttpServer startBackend(String dataJson) throws IOException {
        server = BackendServer.start(dataJson);
        // The port is picked freshly on each start, so the property is set again every time. The
        // request layer reads it and swaps the app's origin for this address.
        System.setProperty("backend.url", "http://127.0.0.1:" + server.getAddress().getPort());
        return server;
    }

    static void storeUser(String deviceNumber, String phoneNumber, String name) {
        // commit() rather than apply() ensures the values are stored before the activity under
        // test is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("userDetails", Context.MODE_PRIVATE).edit()
                .putString("device_number", deviceNumber)
                .putString("phone_number", phoneNumber)
                .putString("name", name)
                .commit();
    }

    /** Runs the main looper until the condition holds, as the answers arrive from other threads. */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        // The looper is idled before each check, because Robolectric runs callbacks posted from
        // the request thread only when the main looper is idled. The wait gives up after 10 s.
        for (shadowOf(Looper.getMainLooper()).idle(); !condition.getAsBoolean(); shadowOf(Looper.getMainLooper()).idle()) {
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** The view under root that shows exactly this text, or null. */
    static View viewWithText(View root, String text) {
        ArrayList<View> views = new ArrayList<>();
        root.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText matches any case-insensitive substring, so this filter keeps exact
        // text only. That way "WhatsApp" does not also pick "Demo on WhatsApp".
        return views.stream().filter(view -> view instanceof TextView && text.contentEquals(((TextView) view).getText()))
                .findFirst().orElse(null);
    }

    /** Installs a package with an activity that opens https links, as WhatsApp's apps do. */
    static void installLinkHandler(String packageName) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(context.getPackageManager()).installPackage(info);
        ComponentName component = new ComponentName(packageName, packageName + ".Send");
        // An implicit startActivity only resolves to activities whose filter carries DEFAULT, so
        // the VIEW action, DEFAULT category and https scheme are all needed.
        IntentFilter filter = new IntentFilter("android.intent.action.VIEW");
        filter.addCategory("android.intent.category.DEFAULT");
        filter.addDataScheme("https");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(component);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(component, filter);
    }
}
