/*
 * Plain settings object that Main fills from config.json through Gson, matching JSON keys to these
 * field names. ElytraCommand copies trail, density, flyText and landText into each new Pilot and
 * sends the three replies below.
 */
package me.skdown.elytra_effects;

/**
 * config.json; the initial values are the defaults. Texts take '&' colour codes.
 */
public class Configs
{
    public String       landParticle   = "EXPLOSION_LARGE";
    public String       landSound      = "ENTITY_GENERIC_BIG_FALL";
    public boolean      flyMsg         = true;
    public boolean      landMsg        = true;
    public boolean      badEffects     = true;
    public String       badEffectsMsg  = "&cYou feel sick.";
    public String       interruptedMsg = "&eGlide interrupted.";
    // A new pilot's.
    public String       trail          = "FLAME";
    /**
     * Passed to Pilot as the particle count; the tests show the default 3 printed as x3.
     */
    public int          density        = 3;
    public String       flyText        = "&bGood flight!";
    public String       landText       = "&aLanded.";
    // Replies of /elytra.
    public String       toggledOn      = "&aEffects on.";
    public String       toggledOff     = "&7Effects off.";
    public String       notPlayer      = "&cPlayers only.";
}
