/*
 * Checks the change-passcode screen as the settings button opens it. A new code typed twice
 * replaces the stored one. A confirmation that does not match keeps the old code and starts entry
 * over. Each test stores "1234" and then presses the settings button, so the screen is built from
 * the exact intent SettingActivity sends.
 */
package com.ixverix.vlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.ixverix.vlock.utils.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChangePasscodeActivityTest {

    private PreferenceUtils preferences;
    private ChangePasscodeActivity activity;

    @Before
    public void openFromSettings() throws Exception {
        TestSupport.resetSingletons();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        preferences = PreferenceUtils.getInstance(settings);
        preferences.setPassword("1234");
        settings.findViewById(R.id.btn_change_passcode).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        // Fails early if the button opened some other screen, before ChangePasscodeActivity is
        // built from that intent.
        assertEquals(ChangePasscodeActivity.class.getName(), next.getComponent().getClassName());
        activity = Robolectric.buildActivity(ChangePasscodeActivity.class, next).setup().get();
    }

    @Test
    public void newCodeAndConfirmationReplacePasscode() {
        PasscodeActivityTest.type(activity, "5678");
        assertEquals("Confirm passcode", ((TextView) activity.findViewById(R.id.txt_enter_password)).getText().toString());
        PasscodeActivityTest.type(activity, "5678");
        assertEquals("5678", preferences.getPassword());
        assertEquals("Passcode change successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void mismatchKeepsOldPasscodeAndStartsOver() {
        // Eight keys: the first four are the new code and the next four its confirmation, which
        // differs only in the last digit.
        PasscodeActivityTest.type(activity, "56785679");
        assertEquals("Confirm passcode incorrect", ShadowToast.getTextOfLatestToast());
        assertEquals("1234", preferences.getPassword());
        // The screen stays open after a mismatch, so "43214321" then runs a fresh
        // new-code-then-confirm cycle and is stored.
        assertFalse(activity.isFinishing());
        PasscodeActivityTest.type(activity, "43214321");
        assertEquals("4321", preferences.getPassword());
    }
}
