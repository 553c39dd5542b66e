/*
 * After beginTracking, each created activity is added in creation order and removed once
 * destroyed, and a registered GxActivitiesLifecycleListener hears the created, resumed, paused and
 * destroyed stages. After endTracking, no activity is listed, including one that was never
 * destroyed.
 */
package com.genexus.android.live_editing.support;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import com.genexus.android.live_editing.ScreenActivity;
import com.genexus.android.live_editing.TestSupport;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LifecycleTrackerTest {
    private final List<String> mStages = new ArrayList<>();

    @Test
    public void tracksActivitiesInOrderAndPassesEachStageOn() {
        Application app = RuntimeEnvironment.getApplication();
        ILifecycleTracker tracker = TestSupport.component(TestSupport.application(), new TestSupport.Events()).getLifecycleTracker();
        tracker.beginTracking(app);
        tracker.registerActivitiesLifecycleListener(new GxActivitiesLifecycleListener() {
            @Override
            public void onActivityCreated(Activity activity) {
                mStages.add("created");
            }

            @Override
            public void onActivityResumed(Activity activity) {
                mStages.add("resumed");
            }

            @Override
            public void onActivityPaused(Activity activity) {
                mStages.add("paused");
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                mStages.add("destroyed");
            }
        });

        ActivityController<ScreenActivity> first = Robolectric.buildActivity(ScreenActivity.class).setup();
        ActivityController<ScreenActivity> second = Robolectric.buildActivity(ScreenActivity.class).setup();
        // The set is copied to a list and compared with a List so that order is checked, which set
        // equality would ignore.
        assertEquals(List.of(first.get(), second.get()), new ArrayList<>(tracker.getActivities()));

        first.pause().stop().destroy();
        assertEquals(Set.of(second.get()), tracker.getActivities());
        // The second activity's created and resumed come before the first one's paused and
        // destroyed, matching the order of the calls above.
        assertEquals(List.of("created", "resumed", "created", "resumed", "paused", "destroyed"), mStages);

        tracker.endTracking(app);
        Robolectric.buildActivity(ScreenActivity.class).setup();
        // The empty set shows that endTracking also drops the second activity, which was never
        // destroyed, and that the new one is not added.
        assertEquals(Set.of(), tracker.getActivities());
    }
}
