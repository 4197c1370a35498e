/*
 * Cancels every click in a perk menu. The arrows at raw slots 48 and 50 open page 2 or page 1, and
 * a perk clicked in the top 45 slots is switched and the same page is reopened so its status items
 * refresh. With "a#b", holding b cycles the levels and holding only a toggles.
 */
package de.altavia.perks.listener;

import de.altavia.perks.api.PerkAPI;
import de.altavia.perks.api.Permissions;
import de.altavia.perks.inventory.InvItems;
import de.altavia.perks.inventory.PerkInv;
import de.altavia.perks.inventory.PerkInvAPI;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InvClickListener implements Listener {

	@EventHandler
	public void onPerkInvClick(InventoryClickEvent event) {
		Inventory inv = event.getInventory();
		if (PerkInvAPI.isPerkInv(inv) && event.getWhoClicked() instanceof Player) {
			// Cancelled before any other check, so no item moves while a perk menu is on top, not
			// even in the player's own inventory below it.
			event.setCancelled(true);
			Player player = (Player) event.getWhoClicked();
			int slot = event.getRawSlot();
			ItemStack item = event.getCurrentItem();
			if (slot == 50 && InvItems.arrowright().isSimilar(item)) {
				player.openInventory(PerkInv.perkinv(player, 2));
			} else if (slot == 48 && InvItems.arrowleft().isSimilar(item)) {
				player.openInventory(PerkInv.perkinv(player, 1));
			} else if (slot >= 0 && slot < 45) {
				// Status-Item rechts neben dem Perk
				if (slot % 3 == 1) {
					// Example: a click on slot 4 (4 % 3 == 1) reads the perk at slot 3, so
					// clicking either the perk or its status item switches the same perk.
					item = inv.getItem(slot - 1);
				}
				String s = item != null && item.hasItemMeta() && item.getItemMeta().hasDisplayName() ? PerkInvAPI.istoPermPerk(item) : "";
				if (!s.isEmpty()) {
					switchPerk(player, s);
					player.openInventory(PerkInv.perkinv(player, PerkInvAPI.invsite(inv)));
				}
			}
		}
	}

	// "perm;PERK" oder "perm1#perm2;PERK" aus PerkInvAPI.istoPermPerk
	public static void switchPerk(Player player, String s) {
		// s must contain ';', or index 1 below does not exist and the split throws.
		String perm = s.split(";")[0];
		String perk = s.split(";")[1];
		// The second permission of "a#b" is checked first, so a player holding both cycles levels
		// rather than toggling.
		if (!perm.contains("#")) {
			if (Permissions.hasPerm(player, perm)) {
				PerkAPI.Toggle(perk, player);
			}
		} else if (Permissions.hasPerm(player, perm.split("#")[1])) {
			// aus, Level 1, Level 2, aus
			PerkAPI.setPerk(perk, player, (PerkAPI.getLevel(perk, player) + 1) % 3);
		} else if (Permissions.hasPerm(player, perm.split("#")[0])) {
			PerkAPI.Toggle(perk, player);
		}
	}
}
