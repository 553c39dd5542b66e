/*
 * Queue-style entry point taking one IServerCommand per enqueue call.
 */
package com.genexus.android.live_editing.executor;

import com.genexus.android.live_editing.commands.IServerCommand;

public interface ICommandExecutor {
    void enqueue(IServerCommand command);
}
