package com.belvito.iplmaster;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A short text about the service, titled in the action bar by the manifest's label.
 */
public class AboutUsActivity extends AppCompatActivity {

    /**
     * Nothing beyond the layout is set up here; the screen's title comes from the manifest label.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
    }
}
