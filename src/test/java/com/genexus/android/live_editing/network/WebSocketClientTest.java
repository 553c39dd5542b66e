/*
 * Tests the network client against IdeServer and closed loopback ports, reading its callbacks
 * through TestSupport.Events. The first test shows that endpoints are tried in connection-string
 * order and that the kb's UUID and name are sent on connecting. It also shows that bad texts are
 * skipped without dropping the link and that a drop is reported, after which send throws. The
 * second test shows that stored endpoints are tried first and each endpoint only once, and the
 * third shows that send and disconnect throw before connect.
 */
package com.genexus.android.live_editing.network;

import static com.genexus.android.live_editing.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.genexus.android.live_editing.IdeServer;
import com.genexus.android.live_editing.LiveEditingComponent;
import com.genexus.android.live_editing.TestSupport;
import com.genexus.android.live_editing.commands.CommandConnect;
import com.genexus.android.live_editing.commands.CommandImageChanged;
import com.genexus.android.live_editing.support.Endpoint;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebSocketClientTest {
    private final TestSupport.Events mEvents = new TestSupport.Events();

    @Test
    public void connectsToTheFirstEndpointThatAnswersAndReceivesCommandsUntilDropped() throws Exception {
        try (IdeServer server = new IdeServer()) {
            String closed = IdeServer.closedAddress();
            LiveEditingComponent component = TestSupport.component(TestSupport.application(closed, server.address()), mEvents);

            component.getNetworkClient().connect();
            // Three lines here means two attempts and one established.
            await(() -> server.received().size() == 1 && mEvents.lines.size() == 3);
            assertEquals(List.of("attempt " + closed, "attempt " + server.address(), "established " + server.address()), mEvents.lines);
            assertEquals("{\"Data\":{\"UUID\":\"" + TestSupport.KB_UUID + "\",\"Name\":\"" + TestSupport.KB_NAME + "\"}}", server.received().get(0));

            // "{" is malformed and Unknown names no command; neither reaches commands, yet the
            // valid text that follows still does, so the connection survived both.
            server.send("{");
            server.send("{\"Command\":\"Unknown\",\"Data\":{}}");
            server.send("{\"Command\":\"ImageChanged\",\"Data\":{\"Name\":\"logo\"}}");
            await(() -> mEvents.commands.size() == 1);
            assertTrue(mEvents.commands.get(0) instanceof CommandImageChanged);

            server.closeConnection();
            await(() -> mEvents.lines.size() == 4);
            assertEquals("dropped", mEvents.lines.get(3));
            // After a drop, send throws the same IllegalStateException as before connecting.
            assertThrows(IllegalStateException.class, () -> component.getNetworkClient().send(new CommandConnect("a", "b")));
        }
    }

    @Test
    public void triesStoredEndpointsFirstEachOnceThenReportsMaxAttempts() throws Exception {
        String stored = IdeServer.closedAddress();
        String other = IdeServer.closedAddress();
        // stored comes last in the connection string, so seeing it tried first shows that storage
        // order comes ahead of the string.
        LiveEditingComponent component = TestSupport.component(TestSupport.application(other, stored), mEvents);
        component.getDataStorage().storeEndpoint(new Endpoint(stored));

        component.getNetworkClient().connect();

        await(() -> mEvents.lines.contains("max attempts"));
        // stored appears both in storage and in the string, yet it is tried only once.
        assertEquals(List.of("attempt " + stored, "attempt " + other, "max attempts"), mEvents.lines);
    }

    @Test
    public void sendAndDisconnectBeforeConnectThrow() {
        INetworkClient client = TestSupport.component(TestSupport.application(), mEvents).getNetworkClient();

        assertThrows(IllegalStateException.class, () -> client.send(new CommandConnect("a", "b")));
        assertThrows(IllegalStateException.class, client::disconnect);
    }
}
