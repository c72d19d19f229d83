/*
 * Tests the passcode keypad screen in its modes. It creates the first passcode when none is
 * stored. It unlocks when "1234" is stored, either as the entry screen or as the guard opened with
 * the "home" extra. Keys are pressed through type, which the other test classes reuse. What
 * happens after a full code is checked only after pause runs the main looper's delayed work. Among
 * the imgpass dots, a typed place shows feelpass and an empty one shows openpass.
 */
package com.ixverix.vlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ixverix.vlock.utils.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PasscodeActivityTest {

    /**
     * The index is the digit, so KEYS[d] is the button for digit d.
     */
    private static final int[] KEYS = {R.id.lnum0, R.id.lnum1, R.id.lnum2, R.id.lnum3, R.id.lnum4,
            R.id.lnum5, R.id.lnum6, R.id.lnum7, R.id.lnum8, R.id.lnum9};

    @Before
    public void setUp() throws Exception {
        TestSupport.resetSingletons();
    }

    /** Presses the keys one at a time; 'x' is the delete key. */
    static void type(Activity activity, String keys) {
        for (char key : keys.toCharArray()) {
            // Any char other than 'x' is taken as a digit: key - '0' maps '0' through '9' to 0
            // through 9, and other chars fall outside KEYS.
            activity.findViewById(key == 'x' ? R.id.txt_delete : KEYS[key - '0']).performClick();
        }
    }

    private static String password() {
        return PreferenceUtils.getInstance(RuntimeEnvironment.getApplication()).getPassword();
    }

    private static PasscodeActivity unlockScreen(Intent intent) {
        // Storing the code before the screen is built makes it open in unlock mode, which the
        // title check confirms.
        PreferenceUtils.getInstance(RuntimeEnvironment.getApplication()).setPassword("1234");
        PasscodeActivity activity = Robolectric.buildActivity(PasscodeActivity.class, intent).setup().get();
        assertEquals("Enter Passcode", ((TextView) activity.findViewById(R.id.txt_enter_password)).getText().toString());
        return activity;
    }

    private static void pause() {
        // 250 ms of main-looper time runs the delayed check that follows the fourth digit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
    }

    private static void assertOpensList(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void createsFirstPasscodeAndOpensList() {
        PasscodeActivity activity = Robolectric.buildActivity(PasscodeActivity.class).setup().get();
        TextView status = activity.findViewById(R.id.txt_enter_password);
        assertEquals("Create New Passcode", status.getText().toString());
        type(activity, "1234");
        assertEquals("Confirm Passcode", status.getText().toString());
        type(activity, "1234");
        assertEquals("1234", password());
        assertOpensList(activity);
    }

    @Test
    public void mismatchedConfirmationStoresNothingAndStartsOver() {
        PasscodeActivity activity = Robolectric.buildActivity(PasscodeActivity.class).setup().get();
        type(activity, "12341235");
        assertEquals("Confirm passcode incorrect", ShadowToast.getTextOfLatestToast());
        assertEquals("", password());
        assertNull(shadowOf(activity).getNextStartedActivity());
        type(activity, "43214321");
        // After the mismatch the screen is back at the new-code step, so a matching pair now
        // stores "4321".
        assertEquals("4321", password());
    }

    @Test
    public void rightCodeOpensListAfterPause() {
        PasscodeActivity activity = unlockScreen(new Intent());
        type(activity, "1234");
        // Right after the fourth digit nothing has started yet; the list opens only after the
        // pause.
        assertNull(shadowOf(activity).getNextStartedActivity());
        pause();
        assertOpensList(activity);
    }

    @Test
    public void rightCodeFromGuardOnlyFinishes() {
        PasscodeActivity activity = unlockScreen(new Intent().putExtra("home", true));
        type(activity, "1234");
        pause();
        assertTrue(activity.isFinishing());
        // Opened as the guard, the right code closes the screen without opening the list.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void wrongCodeToastsAndClearsEntry() {
        PasscodeActivity activity = unlockScreen(new Intent());
        type(activity, "1243");
        pause();
        assertEquals("Passcode Incorrect", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // After a wrong code the first dot is empty again, so the whole entry was cleared and four
        // new digits can be typed.
        assertEquals(R.drawable.openpass, TestSupport.backgroundOf(activity.findViewById(R.id.imgpass1)));
        type(activity, "1234");
        pause();
        assertOpensList(activity);
    }

    @Test
    public void deleteTakesOffLastDigitWhileUnlocking() {
        PasscodeActivity activity = unlockScreen(new Intent());
        // Delete on an empty entry does nothing, so "x125" leaves three digits and the third dot
        // shows filled; the next delete empties it.
        type(activity, "x125");
        assertEquals(R.drawable.feelpass, TestSupport.backgroundOf(activity.findViewById(R.id.imgpass3)));
        type(activity, "x");
        assertEquals(R.drawable.openpass, TestSupport.backgroundOf(activity.findViewById(R.id.imgpass3)));
        type(activity, "34");
        pause();
        assertOpensList(activity);
    }

    @Test
    public void deleteTakesOffLastDigitWhileCreating() {
        PasscodeActivity activity = Robolectric.buildActivity(PasscodeActivity.class).setup().get();
        // "129x34" gives 1, 2, 9, deletes the 9 and adds 3, 4, making 1234. "x125x34" deletes on
        // empty, types 1, 2, 5, deletes the 5 and adds 3, 4, so both steps give 1234 and match.
        type(activity, "129x34");
        type(activity, "x125x34");
        assertEquals("1234", password());
        assertOpensList(activity);
    }
}
