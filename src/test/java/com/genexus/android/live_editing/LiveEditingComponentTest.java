/*
 * Robolectric tests of the component's wiring. One checks that the singleton scope gives the same
 * instance on every getter call. The other checks that building without any one of the three
 * modules that take constructor arguments fails and names that module.
 */
package com.genexus.android.live_editing;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.genexus.android.live_editing.network.NetworkModule;
import com.genexus.android.live_editing.ui.UIModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LiveEditingComponentTest {
    @Test
    public void eachGetterHandsOutOneSharedInstance() {
        // Asks each getter twice; if any provides method lost its scope, it would hand out a
        // second instance and assertSame would fail.
        LiveEditingComponent component = TestSupport.component(TestSupport.application(), new TestSupport.Events());

        assertSame(component.getCommandExecutor(), component.getCommandExecutor());
        assertSame(component.getInspector(), component.getInspector());
        assertSame(component.getDataStorage(), component.getDataStorage());
        assertSame(component.getNetworkClient(), component.getNetworkClient());
        assertSame(component.getUserInterface(), component.getUserInterface());
        assertSame(component.getLiveEditingImageManager(), component.getLiveEditingImageManager());
        assertSame(component.getLifecycleTracker(), component.getLifecycleTracker());
    }

    @Test
    public void buildWithoutARequiredModuleNamesIt() {
        ApplicationModule application = new ApplicationModule(RuntimeEnvironment.getApplication(), TestSupport.application());
        NetworkModule network = new NetworkModule(new TestSupport.Events());
        UIModule ui = new UIModule(RuntimeEnvironment.getApplication());

        // Each builder leaves out exactly one of the three required modules. The other modules
        // have no-argument constructors and are never set.
        assertMissing("NetworkModule", DaggerLiveEditingComponent.builder().applicationModule(application).uIModule(ui));
        assertMissing("ApplicationModule", DaggerLiveEditingComponent.builder().networkModule(network).uIModule(ui));
        assertMissing("UIModule", DaggerLiveEditingComponent.builder().networkModule(network).applicationModule(application));
    }

    private static void assertMissing(String module, DaggerLiveEditingComponent.Builder builder) {
        // Passes only if build() throws an IllegalStateException whose message contains the
        // module's name; that message is also shown when the check fails.
        IllegalStateException e = assertThrows(IllegalStateException.class, builder::build);
        assertTrue(e.getMessage(), e.getMessage().contains(module));
    }
}
