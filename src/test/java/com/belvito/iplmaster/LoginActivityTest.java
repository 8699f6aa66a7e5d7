/*
 * Tests the registration screen against the loopback back end. A successful registration must
 * store all three preferences and lead to a home screen whose Call button dials the first returned
 * number. Blank fields, an empty number list and an unreachable server must each keep the screen
 * open.
 */
package com.belvito.iplmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends AppTestBase {

    /**
     * Each call builds a new activity, so one test can run several registrations and check each
     * one on its own.
     */
    LoginActivity register(String name, String phone) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edit_name)).setText(name);
        ((EditText) activity.findViewById(R.id.edit_phone)).setText(phone);
        activity.findViewById(R.id.button_register).performClick();
        return activity;
    }

    @Test
    public void newUserRegistersAndHomeUsesTheGivenNumber() throws Exception {
        startBackend("{\"mobile_number\":[\"915550001111\",\"915550002222\"]}");
        LoginActivity activity = register("Ravi Kumar", "+91 98765");
        waitUntil(activity::isFinishing);

        SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("userDetails", Context.MODE_PRIVATE);
        assertEquals("Ravi Kumar", preferences.getString("name", null));
        assertEquals("+91 98765", preferences.getString("phone_number", null));
        // Of the two returned numbers, only the first is expected to be stored.
        assertEquals("915550001111", preferences.getString("device_number", null));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        viewWithText(home.getWindow().getDecorView(), "Call").performClick();
        assertEquals("tel:+915550001111", shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void emptyFieldsAreRefusedAndFailuresKeepTheUserHere() throws Exception {
        startBackend("{\"mobile_number\":[\"915550001111\"]}");
        LoginActivity noName = register("", "98765");
        assertEquals(noName.getString(R.string.required), ((EditText) noName.findViewById(R.id.edit_name)).getError());
        // A single space counts as empty because the input is trimmed.
        LoginActivity noPhone = register("Ravi", " ");
        assertEquals(noName.getString(R.string.required), ((EditText) noPhone.findViewById(R.id.edit_phone)).getError());
        // The back end answers in turn, so a request sent by either would have been answered by now.
        waitUntil(register("Ravi", "98765")::isFinishing);
        assertFalse(noName.isFinishing() || noPhone.isFinishing());

        // Restarting with an empty array tests an answer that arrives but carries no number; the
        // test detects the failure through the toast.
        server.stop(0);
        startBackend("{\"mobile_number\":[]}");
        LoginActivity noNumber = register("Ravi", "98765");
        waitUntil(() -> ShadowToast.shownToastCount() == 1);
        assertFalse(noNumber.isFinishing());

        // With the server stopped the connection fails, so this attempt exercises the error
        // callback.
        server.stop(0);
        LoginActivity failed = register("Ravi", "98765");
        // The toast count grows over the whole test, so this failure is the second toast.
        waitUntil(() -> ShadowToast.shownToastCount() == 2);
        assertFalse(failed.isFinishing());
    }
}
