/*
 * Builds a six-row perk menu for one player and page number. Every slot is first filled with
 * glass, a fixed set of perk slots is cleared, and the enabled perks go in through addItem, which
 * takes the lowest free slot. The slot right of each perk then gets PerkInvAPI.gets for that perk
 * and player, leftover glass in the top five rows is removed, and page arrows are added.
 */
package de.altavia.perks.inventory;

import de.altavia.perks.config.ConfigValues;
import de.altavia.perks.core.PerksPlugin;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class PerkInv {

	/**
	 * Page 1 holds up to 15 perks and page 2 up to 5; any other page gets no glass or perks, only
	 * the getter calls and the left arrow.
	 */
	public static Inventory perkinv(Player p, int site) {
		// 9 * 6 gives slots 0 to 53, which the loops below rely on.
		Inventory inv = Bukkit.createInventory(null, 9 * 6, ConfigValues.InventarName);
		int countperks = PerkInvAPI.countPerks();
		int countperkssite1 = PerkInvAPI.countPerkssite1();
		// Glas setzen
		if (site == 1) {
			for (int i = 0; i != 54; i++) {
				inv.setItem(i, InvItems.blackglas());
			}

		} else if (site == 2) {
			for (int i = 0; i != 54; i++) {
				inv.setItem(i, InvItems.blackglas2());
			}
		}

		// Items setzen
		if (site == 1) {

			// These 15 slots (columns 0, 3 and 6 of rows 0 to 4) become the only free ones, so the
			// first enabled perk lands in 0, the second in 3, the third in 6 and the fourth in 9.
			inv.setItem(0, null);
			inv.setItem(9, null);
			inv.setItem(18, null);
			inv.setItem(27, null);
			inv.setItem(36, null);

			inv.setItem(3, null);
			inv.setItem(12, null);
			inv.setItem(21, null);
			inv.setItem(30, null);
			inv.setItem(39, null);

			inv.setItem(6, null);
			inv.setItem(15, null);
			inv.setItem(24, null);
			inv.setItem(33, null);
			inv.setItem(42, null);

			// The order of these checks fixes each perk's position.
			if (ConfigValues.PerkKeinFallschaden) {
				inv.addItem(PerkItems.KeinFallschaden());
			}
			if (ConfigValues.PerkFastRun) {
				inv.addItem(PerkItems.FastRun());
			}
			if (ConfigValues.PerkTelekinese) {
				inv.addItem(PerkItems.Telekinese());
			}
			if (ConfigValues.PerkNachtsicht) {
				inv.addItem(PerkItems.Nachtsicht());
			}
			if (ConfigValues.PerkKeinertrinken) {
				inv.addItem(PerkItems.Keinertrinken());
			}
			if (ConfigValues.PerkInstantSmelt) {
				inv.addItem(PerkItems.InstantSmelt());
			}
			if (ConfigValues.PerkDoppelteXP) {
				inv.addItem(PerkItems.DoppelteXP());
			}
			if (ConfigValues.PerkXPnachTodbehalten) {
				inv.addItem(PerkItems.XPnachTodbehalten());
			}

			if (ConfigValues.PerkJumpboost) {
				inv.addItem(PerkItems.Jumpboost());
			}
			if (ConfigValues.PerkSchnellerabbauen) {
				inv.addItem(PerkItems.Schnellerabbauen());
			}
			if (ConfigValues.PerkKeinHunger) {
				inv.addItem(PerkItems.KeinHunger());
			}
			if (ConfigValues.PerkStaerke) {
				inv.addItem(PerkItems.Staerke());
			}
			if (ConfigValues.PerkKeinFeuerschaden) {
				inv.addItem(PerkItems.KeinFeuerschaden());
			}
			if (PerksPlugin.FlyPerkPS && ConfigValues.PerkFliegen) {
				inv.addItem(PerkItems.Fliegen());
			}
			if (ConfigValues.PerkDoppelterDrop) {
				inv.addItem(PerkItems.DoppelterDrop());
			}

			// These three perks stay on page 1 only while the counts leave room; otherwise the
			// page 2 branch shows them.
			if (countperkssite1 < 15) {
				if (ConfigValues.PerkLeuchten) {
					inv.addItem(PerkItems.Leuchten());
				}
			}

			if (countperks < 16 || countperkssite1 < 14) {
				if (ConfigValues.PerkKeepInventory) {
					inv.addItem(PerkItems.KeepInv());
				}
			}

			if (countperks < 16) {
				if (ConfigValues.PerkSpawnerabbauen) {
					inv.addItem(PerkItems.Spawnerabbauen());
				}
			}

		} else if (site == 2) {

			inv.setItem(0, null);
			inv.setItem(9, null);
			inv.setItem(18, null);
			inv.setItem(27, null);
			inv.setItem(36, null);

			// With a count of 15 all three overflow perks go here, with 14 the last two, with 13
			// only the spawner perk, and with any other count none.
			if (countperkssite1 == 15) {
				if (ConfigValues.PerkLeuchten) {
					inv.addItem(PerkItems.Leuchten());
				}
				if (ConfigValues.PerkKeepInventory) {
					inv.addItem(PerkItems.KeepInv());
				}
				if (ConfigValues.PerkSpawnerabbauen) {
					inv.addItem(PerkItems.Spawnerabbauen());
				}
			} else if (countperkssite1 == 14) {
				if (ConfigValues.PerkKeepInventory) {
					inv.addItem(PerkItems.KeepInv());
				}
				if (ConfigValues.PerkSpawnerabbauen) {
					inv.addItem(PerkItems.Spawnerabbauen());
				}
			} else if (countperkssite1 == 13) {
				if (ConfigValues.PerkSpawnerabbauen) {
					inv.addItem(PerkItems.Spawnerabbauen());
				}
			}
		}

		// getter setzen
		inv.setItem(1, PerkInvAPI.gets(inv.getItem(0), p));
		// Like the call above, each line writes the result for this perk slot's item into the slot
		// to its right, so this must run after the perks are placed.
		inv.setItem(10, PerkInvAPI.gets(inv.getItem(9), p));
		inv.setItem(19, PerkInvAPI.gets(inv.getItem(18), p));
		inv.setItem(28, PerkInvAPI.gets(inv.getItem(27), p));
		inv.setItem(37, PerkInvAPI.gets(inv.getItem(36), p));

		inv.setItem(4, PerkInvAPI.gets(inv.getItem(3), p));
		inv.setItem(13, PerkInvAPI.gets(inv.getItem(12), p));
		inv.setItem(22, PerkInvAPI.gets(inv.getItem(21), p));
		inv.setItem(31, PerkInvAPI.gets(inv.getItem(30), p));
		inv.setItem(40, PerkInvAPI.gets(inv.getItem(39), p));

		inv.setItem(7, PerkInvAPI.gets(inv.getItem(6), p));
		inv.setItem(16, PerkInvAPI.gets(inv.getItem(15), p));
		inv.setItem(25, PerkInvAPI.gets(inv.getItem(24), p));
		inv.setItem(34, PerkInvAPI.gets(inv.getItem(33), p));
		inv.setItem(43, PerkInvAPI.gets(inv.getItem(42), p));

		// null wenn glass
		for (int i = 0; i != 45; i++) {
			// Empty perk slots need the null check; only slots 0 to 44 are scanned, so the bottom
			// row keeps its glass.
			if (inv.getItem(i) != null) {
				if (inv.getItem(i).getType() == InvItems.blackglas().getType()) {
					inv.setItem(i, null);
				}
			}
		}

		// Für Weiterrn Seiten
		if (site == 1) {
			if (countperks > 15) {
				// The next-page arrow appears only when more than 15 perks are counted.
				inv.setItem(50, InvItems.arrowright());
			}
		} else {
			// Every page other than 1 gets the back arrow.
			inv.setItem(48, InvItems.arrowleft());
		}

		return inv;
	}
}
