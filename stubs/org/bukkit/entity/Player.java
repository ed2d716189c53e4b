// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;

public class Player implements CommandSender
{
    private final String    name;
    private Location        location;
    private boolean         flying;

    public Player(String name, Location location) { this.name = name; this.location = location; }
    public String getName() { return name; }
    /**
     * Derived from the name alone; Bukkit returns the account's id.
     */
    public UUID getUniqueId() { return UUID.nameUUIDFromBytes(name.getBytes()); }
    public Location getLocation() { return location; }
    public World getWorld() { return location.getWorld(); }
    public boolean isFlying() { return flying; }
    public void setFlying(boolean flying) { this.flying = flying; }
    public void teleport(Location location) { this.location = location; }
    public void sendMessage(String message) { Bukkit.getServer().print("message " + name + ": " + message); }
    /**
     * Prints rather than applying the effect.
     */
    public void addPotionEffect(PotionEffect effect) { Bukkit.getServer().print("effect " + name + " " + effect.getType() + " " + effect.getDuration() + " " + effect.getAmplifier()); }
}
