/*
 * Provides the single Gson used for socket messages, with an adapter that picks the command class
 * whenever an IServerCommand is read.
 */
package com.genexus.android.live_editing.serializers;

import com.genexus.android.live_editing.commands.IServerCommand;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ParsingModule {
    @Provides
    @Singleton
    Gson providesGson() {
        return new GsonBuilder()
                .registerTypeAdapter(IServerCommand.class, new ServerCommandDeserializer())
                .create();
    }
}
