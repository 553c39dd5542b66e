/*
 * Empty marker type for commands that INetworkClient.send accepts.
 */
package com.genexus.android.live_editing.commands;

public interface IClientCommand {
}
