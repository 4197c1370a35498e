/*
 * Builds the fixed items of the perk menu: black filler panes, dye items for a perk's on, off and
 * level states, a barrier with lore for unbought perks, and two paging arrows. Each is created
 * fresh on every call and named from ConfigValues through the item helper.
 */
package de.altavia.perks.inventory;

import de.altavia.perks.config.ConfigValues;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class InvItems {

	public static ItemStack blackglas() {
		return item(Material.STAINED_GLASS_PANE, 1, (short) 15, "§0");
	}

	/**
	 * Only the display name differs from blackglas, which is enough for isSimilar to tell the two
	 * panes apart.
	 */
	public static ItemStack blackglas2() {
		return item(Material.STAINED_GLASS_PANE, 1, (short) 15, "§1");
	}

	public static ItemStack activated() {
		return item(Material.INK_SACK, 1, (short) 10, ConfigValues.PerkAktiviert);
	}

	public static ItemStack deactivated() {
		return item(Material.INK_SACK, 1, (short) 8, ConfigValues.PerkDeaktiviert);
	}

	public static ItemStack activatedlvl1() {
		return item(Material.INK_SACK, 1, (short) 10, ConfigValues.PerkAktiviertLVL1);
	}

	public static ItemStack activatedlvl2() {
		// An amount of 2 lets the slot show the level as its stack count.
		return item(Material.INK_SACK, 2, (short) 10, ConfigValues.PerkAktiviertLVL2);
	}

	public static ItemStack NotBought() {
		ItemStack i = item(Material.BARRIER, 1, (short) 0, ConfigValues.PerkNichtgekauft);
		ItemMeta im = i.getItemMeta();
		im.setLore(ConfigValues.PerkNichtgekauftlore);
		i.setItemMeta(im);
		return i;
	}

	public static ItemStack arrowright() {
		return item(Material.ARROW, 1, (short) 0, ConfigValues.PfeilRechts);
	}

	public static ItemStack arrowleft() {
		return item(Material.ARROW, 1, (short) 0, ConfigValues.PfeilLinks);
	}

	/**
	 * getItemMeta returns a copy, so the name only takes effect once setItemMeta writes it back.
	 */
	private static ItemStack item(Material m, int amount, short data, String name) {
		ItemStack i = new ItemStack(m, amount, data);
		ItemMeta im = i.getItemMeta();
		im.setDisplayName(name);
		i.setItemMeta(im);
		return i;
	}
}
