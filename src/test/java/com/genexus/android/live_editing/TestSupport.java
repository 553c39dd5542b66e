/*
 * Shared helpers for the tests. application() makes the IApplication that the live editing code
 * reads, and component() builds the Dagger graph with a listener chosen by the test. await()
 * drives the Robolectric main looper until a condition holds, and Events records the network
 * callbacks for assertions. Tests usually build with application() and component() and then poll
 * with await(), because the code under test posts much of its work to the main thread.
 */
package com.genexus.android.live_editing;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.annotation.NonNull;

import com.genexus.android.core.base.services.IApplication;
import com.genexus.android.live_editing.commands.IServerCommand;
import com.genexus.android.live_editing.network.INetworkEventsListener;
import com.genexus.android.live_editing.network.NetworkModule;
import com.genexus.android.live_editing.support.Endpoint;
import com.genexus.android.live_editing.ui.UIModule;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

public final class TestSupport {
    /**
     * The tests check that the first text sent to the server carries this value.
     */
    public static final String KB_UUID = "3f2a9c1e-kb";
    public static final String KB_NAME = "DemoKB";

    private TestSupport() {
    }

    /** The app framework's part: an app named Demo whose connection string names these endpoints. */
    public static IApplication application(String... endpoints) {
        String connectionString = new Gson().toJson(Map.of("Endpoints", endpoints, "UUID", KB_UUID, "Name", KB_NAME));
        return new IApplication() {
            @Override
            public String getName() {
                return "Demo";
            }

            @Override
            public String getLiveEditingConnectionString() {
                return connectionString;
            }
        };
    }

    /** Built as the app's start builds it, with another events listener. */
    public static LiveEditingComponent component(IApplication application, INetworkEventsListener listener) {
        // Each call builds a new graph; the Android Application comes from Robolectric and the
        // IApplication comes from the caller.
        return DaggerLiveEditingComponent.builder()
                .applicationModule(new ApplicationModule(RuntimeEnvironment.getApplication(), application))
                .networkModule(new NetworkModule(listener))
                .uIModule(new UIModule(RuntimeEnvironment.getApplication()))
                .build();
    }

    /** Runs the UI thread's tasks until the condition holds, for ten seconds at most. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (long deadline = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < deadline; Thread.sleep(10)) {
            // idle() runs every task that is due, including tasks those tasks post, and the sleep
            // between rounds lets background threads post more.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean())
                return;
        }
        // fail throws AssertionError after about ten seconds.
        fail("timed out");
    }

    /** Records the network's events, one line each, and the commands received. */
    public static final class Events implements INetworkEventsListener {
        /**
         * These are copy-on-write lists because the callbacks may run on threads other than the
         * test's while the test reads them.
         */
        public final List<String> lines = new CopyOnWriteArrayList<>();
        public final List<IServerCommand> commands = new CopyOnWriteArrayList<>();

        @Override
        public void onConnectionAttempt(@NonNull Endpoint endpoint) {
            lines.add("attempt " + endpoint);
        }

        @Override
        public void onMaxAttemptsReached() {
            lines.add("max attempts");
        }

        @Override
        public void onConnectionEstablished(@NonNull Endpoint endpoint) {
            lines.add("established " + endpoint);
        }

        @Override
        public void onConnectionDropped() {
            lines.add("dropped");
        }

        @Override
        public void onCommandReceived(IServerCommand command) {
            // Commands are kept as objects, not lines, so a test can check their type.
            commands.add(command);
        }
    }
}
