/*
 * Defines the permission node for each perk, all built on one prefix, and checks whether a player
 * may use a perk. The check accepts either the Bukkit permission node itself or a perk key whose
 * level, read through PerksKeyAPI, is high enough for that node.
 */
package de.altavia.perks.api;

import de.altavia.perks.perksadmin.PerksKeyAPI;

import org.bukkit.entity.Player;

public class Permissions {

	/**
	 * Every node below is built from this prefix, and hasPerm strips it off again, so changing it
	 * changes both sides together.
	 */
	public static final String PREFIX = "perks.";
	public static final String PERKSADMIN = PREFIX+"admin";
	public static final String SEEPERMS = PREFIX+"seeperms";
	public static final String KEINFALLSCHADEN = PREFIX+"keinfallschaden";
	public static final String NACHTSICHT = PREFIX+"nachtsicht";
	public static final String DOPPELTEXP = PREFIX+"doppeltexp";
	public static final String SCHNELLERABBAUEN = PREFIX+"schnellerabbauen";
	public static final String SCHNELLERABBAUEN2 = PREFIX+"schnellerabbauen2";
	public static final String KEINFEUERSCHADEN = PREFIX+"keinfeuerschaden";
	public static final String FASTRUN = PREFIX+"fastrun";
	public static final String FASTRUN2 = PREFIX+"fastrun2";
	public static final String KEINERTRINKEN = PREFIX+"keinertrinken";
	public static final String XPNACHTODBEHALTEN = PREFIX+"xpnachtodbehalten";
	public static final String KEINHUNGER = PREFIX+"keinhunger";
	public static final String FLIEGEN = PREFIX+"fliegen";
	public static final String FLIEGEN2 = PREFIX+"fliegen2";
	public static final String TELEKINESE = PREFIX+"telekinese";
	public static final String INSTANTSMELT = PREFIX+"instantsmelt";
	public static final String JUMPBOOST = PREFIX+"jumpboost";
	public static final String JUMPBOOST2 = PREFIX+"jumpboost2";
	public static final String STAERKE = PREFIX+"staerke";
	public static final String STAERKE2 = PREFIX+"staerke2";
	public static final String DOPPELTERDROP = PREFIX+"doppelterdrop";
	public static final String LEUCHTEN = PREFIX+"leuchten";
	public static final String KEEPINVENTORY = PREFIX+"keepinventory";
	public static final String SPAWNERABBAUEN = PREFIX+"spawnerabbauen";

	public static boolean hasPerm(Player player, String perm) {
		// Turns the node into a key name and a level: perks.fastrun2 becomes FASTRUN2, giving
		// level 2 and perk FASTRUN, while perks.staerke gives level 1 and perk STARKE, the
		// spelling passed to the key lookup.
		String perkinfo = perm.replace(Permissions.PREFIX, "").toUpperCase();
		int level = 1;
		if (perkinfo.contains("2")) {
			level = 2;
		}
		String perk = perkinfo.replace("2", "").replace("STAERKE", "STARKE");
		if (player.hasPermission(perm)) {
			return true;
		}
		if ((perk != null) && (PerksKeyAPI.getKeyLevel(player, perk) >= level)) {
			return true;
		}
		return false;
	}
}
