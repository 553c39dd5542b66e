/*
 * Tests CommandExecutor in two ways. The first builds the whole component, tracks activities
 * through the real lifecycle and parses an ImageChanged with the module's Gson. It then checks
 * that the screen is replaced by one new tracked activity and that logo is now marked. The second
 * builds the executor by hand with a preset tracker, an IInspector that records into mCalls and
 * Runnable::run as the last argument. It shows that applyChanges and the inspection follow only
 * when execute returns true.
 */
package com.genexus.android.live_editing.executor;

import static com.genexus.android.live_editing.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.genexus.android.live_editing.LiveEditingComponent;
import com.genexus.android.live_editing.ScreenActivity;
import com.genexus.android.live_editing.TestSupport;
import com.genexus.android.live_editing.commands.IServerCommand;
import com.genexus.android.live_editing.inspector.IInspector;
import com.genexus.android.live_editing.serializers.ParsingModule;
import com.genexus.android.live_editing.serializers.ParsingModule_ProvidesGsonFactory;
import com.genexus.android.live_editing.support.Endpoint;
import com.genexus.android.live_editing.support.ILifecycleTracker;
import com.genexus.android.live_editing.support.ILiveEditingImageManager;
import com.genexus.android.live_editing.support.LifecycleTracker;
import com.genexus.android.live_editing.support.LiveEditingImageManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommandExecutorTest {
    /**
     * Records the order of the calls made by the fake command and the fake inspector; JUnit makes
     * a new instance for each test, so it starts empty.
     */
    private final List<String> mCalls = new ArrayList<>();

    @Test
    public void anImageChangeMarksTheImageAndRecreatesEachTrackedActivity() throws Exception {
        LiveEditingComponent component = TestSupport.component(TestSupport.application(), new TestSupport.Events());
        ILifecycleTracker tracker = component.getLifecycleTracker();
        // Tracking must begin before the activity is built, or the tracker never sees it.
        tracker.beginTracking(RuntimeEnvironment.getApplication());
        Activity screen = Robolectric.buildActivity(ScreenActivity.class).setup().get();
        // The generated factory gives the same Gson the module provides, so the text goes through
        // the app's own deserializer.
        IServerCommand command = ParsingModule_ProvidesGsonFactory.providesGson(new ParsingModule())
                .fromJson("{\"Command\":\"ImageChanged\",\"Data\":{\"Name\":\"logo\"}}", IServerCommand.class);

        component.getCommandExecutor().enqueue(command);

        // Size 1 without the old screen means the screen was replaced by a recreated instance.
        await(() -> tracker.getActivities().size() == 1 && !tracker.getActivities().contains(screen));
        assertTrue(screen.isDestroyed());
        // No endpoint was set yet, so logo had no URI; setting one here shows that the executor
        // marked it.
        component.getLiveEditingImageManager().setCurrentEndpoint(new Endpoint("127.0.0.1:8123"));
        assertEquals("http://127.0.0.1:8123/images/logo", component.getLiveEditingImageManager().getImageUri("logo"));
    }

    @Test
    public void appliesOnlyACommandWithChangesAndThenRequestsTheInspectionItAsksFor() {
        LifecycleTracker tracker = new LifecycleTracker();
        // Set by hand with one activity that was never created, so no lifecycle tracking is
        // needed.
        tracker.setActivities(Set.of(Robolectric.buildActivity(Activity.class).get()));
        IInspector inspector = new IInspector() {
            @Override
            public void enable() {
            }

            @Override
            public void disable() {
            }

            @Override
            public void requestUIInspection() {
                mCalls.add("inspect");
            }
        };
        // Runnable::run runs each task it is given right away on the calling thread, so only the
        // main looper needs idling.
        CommandExecutor executor = new CommandExecutor(new LiveEditingImageManager(), inspector, tracker, Runnable::run);

        executor.enqueue(command(false));
        shadowOf(Looper.getMainLooper()).idle();
        // execute returned false, so neither apply nor inspect ran.
        assertEquals(List.of(), mCalls);

        executor.enqueue(command(true));
        shadowOf(Looper.getMainLooper()).idle();
        // The order shows that the inspection is requested only after the changes are applied.
        assertEquals(List.of("apply", "inspect"), mCalls);
    }

    /**
     * shouldInspectUIAfterApplyingChanges always returns true here, so only hasChanges decides the
     * outcome.
     */
    private IServerCommand command(boolean hasChanges) {
        return new IServerCommand() {
            @Override
            public boolean execute(ILiveEditingImageManager liveEditingImageManager) {
                return hasChanges;
            }

            @Override
            public void applyChanges(Activity currentActivity) {
                mCalls.add("apply");
            }

            @Override
            public boolean shouldInspectUIAfterApplyingChanges() {
                return true;
            }
        };
    }
}
