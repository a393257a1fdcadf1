/*
 * Tests the splash screen's timing on Robolectric's main looper clock, advanced by idleFor, with
 * no API server. The first test reads the private mFirebaseAnalytics field by reflection to check
 * that setup set it. It then checks that HomeActivity starts at exactly five seconds and that the
 * splash finishes. The second test leaves the splash at four seconds and expects home to start
 * only after the splash comes back.
 */
package com.elvonix.facebookpost.instapost.socialpost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void splashGetsAnalyticsAndStartsHomeAfterFiveSeconds() throws Exception {
        Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        Field analytics = Splash_Activity.class.getDeclaredField("mFirebaseAnalytics");
        analytics.setAccessible(true);
        assertNotNull(analytics.get(splash));
        // 4900 ms followed by 100 ms brackets the delay: nothing has started at 4.9 s, and
        // HomeActivity starts at 5 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashLeftEarlyStartsHomeOnlyWhenBack() {
        ActivityController<Splash_Activity> controller = Robolectric.buildActivity(Splash_Activity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        controller.pause().stop();
        // Five seconds pass while the splash is stopped, past the first deadline, yet nothing
        // starts; after restart and resume, home starts within another five seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        controller.restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertEquals(HomeActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
