/*
 * Gson calls deserialize() whenever it reads an IServerCommand. The Command string picks a class
 * from COMMANDS, and the context then fills that class from the same object, Data included.
 */
package com.genexus.android.live_editing.serializers;

import com.genexus.android.live_editing.commands.CommandImageChanged;
import com.genexus.android.live_editing.commands.IServerCommand;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * {
 *   Command: command name
 *   Data: { ... }
 * }
 * Read into the command class of that name; a name that is not known gives null.
 */
public class ServerCommandDeserializer implements JsonDeserializer<IServerCommand> {

    private static final Map<String, Class<? extends IServerCommand>> COMMANDS =
            Map.of("ImageChanged", CommandImageChanged.class);

    @Override
    public IServerCommand deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        if (!json.isJsonObject())
            return null;
        JsonObject object = json.getAsJsonObject();
        JsonElement name = object.get("Command");
        // A missing, non-primitive or unknown Command gives null. For example, {Command:
        // ImageChanged, Data: {Name: logo}} becomes a CommandImageChanged whose Name is logo.
        Class<? extends IServerCommand> commandClass = name != null && name.isJsonPrimitive() ? COMMANDS.get(name.getAsString()) : null;
        return commandClass != null ? context.deserialize(object, commandClass) : null;
    }
}
