package com.ixverix.vlock;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.ixverix.vlock.utils.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PasscodeActivityTest {

    private static final int[] KEYS = {R.id.lnum0, R.id.lnum1, R.id.lnum2, R.id.lnum3, R.id.lnum4,
            R.id.lnum5, R.id.lnum6, R.id.lnum7, R.id.lnum8, R.id.lnum9};

    @Before
    public void setUp() throws Exception {
        Singletons.reset();
    }

    private static void type(PasscodeActivity activity, String digits) {
        for (char digit : digits.toCharArray()) {
            activity.findViewById(KEYS[digit - '0']).performClick();
        }
    }

    @Test
    public void createsFirstPasscodeAndOpensList() {
        PasscodeActivity activity = Robolectric.setupActivity(PasscodeActivity.class);
        TextView status = activity.findViewById(R.id.txt_enter_password);
        assertEquals("Create New Passcode", status.getText().toString());
        type(activity, "1234");
        assertEquals("Confirm Passcode", status.getText().toString());
        type(activity, "1234");
        assertEquals("1234", PreferenceUtils.getInstance(activity).getPassword());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
