/*
 * Collects a name and a phone number and refuses either one when it is blank after trimming. It
 * sends both in the query of a GET request to the register_user action. If the answer holds a
 * non-empty mobile_number array, it saves the name, the phone number and the first returned number
 * under userDetails, opens MainActivity and finishes. An empty array or a request error keeps the
 * screen open and shows a toast.
 */
package com.belvito.iplmaster;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.belvito.iplmaster.models.NumberResponse;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Registration: sends the user's name and phone number to the back end and stores the number it
 * gives back as device_number, which MainActivity uses for calls and WhatsApp.
 */
public class LoginActivity extends AppCompatActivity {

    EditText nameEditText, phoneEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        nameEditText = findViewById(R.id.edit_name);
        phoneEditText = findViewById(R.id.edit_phone);
        findViewById(R.id.button_register).setOnClickListener(view -> register());
    }

    private void register() {
        final String name = nameEditText.getText().toString().trim();
        final String phoneNumber = phoneEditText.getText().toString().trim();
        // The name is checked first, so when both fields are empty only the name field shows the
        // error and the method returns before it checks the phone.
        if (TextUtils.isEmpty(name)) {
            nameEditText.setError(getString(R.string.required));
            return;
        }
        if (TextUtils.isEmpty(phoneNumber)) {
            phoneEditText.setError(getString(R.string.required));
            return;
        }

        String url;
        try {
            // Both values are percent-encoded so that spaces, plus signs and ampersands survive in
            // the query; for example "+91 98765" becomes %2B91+98765.
            url = "https://app.example/request/request_app.php?action=register_user&name=" + URLEncoder.encode(name, "UTF-8")
                    + "&phone_number=" + URLEncoder.encode(phoneNumber, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every JVM must support UTF-8, so this branch is not expected to run; it rethrows the
            // error unchecked instead of sending an unencoded URL.
            throw new IllegalStateException(e);
        }
        AndroidNetworking.get(url)
                .setTag("register")
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsObject(NumberResponse.class, new ParsedRequestListener<NumberResponse>() {
                    @Override
                    public void onResponse(NumberResponse response) {
                        String[] numbers = response.getMobile_number();
                        // A missing or empty list counts as a failed registration, so numbers[0]
                        // below is read only when at least one entry exists.
                        if (numbers == null || numbers.length == 0) {
                            showFailure();
                            return;
                        }
                        // apply() writes to disk in the background but updates the in-memory
                        // preferences at once, so a read made right after already sees
                        // device_number. Any numbers after the first are dropped.
                        getSharedPreferences("userDetails", Context.MODE_PRIVATE).edit()
                                .putString("name", name)
                                .putString("phone_number", phoneNumber)
                                .putString("device_number", numbers[0])
                                .apply();
                        startActivity(new Intent(LoginActivity.this, MainActivity.class));
                        // Finishing takes the registration screen off the back stack.
                        finish();
                    }

                    @Override
                    public void onError(ANError error) {
                        showFailure();
                    }
                });
    }

    private void showFailure() {
        Toast.makeText(this, R.string.registration_failed, Toast.LENGTH_LONG).show();
    }
}
