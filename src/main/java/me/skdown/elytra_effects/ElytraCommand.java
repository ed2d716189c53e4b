/*
 * Handles /elytra by flipping the sender's name in toggledList. A non-player gets the notPlayer
 * reply, and a listed player is removed and told effects are off. Anyone else is added, handed to
 * Pilot with the current settings, and told effects are on.
 */
package me.skdown.elytra_effects;

import java.util.ArrayList;
import java.util.List;

import ixlalia.Pilot;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ElytraCommand implements CommandExecutor
{
    Main                    plugin;
    /**
     * Holds names, not Player objects. A name is added only after remove found it absent, so each
     * name appears at most once.
     */
    public List<String>     toggledList = new ArrayList<>();


    public ElytraCommand(Main instance)
    {
        plugin = instance;
    }

    /**
     * Toggles the sender, who turned on becomes a pilot from the settings unless already one.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
    {
        if (!(sender instanceof Player player))
            plugin.messenger.sendMessage(sender, plugin.configs.notPlayer);

        else if (toggledList.remove(player.getName()))
            plugin.messenger.sendMessage(player, plugin.configs.toggledOff);

        else
        {
            toggledList.add(player.getName());
            new Pilot(player.getName(), plugin.configs.trail, plugin.configs.density, plugin.configs.flyText, plugin.configs.landText);
            plugin.messenger.sendMessage(player, plugin.configs.toggledOn);
        }

        // True even for the console, so Bukkit never shows the command's usage text.
        return true;
    }
}
