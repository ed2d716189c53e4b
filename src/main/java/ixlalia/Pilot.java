/*
 * Holds one player's elytra trail settings (particle name, density, and colour-translated fly and
 * land messages) and keeps a static registry of them keyed by the player's UUID string. The full
 * constructor registers itself through addToPilots, while the no-argument constructor plus setters
 * builds an instance that is not registered. initializePilots can seed the registry with a whole
 * map only while it is empty, and getPilots exposes it as a read-only view.
 */
package ixlalia;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;

public class Pilot
{
    private String      name;
    private String      trail;
    private String      flyMsg;
    private String      landMsg;
    private int         density;
    /**
     * Shared by all instances, and keyed by UUID strings, not player names.
     */
    private static Map<String, Pilot> pilots = new HashMap<String, Pilot>();


    public Pilot()
    {

    }

    public Pilot(String name, String trail, int density, String flyMsg, String landMsg)
    {
        this.name = name;
        this.trail = trail;
        this.density = density;
        this.flyMsg = ChatColor.translateAlternateColorCodes('&', flyMsg);
        this.landMsg = ChatColor.translateAlternateColorCodes('&', landMsg);

        Pilot.addToPilots(this);
    }


    public void setName(String name)
    {
        this.name = name;
    }

    public void setTrail(String trail)
    {
        this.trail = trail;
    }

    public void setDensity(int density)
    {
        this.density = density;
    }

    public void setFlyMsg(String flyMsg)
    {
        this.flyMsg = ChatColor.translateAlternateColorCodes('&', flyMsg);
    }

    public void setLandMsg(String landMsg)
    {
        this.landMsg = ChatColor.translateAlternateColorCodes('&', landMsg);
    }


    public static boolean addToPilots(Pilot pilot)
    {
        // The name must belong to an online player, because the UUID is read from the live Player
        // object.
        String      uuid = Bukkit.getServer().getPlayer(pilot.name).getUniqueId().toString();

        // On a duplicate UUID the Pilot registered first is kept, and false is returned.
        if (!pilots.containsKey(uuid))
        {
            pilots.put(uuid, pilot);
            return true;
        }

        return false;
    }

    public static void initializePilots(Map<String, Pilot> map)
    {
        if (pilots.isEmpty())
            Pilot.pilots = map;
    }

    public String getName()
    {
        return name;
    }

    public String getTrail() { return trail; }

    public int getDensity()
    {
        return density;
    }

    public String getFlyMsg()
    {
        return flyMsg;
    }

    public String getLandMsg()
    {
        return landMsg;
    }

    public static Map<String, Pilot> getPilots()
    {
        return (Collections.unmodifiableMap(pilots));
    }
}
