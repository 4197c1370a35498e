/*
 * Builds the two admin menus that the perks admin click listener recognises and reacts to. menu()
 * returns a five-slot hopper with black glass in every slot and the keys item in the centre slot
 * 2, and keys() returns a 54-slot chest holding the perk items. The listener identifies each menu
 * by where the keys item sits (slot 2 in the hopper, slot 4 in the large chest), so those
 * positions must stay in step with its checks.
 */
package de.altavia.perks.perksadmin;

import org.bukkit.Bukkit;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;

public class PerksAdminInventory {

	public static Inventory menu() {
		Inventory inv = Bukkit.createInventory(null, InventoryType.HOPPER,
				"§cPerksAdmin - Menü");
		// Glass goes into all five hopper slots first, and slot 2 is then overwritten with the
		// keys item.
		for (int i = 0; i != 5; i++) {
			inv.setItem(i, PerksAdminItems.blackglas());
		}
		inv.setItem(2, PerksAdminItems.keys());
		return inv;
	}

	public static Inventory keys() {
		Inventory inv = Bukkit.createInventory(null, 54, "§cPerksAdmin - Keys");

		// Every slot is filled with glass first, so the slots cleared below are the only empty
		// ones that addItem can fill.
		for (int i = 0; i != 54; i++) {
			inv.setItem(i, PerksAdminItems.blackglas());
		}

		// Clears columns 1 to 7 of rows 1 to 4, which is four rows of seven, or 28 empty slots
		// framed by glass.
		for (int i = 10; i != 17; i++) {
			inv.setItem(i, null);
		}
		for (int i = 19; i != 26; i++) {
			inv.setItem(i, null);
		}
		for (int i = 28; i != 35; i++) {
			inv.setItem(i, null);
		}
		for (int i = 37; i != 44; i++) {
			inv.setItem(i, null);
		}

		// Slot 4 of the top row holds the keys item, which is the marker the listener checks to
		// recognise this inventory.
		inv.setItem(4, PerksAdminItems.keys());
		// addItem uses the first free slot, so these 23 perk items fill the cleared area row by
		// row in this order, starting at slot 10, and leave the last five cleared slots empty.
		inv.addItem(PerksAdminItems.KeinFallschaden());
		inv.addItem(PerksAdminItems.Nachtsicht());
		inv.addItem(PerksAdminItems.DoppelteXP());
		inv.addItem(PerksAdminItems.Schnellerabbauen());
		inv.addItem(PerksAdminItems.KeinFeuerschaden());
		inv.addItem(PerksAdminItems.FastRun());
		inv.addItem(PerksAdminItems.Keinertrinken());
		inv.addItem(PerksAdminItems.XPnachTodbehalten());
		inv.addItem(PerksAdminItems.KeinHunger());
		inv.addItem(PerksAdminItems.Fliegen());
		inv.addItem(PerksAdminItems.Telekinese());
		inv.addItem(PerksAdminItems.InstantSmelt());
		inv.addItem(PerksAdminItems.Jumpboost());
		inv.addItem(PerksAdminItems.Starke());
		inv.addItem(PerksAdminItems.DoppelterDrop());
		inv.addItem(PerksAdminItems.Leuchten());
		inv.addItem(PerksAdminItems.KeepInventory());
		inv.addItem(PerksAdminItems.Spawnerabbauen());
		inv.addItem(PerksAdminItems.Schnellerabbauen2());
		inv.addItem(PerksAdminItems.FastRun2());
		inv.addItem(PerksAdminItems.Fliegen2());
		inv.addItem(PerksAdminItems.Jumpboost2());
		inv.addItem(PerksAdminItems.Starke2());
		return inv;
	}

}
