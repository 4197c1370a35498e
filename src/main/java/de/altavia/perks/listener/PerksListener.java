package de.altavia.perks.listener;

import de.altavia.perks.api.PerkAPI;
import de.altavia.perks.api.Permissions;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerExpChangeEvent;

public class PerksListener implements Listener {

	// Spieler hat das Perk (Permission oder Key, auch Level 2) und es eingeschaltet
	public static boolean hatPerk(Player player, String perm, String perk) {
		return (Permissions.hasPerm(player, perm) || Permissions.hasPerm(player, perm + "2")) && PerkAPI.isActivated(perk, player);
	}

	@EventHandler
	public void onDamage(EntityDamageEvent event) {
		if (event.getEntity() instanceof Player) {
			Player player = (Player) event.getEntity();
			DamageCause cause = event.getCause();
			if (cause == DamageCause.FALL) {
				if (hatPerk(player, Permissions.KEINFALLSCHADEN, "KEINFALLSCHADEN")) {
					event.setCancelled(true);
				}
			} else if (cause == DamageCause.FIRE || cause == DamageCause.FIRE_TICK || cause == DamageCause.LAVA) {
				if (hatPerk(player, Permissions.KEINFEUERSCHADEN, "KEINFEUERSCHADEN")) {
					event.setCancelled(true);
				}
			}
		}
	}

	@EventHandler
	public void onHunger(FoodLevelChangeEvent event) {
		if (event.getEntity() instanceof Player) {
			Player player = (Player) event.getEntity();
			if (event.getFoodLevel() < player.getFoodLevel() && hatPerk(player, Permissions.KEINHUNGER, "KEINHUNGER")) {
				event.setCancelled(true);
			}
		}
	}

	@EventHandler
	public void onExp(PlayerExpChangeEvent event) {
		if (hatPerk(event.getPlayer(), Permissions.DOPPELTEXP, "DOPPELTEXP")) {
			event.setAmount(event.getAmount() * 2);
		}
	}

	@EventHandler
	public void onDeath(PlayerDeathEvent event) {
		Player player = event.getEntity();
		if (hatPerk(player, Permissions.XPNACHTODBEHALTEN, "XPNACHTODBEHALTEN")) {
			event.setKeepLevel(true);
			event.setDroppedExp(0);
		}
		if (hatPerk(player, Permissions.KEEPINVENTORY, "KEEPINVENTORY")) {
			event.setKeepInventory(true);
			event.getDrops().clear();
		}
	}
}
