/*
 * Handles clicks in the two perks admin menus and keeps perk keys out of anvils. Both menus are
 * recognised by their contents and not by their title: the hopper menu by the keys item in slot 2,
 * and any inventory larger than 40 slots by the keys item in slot 4. Clicks in either menu are
 * always cancelled. The click handler then either opens the keys menu or copies a clicked perk key
 * into the player's own inventory, and it blocks anvil clicks that involve a perk key.
 */
package de.altavia.perks.perksadmin;

import de.altavia.perks.config.ConfigValues;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class PerksAdminListener implements Listener {
	@EventHandler
	public void onPerksAdminInvClick(InventoryClickEvent event) {
		// Every click in the hopper menu is cancelled. Only a click on an item whose name matches
		// the keys item opens the keys menu, and that happens only while the PerkKeys setting is
		// on.
		if (isPerksAdminInv(event.getInventory())) {
			event.setCancelled(true);
			if (event.getWhoClicked() instanceof Player) {
				Player player = (Player) event.getWhoClicked();
				if (event.getCurrentItem() != null && event.getCurrentItem().getType() != Material.AIR) {
					ItemStack is = event.getCurrentItem();
					// The matching name is read from a freshly built keys item, so the comparison
					// follows any change to that item's display name.
					if (is.getItemMeta().getDisplayName() != null && is.getItemMeta().getDisplayName().equalsIgnoreCase(PerksAdminItems.keys().getItemMeta().getDisplayName())) {
						if (ConfigValues.PerkKeys) {
							player.openInventory(PerksAdminInventory.keys());
						} else {
							player.closeInventory();
							player.sendMessage("§cDiese Funktion ist deaktiviert!");
						}
					}
				}
			}
		}
		if (isPerksKeyInv(event.getInventory())) {
			event.setCancelled(true);
			if (event.getCurrentItem() != null && event.getCurrentItem().getType() != Material.AIR) {
				if (event.getCurrentItem().getItemMeta().getDisplayName() != null) {
					// Raw slots 0 to 53 belong to the 54-slot top inventory, and the player's own
					// inventory starts at 54. The check therefore limits copying to top slots 0 to
					// 49.
					if (event.getRawSlot() < 50) {
						if (event.getCurrentItem().getItemMeta()
								.getDisplayName().toLowerCase()
								.contains("perkkey")) {
							// The clicked stack is added to the player's inventory, while the menu
							// keeps its own item because the click was cancelled.
							event.getWhoClicked().getInventory()
									.addItem(event.getCurrentItem());
						}
					}
				}
			}
		}
		// Anvil clicks are cancelled if the clicked item is a perk key or if anvil slot 0 already
		// holds one.
		if (event.getInventory().getType() == InventoryType.ANVIL) {
			if(isPerkKey(event.getCurrentItem())){
				event.setCancelled(true);
			}
			if(isPerkKey(event.getInventory().getItem(0))){
				event.setCancelled(true);
			}
		}
	}
	
	
	/**
	 * True only for a skull item whose display name contains "perkkey" in any letter case. It
	 * returns false for null, for any other material and for an item with no display name.
	 */
	public static boolean isPerkKey(ItemStack is){
		if(is != null){
			if(is.getType() == Material.SKULL_ITEM){
				if(is.getItemMeta().getDisplayName() != null){
					if(is.getItemMeta().getDisplayName().toLowerCase().contains("perkkey")){
						return true;
					}else{
						return false;
					}
				}else{
					return false;
				}
			}else{
				return false;
			}
		}else{
			return false;
		}
	}

	/**
	 * True only for a hopper whose slot 2 holds an item with the same material and the same
	 * case-insensitive display name as the keys item.
	 */
	public static boolean isPerksAdminInv(Inventory inv) {
		if (inv.getType() == InventoryType.HOPPER) {
			if (inv.getItem(2) != null) {
				if (inv.getItem(2).getType() != Material.AIR) {
					if (inv.getItem(2).getType() == PerksAdminItems.keys().getType()) {
						if (inv.getItem(2).getItemMeta().getDisplayName() != null) {
							if (inv.getItem(2).getItemMeta().getDisplayName().equalsIgnoreCase(PerksAdminItems.keys().getItemMeta().getDisplayName())) {
								return true;
							} else {
								return false;
							}
						} else {
							return false;
						}
					} else {
						return false;
					}
				} else {
					return false;
				}
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	public static boolean isPerksKeyInv(Inventory inv) {
		// Any inventory larger than 40 slots qualifies here, with no check on its type. The keys
		// item in slot 4 is the only thing that tells it apart.
		if (inv.getSize() > 40) {
			if (inv.getItem(4) != null) {
				if (inv.getItem(4).getType() != Material.AIR) {
					if (inv.getItem(4).getType() == PerksAdminItems.keys().getType()) {
						if (inv.getItem(4).getItemMeta().getDisplayName() != null) {
							if (inv.getItem(4).getItemMeta().getDisplayName().equalsIgnoreCase(PerksAdminItems.keys().getItemMeta().getDisplayName())) {
								return true;
							} else {
								return false;
							}
						} else {
							return false;
						}
					} else {
						return false;
					}
				} else {
					return false;
				}
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

}
