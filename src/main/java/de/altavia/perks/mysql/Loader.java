/*
 * When MySQL.enabled is set and the connection succeeds, creates a Players table with one INT
 * column per perk, defaulting to 0, and a PerkKeys table keyed by UUID and perk, then sets
 * ConfigValues.MySQL. A failed connection only prints that players.yml is used.
 */
package de.altavia.perks.mysql;

import de.altavia.perks.config.ConfigValues;
import de.altavia.perks.core.PerksPlugin;

import org.bukkit.configuration.file.FileConfiguration;

public class Loader {

	public static void startLoad() {
		FileConfiguration cfg = PerksPlugin.getPlugin().getConfig();
		if (cfg.getBoolean("MySQL.enabled")) {
			if (MySQL.connect(cfg.getString("MySQL.host"), cfg.getInt("MySQL.port"), cfg.getString("MySQL.database"), cfg.getString("MySQL.user"), cfg.getString("MySQL.password"))) {
				// Spalten wie in PerkApiMySQL, dazu SPAWNERABBAUEN
				String perks = "";
				// Each name adds a column definition, for example ", KEINFALLSCHADEN INT DEFAULT
				// 0", whose leading comma follows the UUID key column.
				for (String perk : new String[] { "KEINFALLSCHADEN", "NACHTSICHT", "DOPPELTEXP", "SCHNELLERABBAUEN", "SCHNELLERABBAUEN2", "KEINFEUERSCHADEN", "FASTRUN", "FASTRUN2", "KEINERTRINKEN", "XPNACHTODBEHALTEN", "KEINHUNGER", "FLIEGEN", "FLIEGEN2", "TELEKINESE", "INSTANTSMELT", "JUMPBOOST", "STARKE", "STARKE2", "DOPPELTERDROP", "LEUCHTEN", "KEEPINVENTORY", "SPAWNERABBAUEN" }) {
					perks += ", " + perk + " INT DEFAULT 0";
				}
				// IF NOT EXISTS leaves an existing table unchanged, so a name added to the array
				// gets no column in an existing database.
				MySQL.update("CREATE TABLE IF NOT EXISTS Players (UUID VARCHAR(64) PRIMARY KEY" + perks + ")");
				MySQL.update("CREATE TABLE IF NOT EXISTS PerkKeys (UUID VARCHAR(64), PERK VARCHAR(64), LEVEL INT, PRIMARY KEY (UUID, PERK))");
				ConfigValues.MySQL = true;
				System.out.println("[PERKS] Die Perks werden in MySQL gespeichert.");
			} else {
				System.out.println("[PERKS] Die Perks werden in players.yml gespeichert.");
			}
		}
	}
}
