package de.altavia.perks.listener;

import de.altavia.perks.api.Permissions;
import de.altavia.perks.core.VersionSetter;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;

public class PerksListener2 implements Listener {

	@EventHandler
	public void onBreak(BlockBreakEvent event) {
		Player player = event.getPlayer();
		Block block = event.getBlock();
		boolean spawner = block.getType() == VersionSetter.spawner && PerksListener.hatPerk(player, Permissions.SPAWNERABBAUEN, "SPAWNERABBAUEN");
		boolean smelt = PerksListener.hatPerk(player, Permissions.INSTANTSMELT, "INSTANTSMELT");
		boolean doppelt = PerksListener.hatPerk(player, Permissions.DOPPELTERDROP, "DOPPELTERDROP");
		boolean tele = PerksListener.hatPerk(player, Permissions.TELEKINESE, "TELEKINESE");
		if (event.isCancelled() || !(spawner || smelt || doppelt || tele)) {
			return;
		}
		ArrayList<ItemStack> drops = new ArrayList<>();
		if (spawner) {
			drops.add(new ItemStack(VersionSetter.spawner));
		}
		for (ItemStack drop : block.getDrops(player.getItemInHand())) {
			if (smelt && drop.getType() == Material.IRON_ORE) {
				drop = new ItemStack(Material.IRON_INGOT, drop.getAmount());
			} else if (smelt && drop.getType() == Material.GOLD_ORE) {
				drop = new ItemStack(Material.GOLD_INGOT, drop.getAmount());
			}
			drops.add(drop);
		}
		if (doppelt) {
			for (ItemStack drop : new ArrayList<>(drops)) {
				drops.add(drop.clone());
			}
		}
		// Der Server baut den Block ab (XP, Abnutzung), nur seine Drops entfallen
		try {
			event.setDropItems(false);
		} catch (NoSuchMethodError e) {
			// vor 1.12: der Block wird hier abgebaut, damit die Drops verändert werden können
			event.setCancelled(true);
			block.setType(Material.AIR);
		}
		for (ItemStack drop : drops) {
			if (tele) {
				for (ItemStack rest : player.getInventory().addItem(drop).values()) {
					block.getWorld().dropItemNaturally(block.getLocation(), rest);
				}
			} else {
				block.getWorld().dropItemNaturally(block.getLocation(), drop);
			}
		}
	}
}
