/*
 * Checks that the inspector sends a JSON tree of the screen in front once it is enabled, and sends
 * nothing after it is disabled. The test connects, waits for the first text, enables the inspector
 * and compares the second text as parsed JSON, so key order and spacing don't matter. Each view is
 * listed with its class's simple name, its id's entry name and its children.
 */
package com.genexus.android.live_editing.inspector;

import static com.genexus.android.live_editing.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.genexus.android.live_editing.IdeServer;
import com.genexus.android.live_editing.LiveEditingComponent;
import com.genexus.android.live_editing.ScreenActivity;
import com.genexus.android.live_editing.TestSupport;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LiveInspectorTest {
    @Test
    public void sendsTheScreenInFrontWhileEnabled() throws Exception {
        try (IdeServer server = new IdeServer()) {
            LiveEditingComponent component = TestSupport.component(TestSupport.application(server.address()), new TestSupport.Events());
            // Tracking begins before the screen is built, so the screen is known when the
            // inspector is enabled.
            component.getLifecycleTracker().beginTracking(RuntimeEnvironment.getApplication());
            Robolectric.buildActivity(ScreenActivity.class).setup();
            component.getNetworkClient().connect();
            await(() -> server.received().size() == 1);

            component.getInspector().enable();

            // The second text comes from enable alone; no separate request is made.
            await(() -> server.received().size() == 2);
            assertEquals(JsonParser.parseString("{\"Data\":{\"Screen\":\"" + ScreenActivity.class.getName() + "\",\"Views\":["
                            + "{\"Type\":\"LinearLayout\",\"Name\":\"list\",\"Views\":["
                            + "{\"Type\":\"TextView\",\"Name\":\"title\",\"Views\":[]},"
                            + "{\"Type\":\"Button\",\"Name\":\"button1\",\"Views\":[]}]}]}}"),
                    JsonParser.parseString(server.received().get(1)));

            component.getInspector().disable();
            component.getInspector().requestUIInspection();
            Robolectric.buildActivity(ScreenActivity.class).setup();
            shadowOf(Looper.getMainLooper()).idle();
            // Nothing can signal that no text was sent, so the test waits a fixed 300 ms and then
            // checks the count is still 2 despite the request and the new screen.
            Thread.sleep(300);
            assertEquals(2, server.received().size());
        }
    }
}
