/*
 * Converts a Pilot to and from a JSON object with the keys Name, Trail, Density, FlyMsg and
 * LandMsg, for use as a Gson type adapter. serialize reads the fields through the getters, and
 * deserialize rebuilds them through the no-argument constructor and setters, so both methods must
 * use the same key strings.
 */
package ixlalia;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class PilotGsonAdapter implements JsonSerializer<Pilot>, JsonDeserializer<Pilot>
{
    @Override
    public JsonElement serialize(Pilot pilot, Type typeOfSrc, JsonSerializationContext context)
    {
        JsonObject      result = new JsonObject();

        result.add("Name", context.serialize(pilot.getName(), String.class));
        result.add("Trail", context.serialize(pilot.getTrail(), String.class));
        result.add("Density", context.serialize(pilot.getDensity(), int.class));
        result.add("FlyMsg", context.serialize(pilot.getFlyMsg(), String.class));
        result.add("LandMsg", context.serialize(pilot.getLandMsg(), String.class));

        return result;
    }

    @Override
    public Pilot deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
    {
        final JsonObject    object = json.getAsJsonObject();
        // Because the no-argument constructor is used, the result is not added to Pilot's static
        // registry.
        Pilot               result = new Pilot();


        result.setName(context.deserialize(object.get("Name"), String.class));
        result.setTrail(context.deserialize(object.get("Trail"), String.class));
        result.setDensity(context.deserialize(object.get("Density"), int.class));
        // The setters run the '&' colour translation again on the stored text.
        result.setFlyMsg(context.deserialize(object.get("FlyMsg"), String.class));
        result.setLandMsg(context.deserialize(object.get("LandMsg"), String.class));

        return result;
    }
}
