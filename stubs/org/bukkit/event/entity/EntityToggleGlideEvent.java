// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

/**
 * Unlike Bukkit's event, getEntity gives only a Player and nothing can be cancelled.
 */
public record EntityToggleGlideEvent(Player getEntity, boolean isGliding) {}
