/*
 * Starts the plug-in: onEnable loads config.json into Configs and pilots.json into Pilot's
 * registry, points a PilotListener at that registry, and binds /elytra to ElytraCommand. onDisable
 * writes the registry back to pilots.json. read and write share one Gson set up for Pilot, and
 * read first writes the given defaults when the file is missing.
 */
package me.skdown.elytra_effects;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Type;
import java.nio.file.Files;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import ixlalia.Pilot;
import ixlalia.PilotGsonAdapter;
import ixlalia.PilotListener;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin
{
    public Configs          configs;
    public ElytraCommand    cmd        = new ElytraCommand(this);
    public Messenger        messenger  = new Messenger();
    private final Gson      gson       = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping()
            .registerTypeAdapter(Pilot.class, new PilotGsonAdapter()).create();
    /**
     * Captures the generic Map<String, Pilot> type, which a plain class literal cannot express,
     * for both reading and writing.
     */
    private final Type      pilotsType = new TypeToken<Map<String, Pilot>>() {}.getType();


    @Override
    public void onEnable()
    {
        configs = read("config.json", Configs.class, new Configs());
        // If pilots.json is missing, the current registry is written as the default and then read
        // back.
        Pilot.initializePilots(read("pilots.json", pilotsType, Pilot.getPilots()));

        PilotListener   listener = new PilotListener(this);

        // A live view: the pilots that /elytra adds later are seen too.
        listener.pilots = Pilot.getPilots();
        getServer().getPluginManager().registerEvents(listener, this);
        getCommand("elytra").setExecutor(cmd);
    }

    @Override
    public void onDisable()
    {
        write("pilots.json", Pilot.getPilots(), pilotsType);
    }

    /**
     * A missing file is first written with the defaults.
     */
    private <T> T read(String name, Type type, T defaults)
    {
        File    file = new File(getDataFolder(), name);

        if (!file.exists())
            write(name, defaults, type);

        try
        {
            return gson.fromJson(Files.readString(file.toPath()), type);
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    private void write(String name, Object value, Type type)
    {
        // The mkdirs result is ignored; a folder that still can't be made shows up as the
        // writeString IOException.
        getDataFolder().mkdirs();

        try
        {
            Files.writeString(new File(getDataFolder(), name).toPath(), gson.toJson(value, type));
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }
}
