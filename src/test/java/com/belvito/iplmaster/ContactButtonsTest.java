/*
 * Checks the four home-screen buttons for a stored user whose device_number is 919000012345, with
 * a back end that has no data. Each test clicks the view that shows a button's text and inspects
 * the next intent the activity started.
 */
package com.belvito.iplmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class ContactButtonsTest extends AppTestBase {

    MainActivity home;

    @Before
    public void openHome() throws Exception {
        startBackend("{}");
        storeUser("919000012345", "9000012345", "Meera");
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    Intent press(String word) {
        viewWithText(home.getWindow().getDecorView(), word).performClick();
        // Returns null when the click started nothing, which the WhatsApp test relies on.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void callOpensTheDialerWithTheStoredNumber() {
        Intent intent = press("Call");
        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        // The dialer is expected to get the stored device_number with a plus sign in front.
        assertEquals("tel:+919000012345", intent.getDataString());
    }

    @Test
    public void whatsAppGoesToTheBusinessAppOrNowhere() throws Exception {
        // With no installed app that opens https links, pressing WhatsApp is expected to start
        // nothing.
        assertNull(press("WhatsApp"));

        installLinkHandler("com.whatsapp");
        installLinkHandler("com.whatsapp.w4b");
        Intent intent = press("WhatsApp");
        // When both packages are installed, the w4b package is expected to be chosen.
        assertEquals("com.whatsapp.w4b", intent.getPackage());
        assertEquals("https://api.whatsapp.com/send?phone=919000012345&text=Hey+I%27m+interested+in+using+your+services",
                intent.getDataString());
    }

    @Test
    public void demoOnWhatsAppSendsTheDemoMessage() throws Exception {
        installLinkHandler("com.whatsapp");
        Intent intent = press("Demo on WhatsApp");
        assertEquals("com.whatsapp", intent.getPackage());
        assertEquals("https://api.whatsapp.com/send?phone=919000012345&text=Hey+I%27m+interested+in+a+demo+of+your+services",
                intent.getDataString());
    }

    @Test
    public void aboutUsOpensItsScreen() {
        Intent intent = press("About Us");
        // The test replays the intent by hand because Robolectric records the activities an app
        // starts instead of launching them.
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, intent).setup().get();
        assertEquals("About Us", about.getTitle().toString());
        assertNotNull(viewWithText(about.getWindow().getDecorView(), about.getString(R.string.about_us_text)));
    }
}
