package com.garriza.fsinventoryw.utility;

import android.app.Activity;
import android.graphics.Color;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.garriza.fsinventoryw.R;
import com.garriza.fsinventoryw.ui.review.ReviewActivity;

/**
 * Centralized FTP server settings.
 *
 * <p>Defaults are displayed on the welcome screen and used when no value is stored
 * in SharedPreferences. The stored value always takes precedence once something
 * has been saved.
 *
 * <p>Settings can be locked so the fields are read-only. Once unlocked, the
 * user can edit the fields and tap "Lock" to save them.
 */
public class ServerSettings {

    private static final String DEFAULT_HOST  = "ftp.inventory-server.example";
    private static final String DEFAULT_USER  = "inventory@inventory-server.example";
    private static final String DEFAULT_PASS  = "YOUR_FTP_PASSWORD";

    public static final String KEY_FTP_HOST              = "ftp_host";
    public static final String KEY_FTP_USER              = "ftp_user";
    public static final String KEY_FTP_PASS              = "ftp_pass";
    public static final String KEY_SETTINGS_LOCKED       = "server_settings_locked";

    // ── Public API ─────────────────────────────────────────────────────

    /**
     * Populates the server settings EditTexts on the welcome screen so the
     * user can see, edit and persist them.
     */
    public static void bindWelcomeFields(Activity activity) {
        Prefs prefs = new Prefs(activity);

        EditText etHost = activity.findViewById(R.id.etServerHost);
        if (etHost != null) etHost.setText(resolve(prefs, KEY_FTP_HOST, DEFAULT_HOST));

        EditText etUser = activity.findViewById(R.id.etServerUser);
        if (etUser != null) etUser.setText(resolve(prefs, KEY_FTP_USER, DEFAULT_USER));

        EditText etPass = activity.findViewById(R.id.etServerPass);
        if (etPass != null) etPass.setText(resolve(prefs, KEY_FTP_PASS, DEFAULT_PASS));

        // Runs after the text is set so the fields open in the stored lock state.
        applyLockState(activity);
    }

    /**
     * Reads the values currently shown (and possibly edited) by the user and
     * persists the non-empty ones. Called by {@link #toggleLock} when locking.
     */
    public static void saveWelcomeFields(Activity activity) {
        Prefs prefs = new Prefs(activity);

        String host = readField(activity, R.id.etServerHost);
        // Empty fields are skipped, so clearing a field keeps the previously stored value, or the
        // default, instead of storing a blank.
        if (host.length() > 0) prefs.save(KEY_FTP_HOST, host);

        String user = readField(activity, R.id.etServerUser);
        if (user.length() > 0) prefs.save(KEY_FTP_USER, user);

        String pass = readField(activity, R.id.etServerPass);
        if (pass.length() > 0) prefs.save(KEY_FTP_PASS, pass);
    }

    /**
     * Toggles the lock state. When switching from unlocked to locked, the
     * current field values are persisted as the new source of truth.
     */
    public static void toggleLock(Activity activity) {
        Prefs prefs = new Prefs(activity);
        // With no stored flag the settings count as locked, so the first toggle unlocks and saves
        // nothing.
        boolean currentlyLocked = prefs.getValueBoolien(KEY_SETTINGS_LOCKED, true);
        boolean nextLocked = !currentlyLocked;

        // Values are persisted only on the unlocked-to-locked transition. Unlocking never writes
        // the fields, so edits made while unlocked are kept only once the user locks again.
        if (nextLocked) saveWelcomeFields(activity);

        // applyLockState reads the flag back from Prefs, so the flag is saved before it runs.
        prefs.save(KEY_SETTINGS_LOCKED, nextLocked);
        applyLockState(activity);

        String msg = nextLocked ? "Server settings locked" : "Server settings unlocked";
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Applies the locked/unlocked state to the EditTexts and updates the
     * "Lock/Unlock" button label. Safe no-op when the welcome view is not
     * present.
     */
    public static void applyLockState(Activity activity) {
        Prefs prefs = new Prefs(activity);
        boolean locked = prefs.getValueBoolien(KEY_SETTINGS_LOCKED, true);

        EditText etHost = activity.findViewById(R.id.etServerHost);
        applyFieldLock(etHost, locked);

        EditText etUser = activity.findViewById(R.id.etServerUser);
        applyFieldLock(etUser, locked);

        EditText etPass = activity.findViewById(R.id.etServerPass);
        applyFieldLock(etPass, locked);

        Button btnLock = activity.findViewById(R.id.btnServerLock);
        if (btnLock != null) {
            btnLock.setText(locked ? "Unlock" : "Lock");
        }
    }

    /**
     * Sets the FTP fields on the review screen, preferring the value currently
     * saved in SharedPreferences over the hardcoded default.
     * Blank saved values fall back to the default.
     */
    public static void applyToReviewActivity(ReviewActivity activity, Prefs prefs) {
        activity.setHostname_client(resolve(prefs, KEY_FTP_HOST, DEFAULT_HOST));
        activity.setUsername_client(resolve(prefs, KEY_FTP_USER, DEFAULT_USER));
        activity.setPassword_client(resolve(prefs, KEY_FTP_PASS, DEFAULT_PASS));
    }

    // ── Internals ──────────────────────────────────────────────────────

    private static String readField(Activity activity, int id) {
        EditText et = activity.findViewById(id);
        // A missing view yields "", which the caller treats as nothing to save.
        if (et == null) return "";
        // Trimmed, so whitespace-only input counts as empty and surrounding spaces are never
        // stored, including in the password.
        return et.getText().toString().trim();
    }

    private static void applyFieldLock(EditText field, boolean locked) {
        if (field == null) return;
        // Focus and cursor are switched along with enabled so a locked field cannot be focused or
        // show a cursor.
        field.setEnabled(!locked);
        field.setFocusable(!locked);
        field.setFocusableInTouchMode(!locked);
        field.setCursorVisible(!locked);
        // Visual feedback so the user knows the field is read-only.
        if (locked) {
            field.setTextColor(Color.LTGRAY);
        } else {
            field.setTextColor(Color.BLACK);
        }
    }

    private static String resolve(Prefs prefs, String key, String fallback) {
        String saved = prefs.getValueString(key);
        // Only null or zero-length values fall back; values are not trimmed here.
        if (saved == null || saved.length() == 0) return fallback;
        return saved;
    }
}
