/*
 * Picks the status item a player should see for each perk icon in the perk menu, and answers
 * questions about that menu. isPerkInv recognises the menu, and invsite reads which page it shows.
 * gets turns an icon into a permission and perk key through istoPermPerk, then asks Permissions
 * and PerkAPI which status item to return. countPerks and countPerkssite1 count the perks switched
 * on in ConfigValues. Nothing is stored here; each answer is read from the inventory, the item,
 * the player or the static config values.
 */
package de.altavia.perks.inventory;

import de.altavia.perks.api.PerkAPI;
import de.altavia.perks.api.Permissions;
import de.altavia.perks.config.ConfigValues;
import de.altavia.perks.core.PerksPlugin;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class PerkInvAPI {

	/**
	 * Recognises the menu by two things: it has more than 50 slots, and the item in slot 1 is
	 * named, ignoring case, like one of five configured status names. A 54-slot inventory whose
	 * slot 1 is named ConfigValues.PerkAktiviert passes; a 27-slot chest never does.
	 */
	public static boolean isPerkInv(Inventory inv) {

		if (inv.getSize() > 50 && inv.getItem(1) != null && inv.getItem(1).getType() != Material.AIR && inv.getItem(1).hasItemMeta() && inv.getItem(1).getItemMeta().hasDisplayName()) {
			if (inv.getItem(1).getItemMeta().getDisplayName().equalsIgnoreCase(ConfigValues.PerkDeaktiviert)) {
				return true;
			} else if (inv.getItem(1).getItemMeta().getDisplayName().equalsIgnoreCase(ConfigValues.PerkAktiviert)) {
				return true;
			} else if (inv.getItem(1).getItemMeta().getDisplayName().equalsIgnoreCase(ConfigValues.PerkNichtgekauft)) {
				return true;
			} else if (inv.getItem(1).getItemMeta().getDisplayName().equalsIgnoreCase(ConfigValues.PerkAktiviertLVL1)) {
				return true;
			} else if (inv.getItem(1).getItemMeta().getDisplayName().equalsIgnoreCase(ConfigValues.PerkAktiviertLVL2)) {
				return true;
			} else {
				return false;
			}
		}

		else {

			return false;
		}

	}

	/**
	 * Empty slots and stained glass panes give AIR. A player without the perk's permission gets
	 * NotBought; otherwise PerkAPI's activation or level state picks the item. The icon's display
	 * name must match a PerkItems name, because the string from istoPermPerk is split on ';' and
	 * its second part is read.
	 */
	public static ItemStack gets(ItemStack i, Player p) {
		if (i != null && i.getType() != Material.AIR) {
			if (i.getType() != Material.STAINED_GLASS_PANE) {
				// Item to perm
				String s = istoPermPerk(i);
				String perm = s.split(";")[0];
				String perk = s.split(";")[1];
				// A '#' marks a perk with two levels. The FastRun icon, for example, yields
				// "perks.fastrun#perks.fastrun2;FASTRUN", so perm1 is perks.fastrun, perm2 is
				// perks.fastrun2 and perk is FASTRUN.
				if (!perm.contains("#")) {
					if (Permissions.hasPerm(p, perm)) {
						if (PerkAPI.isActivated(perk, p)) {
							return InvItems.activated();
						} else
							return InvItems.deactivated();
					} else
						return InvItems.NotBought();
				} else {

					// String1 firstlvl
					// String2 secondlvl
					String perm1 = perm.split("#")[0];
					String perm2 = perm.split("#")[1];
					// Holding either level's permission counts as bought. Level 1 is tested before
					// level 2, and a bought perk at neither level shows as deactivated.
					if (Permissions.hasPerm(p, perm1) || Permissions.hasPerm(p, perm2)) {
						if (PerkAPI.isLevel(perk, p, 1)) {
							return InvItems.activatedlvl1();
						} else if (PerkAPI.isLevel(perk, p, 2)) {
							return InvItems.activatedlvl2();
						} else
							return InvItems.deactivated();
					} else
						return InvItems.NotBought();
				}
			} else {
				return new ItemStack(Material.AIR);
			}
		} else {
			return new ItemStack(Material.AIR);
		}

	}

	/**
	 * Reads the page from the name of the item in slot 46. "§1" gives 2, while "§0", an empty
	 * slot, a nameless item or any other name gives 1.
	 */
	public static int invsite(Inventory inv) {

		if (inv.getItem(46) != null && inv.getItem(46).getType() != Material.AIR && inv.getItem(46).hasItemMeta() && inv.getItem(46).getItemMeta().getDisplayName() != null && inv.getItem(46).getItemMeta().getDisplayName().equalsIgnoreCase("§0")) {
			return 1;
		}
		if (inv.getItem(46) != null && inv.getItem(46).getType() != Material.AIR && inv.getItem(46).hasItemMeta() && inv.getItem(46).getItemMeta().getDisplayName() != null && inv.getItem(46).getItemMeta().getDisplayName().equalsIgnoreCase("§1")) {
			return 2;
		}
		return 1;

	}

	/**
	 * Counts 18 config flags; flying counts only when PerksPlugin.FlyPerkPS is also true. With
	 * every flag true the result is 18, or 17 if FlyPerkPS is false.
	 */
	public static int countPerks() {

		int i = 0;
		if (ConfigValues.PerkKeinFallschaden) {
			i++;
		}
		if (ConfigValues.PerkNachtsicht) {
			i++;
		}
		if (ConfigValues.PerkDoppelteXP) {
			i++;
		}
		if (ConfigValues.PerkSchnellerabbauen) {
			i++;
		}
		if (ConfigValues.PerkKeinFeuerschaden) {
			i++;
		}
		if (ConfigValues.PerkFastRun) {
			i++;
		}
		if (ConfigValues.PerkKeinertrinken) {
			i++;
		}
		if (ConfigValues.PerkXPnachTodbehalten) {
			i++;
		}
		if (ConfigValues.PerkKeinHunger) {
			i++;
		}
		if (PerksPlugin.FlyPerkPS && ConfigValues.PerkFliegen) {
			i++;
		}
		if (ConfigValues.PerkTelekinese) {
			i++;
		}
		if (ConfigValues.PerkInstantSmelt) {
			i++;
		}
		if (ConfigValues.PerkJumpboost) {
			i++;
		}
		if (ConfigValues.PerkStaerke) {
			i++;
		}
		if (ConfigValues.PerkDoppelterDrop) {
			i++;
		}
		if (ConfigValues.PerkLeuchten) {
			i++;
		}
		if (ConfigValues.PerkKeepInventory) {
			i++;
		}
		if (ConfigValues.PerkSpawnerabbauen) {
			i++;
		}

		return i;
	}

	/**
	 * Counts the first 15 of the same flags, leaving out Leuchten, KeepInventory and
	 * Spawnerabbauen, so with every flag true it gives 15.
	 */
	public static int countPerkssite1() {

		int i = 0;
		if (ConfigValues.PerkKeinFallschaden) {
			i++;
		}
		if (ConfigValues.PerkNachtsicht) {
			i++;
		}
		if (ConfigValues.PerkDoppelteXP) {
			i++;
		}
		if (ConfigValues.PerkSchnellerabbauen) {
			i++;
		}
		if (ConfigValues.PerkKeinFeuerschaden) {
			i++;
		}
		if (ConfigValues.PerkFastRun) {
			i++;
		}
		if (ConfigValues.PerkKeinertrinken) {
			i++;
		}
		if (ConfigValues.PerkXPnachTodbehalten) {
			i++;
		}
		if (ConfigValues.PerkKeinHunger) {
			i++;
		}
		if (PerksPlugin.FlyPerkPS && ConfigValues.PerkFliegen) {
			i++;
		}
		if (ConfigValues.PerkTelekinese) {
			i++;
		}
		if (ConfigValues.PerkInstantSmelt) {
			i++;
		}
		if (ConfigValues.PerkJumpboost) {
			i++;
		}
		if (ConfigValues.PerkStaerke) {
			i++;
		}
		if (ConfigValues.PerkDoppelterDrop) {
			i++;
		}

		return i;

	}

	/**
	 * Compares the display name, ignoring case, with the name of a freshly built PerkItems icon
	 * for each perk. It returns "permission;KEY" for one-level perks, or
	 * "permission1#permission2;KEY" for two-level ones. Every comparison runs, so if two
	 * configured names are equal the later match wins; a name matching none returns "". The item
	 * must carry meta.
	 */
	public static String istoPermPerk(ItemStack i) {
		String s = "";
		String dp = i.getItemMeta().getDisplayName();

		if (dp.equalsIgnoreCase(PerkItems.KeinFallschaden().getItemMeta().getDisplayName())) {
			s = "perks.keinfallschaden" + ";" + "KEINFALLSCHADEN";
		}
		if (dp.equalsIgnoreCase(PerkItems.Nachtsicht().getItemMeta().getDisplayName())) {
			s = "perks.nachtsicht" + ";" + "NACHTSICHT";
		}
		if (dp.equalsIgnoreCase(PerkItems.DoppelteXP().getItemMeta().getDisplayName())) {
			s = "perks.doppeltexp" + ";" + "DOPPELTEXP";
		}
		if (dp.equalsIgnoreCase(PerkItems.Schnellerabbauen().getItemMeta().getDisplayName())) {
			s = "perks.schnellerabbauen#perks.schnellerabbauen2" + ";" + "SCHNELLERABBAUEN";
		}
		if (dp.equalsIgnoreCase(PerkItems.KeinFeuerschaden().getItemMeta().getDisplayName())) {
			s = "perks.keinfeuerschaden" + ";" + "KEINFEUERSCHADEN";
		}
		if (dp.equalsIgnoreCase(PerkItems.FastRun().getItemMeta().getDisplayName())) {
			s = "perks.fastrun#perks.fastrun2" + ";" + "FASTRUN";
		}
		if (dp.equalsIgnoreCase(PerkItems.Keinertrinken().getItemMeta().getDisplayName())) {
			s = "perks.keinertrinken" + ";" + "KEINERTRINKEN";
		}
		if (dp.equalsIgnoreCase(PerkItems.XPnachTodbehalten().getItemMeta().getDisplayName())) {
			s = "perks.xpnachtodbehalten" + ";" + "XPNACHTODBEHALTEN";
		}
		if (dp.equalsIgnoreCase(PerkItems.KeinHunger().getItemMeta().getDisplayName())) {
			s = "perks.keinhunger" + ";" + "KEINHUNGER";
		}
		if (dp.equalsIgnoreCase(PerkItems.Fliegen().getItemMeta().getDisplayName())) {
			s = "perks.fliegen#perks.fliegen2" + ";" + "FLIEGEN";
		}
		if (dp.equalsIgnoreCase(PerkItems.DoppelterDrop().getItemMeta().getDisplayName())) {
			s = "perks.doppelterdrop" + ";" + "DOPPELTERDROP";
		}
		if (dp.equalsIgnoreCase(PerkItems.Telekinese().getItemMeta().getDisplayName())) {
			s = "perks.telekinese" + ";" + "TELEKINESE";
		}
		if (dp.equalsIgnoreCase(PerkItems.InstantSmelt().getItemMeta().getDisplayName())) {
			s = "perks.instantsmelt" + ";" + "INSTANTSMELT";
		}
		if (dp.equalsIgnoreCase(PerkItems.Jumpboost().getItemMeta().getDisplayName())) {
			s = "perks.jumpboost#perks.jumpboost2" + ";" + "JUMPBOOST";
		}
		if (dp.equalsIgnoreCase(PerkItems.Staerke().getItemMeta().getDisplayName())) {
			s = "perks.staerke#perks.staerke2" + ";" + "STARKE";
		}
		if (dp.equalsIgnoreCase(PerkItems.Leuchten().getItemMeta().getDisplayName())) {
			s = "perks.leuchten" + ";" + "LEUCHTEN";
		}
		if (dp.equalsIgnoreCase(PerkItems.KeepInv().getItemMeta().getDisplayName())) {
			s = "perks.keepinventory" + ";" + "KEEPINVENTORY";
		}
		if (dp.equalsIgnoreCase(PerkItems.Spawnerabbauen().getItemMeta().getDisplayName())) {
			s = "perks.spawnerabbauen" + ";" + "SPAWNERABBAUEN";
		}

		return s;

	}
}
