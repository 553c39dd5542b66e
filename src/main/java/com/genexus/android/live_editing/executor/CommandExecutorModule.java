/*
 * Builds the single CommandExecutor from services that the other modules provide. The module has a
 * no-argument constructor, so the component builder creates it itself.
 */
package com.genexus.android.live_editing.executor;

import com.genexus.android.live_editing.inspector.IInspector;
import com.genexus.android.live_editing.support.ILifecycleTracker;
import com.genexus.android.live_editing.support.ILiveEditingImageManager;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.Executor;

import javax.inject.Singleton;

@Module
public class CommandExecutorModule {
    @Provides
    @Singleton
    ICommandExecutor providesCommandExecutor(ILiveEditingImageManager liveEditingImageManager,
            IInspector inspector, ILifecycleTracker lifecycleTracker, Executor executor) {
        // The executor is the same one the inspector uses.
        return new CommandExecutor(liveEditingImageManager, inspector, lifecycleTracker, executor);
    }
}
