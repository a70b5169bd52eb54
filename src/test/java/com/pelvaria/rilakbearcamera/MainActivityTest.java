/*
 * Checks the splash screen's one action: its start button must start the Start grid screen and
 * finish the splash in the same click.
 */
package com.pelvaria.rilakbearcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startButtonOpensTheGridAndLeavesTheSplash() {
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();

        splash.findViewById(R.id.btn_start).performClick();

        // getNextStartedActivity returns the first intent the activity started, or null if none
        // was started.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Start.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
