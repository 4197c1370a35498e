/*
 * Turns a player's owned and switched-on perks into changes to Bukkit events. It cancels fall,
 * fire and hunger loss, doubles gained experience and keeps level and inventory on death. It also
 * rebuilds block drops for spawner mining, smelting, doubling and telekinesis. Every handler
 * decides through hatPerk, which needs the base permission or its "2" variant, plus the activation
 * flag from PerkAPI. EffectPerks uses the same hatPerk, so changing its rule also changes who
 * receives effects.
 */
package de.altavia.perks.listener;

import de.altavia.perks.api.PerkAPI;
import de.altavia.perks.api.Permissions;
import de.altavia.perks.core.VersionSetter;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerExpChangeEvent;
import org.bukkit.inventory.ItemStack;

public class PerksListener implements Listener {

	// Spieler hat das Perk (Permission oder Key, auch Level 2) und es eingeschaltet
	public static boolean hatPerk(Player player, String perm, String perk) {
		// A player who owns only the level-2 permission still passes, because perm + "2" is
		// checked as well. The activation lookup runs only when one of the two permissions is
		// present.
		return (Permissions.hasPerm(player, perm) || Permissions.hasPerm(player, perm + "2")) && PerkAPI.isActivated(perk, player);
	}

	@EventHandler
	public void onDamage(EntityDamageEvent event) {
		// Damage to anything that is not a player passes untouched.
		if (event.getEntity() instanceof Player) {
			Player player = (Player) event.getEntity();
			DamageCause cause = event.getCause();
			// Each cause is routed to exactly one perk. FALL goes to the no-fall-damage perk.
			// FIRE, FIRE_TICK and LAVA go to the no-fire-damage perk. Any other cause, such as
			// DROWNING, is never cancelled here.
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
			// Only a drop in food level is blocked, so eating still raises it. For example, a
			// change from 20 to 19 is cancelled, while 19 to 20 goes through.
			if (event.getFoodLevel() < player.getFoodLevel() && hatPerk(player, Permissions.KEINHUNGER, "KEINHUNGER")) {
				event.setCancelled(true);
			}
		}
	}

	@EventHandler
	public void onExp(PlayerExpChangeEvent event) {
		if (hatPerk(event.getPlayer(), Permissions.DOPPELTEXP, "DOPPELTEXP")) {
			// For example, an orb worth 5 gives 10.
			event.setAmount(event.getAmount() * 2);
		}
	}

	@EventHandler
	public void onDeath(PlayerDeathEvent event) {
		Player player = event.getEntity();
		// The two death perks are checked independently, so owning both keeps the level and the
		// inventory together.
		if (hatPerk(player, Permissions.XPNACHTODBEHALTEN, "XPNACHTODBEHALTEN")) {
			event.setKeepLevel(true);
			// Zero dropped experience stops the kept level from also being spilled as orbs.
			event.setDroppedExp(0);
		}
		if (hatPerk(player, Permissions.KEEPINVENTORY, "KEEPINVENTORY")) {
			event.setKeepInventory(true);
			// The kept items are removed from the drop list so they do not also land on the
			// ground, which would duplicate them.
			event.getDrops().clear();
		}
	}

	@EventHandler
	public void onBreak(BlockBreakEvent event) {
		// A break that an earlier handler already cancelled is left alone, so no drops are created
		// for a block that stays in place.
		if (event.isCancelled()) {
			return;
		}
		Player player = event.getPlayer();
		Block block = event.getBlock();
		// A spawner counts only when the block is the version's spawner material and the player
		// has the perk.
		boolean spawner = block.getType() == VersionSetter.spawner && hatPerk(player, Permissions.SPAWNERABBAUEN, "SPAWNERABBAUEN");
		boolean smelt = hatPerk(player, Permissions.INSTANTSMELT, "INSTANTSMELT");
		boolean doppelt = hatPerk(player, Permissions.DOPPELTERDROP, "DOPPELTERDROP");
		boolean tele = hatPerk(player, Permissions.TELEKINESE, "TELEKINESE");
		// With none of the four mining perks, the method returns before touching the event, so the
		// server's normal drops stay.
		if (!(spawner || smelt || doppelt || tele)) {
			return;
		}
		// All drops are collected first so that doubling and telekinesis apply to the whole list,
		// spawner included.
		ArrayList<ItemStack> drops = new ArrayList<>();
		if (spawner) {
			drops.add(new ItemStack(VersionSetter.spawner));
		}
		// Drops depend on the held tool. Ore broken by hand yields nothing, so there is nothing to
		// smelt or double.
		for (ItemStack drop : block.getDrops(player.getItemInHand())) {
			// Only iron and gold ore are smelted. The stack amount carries over to the ingots.
			if (smelt && drop.getType() == Material.IRON_ORE) {
				drop = new ItemStack(Material.IRON_INGOT, drop.getAmount());
			} else if (smelt && drop.getType() == Material.GOLD_ORE) {
				drop = new ItemStack(Material.GOLD_INGOT, drop.getAmount());
			}
			drops.add(drop);
		}
		if (doppelt) {
			// The loop runs over a copy because adding to drops while iterating it would throw
			// ConcurrentModificationException. For example, [spawner, iron ingot] becomes
			// [spawner, iron ingot, spawner, iron ingot].
			for (ItemStack drop : new ArrayList<>(drops)) {
				drops.add(drop.clone());
			}
		}
		// Der Server baut den Block ab (XP, Abnutzung), nur seine Drops entfallen
		try {
			// This runs only after the drop list is complete. On this path the server still
			// removes the block itself.
			event.setDropItems(false);
		} catch (NoSuchMethodError e) {
			// vor 1.12: der Block wird hier abgebaut, damit die Drops verändert werden können
			event.setCancelled(true);
			block.setType(Material.AIR);
		}
		for (ItemStack drop : drops) {
			if (tele) {
				// addItem returns the stacks that did not fit. Those are dropped at the block, so
				// a full inventory loses nothing.
				for (ItemStack rest : player.getInventory().addItem(drop).values()) {
					block.getWorld().dropItemNaturally(block.getLocation(), rest);
				}
			} else {
				block.getWorld().dropItemNaturally(block.getLocation(), drop);
			}
		}
	}
}
