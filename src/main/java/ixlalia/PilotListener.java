package ixlalia;

import java.util.HashMap;
import java.util.Map;

import me.skdown.elytra_effects.Main;

import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityToggleGlideEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class PilotListener implements Listener
{
    Main                    plugin;
    /**
     * pilots is keyed by UUID string, activePilots by player name. The count is the number of
     * airborne move events in the current glide. A glide starts at 0 only for names in
     * toggledList.
     */
    public Map<String, Pilot>       pilots       = new HashMap<>();
    public Map<String, Integer>     activePilots = new HashMap<>();


    public PilotListener(Main instance)
    {
        plugin = instance;
    }

    @EventHandler
    public void onGliding(EntityToggleGlideEvent e) // Gestisce le estremità del volo dei vari pilots.
    {
        final Player  player = (Player) e.getEntity();

        if (!e.isGliding())
        {
            // Read before the entry is removed below. It is 0 for an untracked player, e.g. after
            // an interrupted flight, so landing effects need at least 2 counted moves.
            final int moves = ((activePilots.containsKey(player.getName())) ? activePilots.get(player.getName()) : 0);

            // Durata minima affinchè gli effetti di atterraggio siano applicati.
            if (moves > 1)
            {
                // Particle effect when landing.
                player.getWorld().spawnParticle(Particle.valueOf(plugin.configs.landParticle),
                        player.getLocation().getX(), player.getLocation().getY(), player.getLocation().getZ(), 20);
                // Volume 1.0, lowest pitch 0.0.
                player.getWorld().playSound(player.getLocation(), Sound.valueOf(plugin.configs.landSound), 1.0f, 0.0f);

                // Messaggio di atterraggio personalizzato.
                if (plugin.configs.landMsg)
                    player.sendMessage(pilots.get(player.getUniqueId().toString()).getLandMsg());
            }

            // Rimuovo il pilot dalla lista "active" anche se non gli erano stati applicati i bad-effects.
            if (activePilots.containsKey(player.getName()))
                activePilots.remove(player.getName());

            // Confusion & Weakness quando il volo supera i 3600 movimenti.
            if (plugin.configs.badEffects && moves > 3600)
            {
                // 300 ticks is 15 seconds, and amplifier 4 is effect level V.
                player.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 300, 4));
                player.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 300, 4));
                plugin.messenger.sendMessage(player, plugin.configs.badEffectsMsg);
            }
        }

        else if (plugin.cmd.toggledList.contains(player.getName()))
        {
            // Messaggio personalizzato all'aggiunta di un pilot.
            if (plugin.configs.flyMsg)
                player.sendMessage(pilots.get(player.getUniqueId().toString()).getFlyMsg());

            // Aggiunta del pilot ad "activePilots".
            activePilots.put(player.getName(), 0);
        }
    }

    @EventHandler
    public void onMove(PlayerMoveEvent e)
    {
        Player  player = e.getPlayer(); // Prendo l'player in entità.

        // Se è un pilot controlla e genera la trail sotto di lui ad ogni movimento.
        if (activePilots.containsKey(player.getName()) && player.getLocation().subtract(0, 1, 0).getBlock().getType() == Material.AIR &&
           player.getLocation().subtract(0, 2, 0).getBlock().getType() == Material.AIR && !player.isFlying())
        {
            // Counts only when both blocks below are air and the player is not flying. The
            // particle count is density, with zero spread and 0.1 as extra speed.
            int moves = activePilots.get(player.getName());

            // Conta la durata di un singolo volo. Serve per calcolare i bad-effects.
            activePilots.put(player.getName(), ++moves);

            // Attivazione del sistema di trails particellari personalizzate.
            player.getWorld().spawnParticle(Particle.valueOf(pilots.get(player.getUniqueId().toString()).getTrail()), player.getLocation().getX(),
                    player.getLocation().getY(), player.getLocation().getZ(), pilots.get(player.getUniqueId().toString()).getDensity(), 0, 0, 0, 0.1);
        }

        // Se è un pilot, rileva se player.isFlying e ferma il sistema di trails.
        else if (activePilots.containsKey(player.getName()) && player.isFlying())
        {
            // Stops tracking without landing effects; a later glide end reads 0 and skips them.
            activePilots.remove(player.getName());
            plugin.messenger.sendMessage(player, plugin.configs.interruptedMsg);
        }
    }
}
