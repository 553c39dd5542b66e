/*
 * Checks that the ParsingModule Gson maps a text's Command name to its class: ImageChanged gives a
 * CommandImageChanged, and an unknown name gives null instead of throwing.
 */
package com.genexus.android.live_editing.serializers;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.genexus.android.live_editing.commands.CommandImageChanged;
import com.genexus.android.live_editing.commands.IServerCommand;
import com.google.gson.Gson;

import org.junit.Test;

public class ServerCommandDeserializerTest {
    private final Gson mGson = ParsingModule_ProvidesGsonFactory.providesGson(new ParsingModule());

    @Test
    public void readsTheCommandOfItsNameAndNoneForAnUnknownName() {
        assertTrue(mGson.fromJson("{\"Command\":\"ImageChanged\",\"Data\":{\"Name\":\"logo\"}}", IServerCommand.class) instanceof CommandImageChanged);
        assertNull(mGson.fromJson("{\"Command\":\"Unknown\",\"Data\":{}}", IServerCommand.class));
    }
}
