// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;

public abstract class JavaPlugin
{
    private File    dataFolder;

    public final void init(File dataFolder) { this.dataFolder = dataFolder; }
    public void onEnable() {}
    public void onDisable() {}
    public Server getServer() { return Bukkit.getServer(); }
    public File getDataFolder() { return dataFolder; }
    /**
     * Unlike Bukkit, the name is not lower-cased and commands of other plugins are not refused.
     */
    public Command getCommand(String name) { return getServer().getPluginCommand(name); }
}
