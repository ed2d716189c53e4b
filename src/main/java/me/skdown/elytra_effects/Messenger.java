package me.skdown.elytra_effects;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public class Messenger
{
    /**
     * Sends the text with its '&' codes turned into chat colours.
     */
    public void sendMessage(CommandSender sender, String text)
    {
        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', text));
    }
}
