// Bukkit API stand-in.
package org.bukkit;

public class World
{
    public void spawnParticle(Particle particle, double x, double y, double z, int count) { spawnParticle(particle, x, y, z, count, 0, 0, 0, 0); }

    /**
     * Prints instead of spawning; offsets and extra are ignored.
     */
    public void spawnParticle(Particle particle, double x, double y, double z, int count, double offsetX, double offsetY, double offsetZ, double extra)
    {
        Bukkit.getServer().print("particle " + particle + " x" + count + " " + new Location(this, x, y, z));
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) { Bukkit.getServer().print("sound " + sound + " " + location); }
}
