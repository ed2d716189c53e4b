// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.block.Block;

public record Location(World getWorld, double getX, double getY, double getZ)
{
    public Location subtract(double x, double y, double z) { return new Location(getWorld, getX - x, getY - y, getZ - z); }
    /**
     * Stone below y 64, else air, unlike Bukkit, which reads the world's block.
     */
    public Block getBlock() { return new Block(getY < 64 ? Material.STONE : Material.AIR); }
    public String toString() { return getX + " " + getY + " " + getZ; }
}
