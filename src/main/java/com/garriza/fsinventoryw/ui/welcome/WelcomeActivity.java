package com.garriza.fsinventoryw.ui.welcome;

import android.app.Activity;
import android.os.Bundle;

import com.garriza.fsinventoryw.R;
import com.garriza.fsinventoryw.utility.ServerSettings;

/**
 * The launcher: shows the FTP server settings and locks or unlocks them.
 */
public class WelcomeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        ServerSettings.bindWelcomeFields(this);
        findViewById(R.id.btnServerLock).setOnClickListener(v -> ServerSettings.toggleLock(this));
    }
}
