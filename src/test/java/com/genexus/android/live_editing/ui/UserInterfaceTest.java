/*
 * Checks each connection message, shown as a toast prefixed with the app name Demo, and checks
 * that stopDisplayingInformation cancels the latest toast. The first message is requested from a
 * background thread and appears once the main looper is idled.
 */
package com.genexus.android.live_editing.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.genexus.android.live_editing.TestSupport;
import com.genexus.android.live_editing.support.Endpoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserInterfaceTest {
    /**
     * Field initializers run for each test instance, so each test gets its own component.
     */
    private final IUserInterface mUserInterface = TestSupport.component(TestSupport.application(), new TestSupport.Events()).getUserInterface();
    private final Endpoint mEndpoint = new Endpoint("127.0.0.1:8123");

    @Test
    public void showsEachStateFromAnyThreadUntilStopped() throws Exception {
        Thread background = new Thread(() -> mUserInterface.displayConnectionAttempt(mEndpoint));
        background.start();
        background.join();
        assertShown("Demo: Connecting to 127.0.0.1:8123...");

        mUserInterface.displayConnectionFailed();
        assertShown("Demo: Could not connect to the live editing server");
        mUserInterface.displayConnectionEstablished(mEndpoint);
        assertShown("Demo: Connected to 127.0.0.1:8123");
        mUserInterface.displayConnectionDropped();
        assertShown("Demo: Connection to the live editing server lost");

        mUserInterface.stopDisplayingInformation();
        // The looper is idled first, since the cancel may be posted to the main thread like the
        // messages.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(ShadowToast.getLatestToast()).isCancelled());
    }

    private static void assertShown(String text) {
        // Messages are posted to the main thread, so the looper must run before the latest toast
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }
}
