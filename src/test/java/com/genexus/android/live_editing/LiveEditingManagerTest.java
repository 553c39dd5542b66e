/*
 * Checks LiveEditingManager end to end against an IdeServer. It should skip the closed first
 * endpoint, send the kb and then the screen in front, store only the endpoint that answered, apply
 * an ImageChanged by recreating the screen and pointing the image at the server, and show the lost
 * message when the server closes. A single test walks these steps in order, because each step
 * needs the connection made by the one before it.
 */
package com.genexus.android.live_editing;

import static com.genexus.android.live_editing.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.genexus.android.live_editing.storage.DataStorage;
import com.genexus.android.live_editing.support.Endpoint;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LiveEditingManagerTest {
    @Test
    public void connectsAppliesAnImageChangeAndShowsTheDrop() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (IdeServer server = new IdeServer()) {
            LiveEditingManager manager = new LiveEditingManager(app, TestSupport.application(IdeServer.closedAddress(), server.address()));
            manager.start();
            Activity screen = Robolectric.buildActivity(ScreenActivity.class).setup().get();

            // Waits with >= because more texts may follow the first two.
            await(() -> server.received().size() >= 2);
            assertTrue(server.received().get(0).contains(TestSupport.KB_UUID));
            assertTrue(server.received().get(1).contains(ScreenActivity.class.getName()));
            // The closed endpoint that failed is not stored; only the server's endpoint is.
            assertEquals(List.of(new Endpoint(server.address())), new DataStorage(app).getStoredEndpoints());

            server.send("{\"Command\":\"ImageChanged\",\"Data\":{\"Name\":\"logo\"}}");
            // Destroying the screen is how the change reaches the activities that are shown.
            await(screen::isDestroyed);
            assertEquals("http://" + server.address() + "/images/logo", manager.getResourcesService().getImageUri("logo"));

            server.closeConnection();
            await(() -> "Demo: Connection to the live editing server lost".equals(ShadowToast.getTextOfLatestToast()));
            manager.stop();
        }
    }
}
