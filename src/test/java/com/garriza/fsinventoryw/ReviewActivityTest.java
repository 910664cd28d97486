/*
 * Checks that ReviewActivity, once created, holds the FTP settings read from the app's
 * preferences: a saved user carries through, while a host saved as blank and a password never
 * saved both come back as the defaults.
 */
package com.garriza.fsinventoryw;

import static org.junit.Assert.assertEquals;

import com.garriza.fsinventoryw.ui.review.ReviewActivity;
import com.garriza.fsinventoryw.utility.Prefs;
import com.garriza.fsinventoryw.utility.ServerSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 3: the review screen receives the saved FTP settings, or the defaults.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewActivityTest {

    @Test
    public void receivesSavedValuesAndDefaultsForBlankOrUnsaved() {
        Prefs prefs = new Prefs(RuntimeEnvironment.getApplication());
        prefs.save(ServerSettings.KEY_FTP_USER, "bob");
        prefs.save(ServerSettings.KEY_FTP_HOST, "");

        // The preferences are written first because the activity reads them during onCreate, which
        // setupActivity runs before returning.
        ReviewActivity activity = Robolectric.setupActivity(ReviewActivity.class);
        assertEquals("ftp.inventory-server.example", activity.getHostname_client());
        assertEquals("bob", activity.getUsername_client());
        assertEquals("YOUR_FTP_PASSWORD", activity.getPassword_client());
    }
}
