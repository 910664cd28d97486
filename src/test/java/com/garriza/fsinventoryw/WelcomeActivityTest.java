/*
 * Drives WelcomeActivity through Robolectric to check the server-settings form. A fresh launch
 * fills the three fields with defaults, disables them in grey and labels the button Unlock. The
 * first click enables the fields, and the second click saves them and locks them again. The second
 * test reopens the screen to read back what was stored in preferences.
 */
package com.garriza.fsinventoryw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.EditText;

import com.garriza.fsinventoryw.ui.welcome.WelcomeActivity;
import com.garriza.fsinventoryw.utility.Prefs;
import com.garriza.fsinventoryw.utility.ServerSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 1 and 2: the launcher shows the server settings locked, and unlock/lock saves them.
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    /**
     * Each call builds a new activity through its full create lifecycle, so its fields are filled
     * from the preferences again.
     */
    private static WelcomeActivity open() {
        return Robolectric.setupActivity(WelcomeActivity.class);
    }

    private static EditText field(WelcomeActivity activity, int id) {
        return activity.findViewById(id);
    }

    private static Button button(WelcomeActivity activity) {
        return activity.findViewById(R.id.btnServerLock);
    }

    @Test
    public void opensWithDefaultsLocked() {
        WelcomeActivity activity = open();
        EditText host = field(activity, R.id.etServerHost);
        assertEquals("ftp.inventory-server.example", host.getText().toString());
        assertEquals("inventory@inventory-server.example",
                field(activity, R.id.etServerUser).getText().toString());
        assertEquals("YOUR_FTP_PASSWORD", field(activity, R.id.etServerPass).getText().toString());
        assertFalse(host.isEnabled());
        // Locked fields are expected in opaque light grey, ARGB 0xFFCCCCCC, and unlocked ones in
        // opaque black.
        assertEquals(0xFFCCCCCC, host.getCurrentTextColor());
        assertEquals("Unlock", button(activity).getText().toString());
    }

    @Test
    public void unlockEditLockSavesNonEmptyTrimmedFields() {
        WelcomeActivity activity = open();
        Prefs prefs = new Prefs(activity);
        // A password is saved beforehand so the test can show that the blank password typed later
        // does not overwrite it.
        prefs.save(ServerSettings.KEY_FTP_PASS, "secret");

        button(activity).performClick();
        EditText host = field(activity, R.id.etServerHost);
        assertTrue(host.isEnabled());
        assertEquals(0xFF000000, host.getCurrentTextColor());
        assertEquals("Lock", button(activity).getText().toString());
        assertEquals("Server settings unlocked", ShadowToast.getTextOfLatestToast());
        // Unlocking alone stores nothing, so the host key is still unset.
        assertNull(prefs.getValueString(ServerSettings.KEY_FTP_HOST));

        // With a padded host, a plain user and an all-space password, locking is expected to store
        // the host trimmed to ftp.local, keep the user and skip the blank password.
        host.setText("  ftp.local  ");
        field(activity, R.id.etServerUser).setText("bob");
        field(activity, R.id.etServerPass).setText("   ");
        button(activity).performClick();
        assertFalse(host.isEnabled());
        assertEquals("Server settings locked", ShadowToast.getTextOfLatestToast());

        // A second instance shows that the values come from preferences rather than the first
        // activity's views, and that it opens locked.
        WelcomeActivity reopened = open();
        assertEquals("ftp.local", field(reopened, R.id.etServerHost).getText().toString());
        assertEquals("bob", field(reopened, R.id.etServerUser).getText().toString());
        assertEquals("secret", field(reopened, R.id.etServerPass).getText().toString());
        assertFalse(field(reopened, R.id.etServerHost).isEnabled());
        assertEquals("Unlock", button(reopened).getText().toString());
    }
}
