package com.garriza.fsinventoryw.ui.review;

import android.app.Activity;
import android.os.Bundle;

import com.garriza.fsinventoryw.utility.Prefs;
import com.garriza.fsinventoryw.utility.ServerSettings;

/**
 * The review screen: holds the FTP settings that ServerSettings hands it when created.
 */
public class ReviewActivity extends Activity {

    private String hostname_client;
    private String username_client;
    private String password_client;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ServerSettings.applyToReviewActivity(this, new Prefs(this));
    }

    /** Sets the FTP host. */
    public void setHostname_client(String hostname_client) {
        this.hostname_client = hostname_client;
    }

    /** Sets the FTP user. */
    public void setUsername_client(String username_client) {
        this.username_client = username_client;
    }

    /** Sets the FTP password. */
    public void setPassword_client(String password_client) {
        this.password_client = password_client;
    }

    /** Returns the FTP host. */
    public String getHostname_client() {
        return hostname_client;
    }

    /** Returns the FTP user. */
    public String getUsername_client() {
        return username_client;
    }

    /** Returns the FTP password. */
    public String getPassword_client() {
        return password_client;
    }
}
