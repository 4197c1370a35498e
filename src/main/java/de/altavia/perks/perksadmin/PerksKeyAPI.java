/*
 * Reads and writes a player's key level per perk, going through MySQLAPI_Keys when
 * ConfigValues.MySQL is true and otherwise through plugins/Perks/players.yml at
 * "<uuid>.keys.<perk>". The file is reloaded on every call and saved after every write, so no
 * level is cached here. The yes/no checks, activate and deactivate all route through getKeyLevel
 * and setKey.
 */
package de.altavia.perks.perksadmin;

import de.altavia.perks.config.ConfigValues;
import de.altavia.perks.mysql.MySQLAPI_Keys;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class PerksKeyAPI {

	public static void setKey(Player player, String perk, int i) {
		if (ConfigValues.MySQL) {
			MySQLAPI_Keys.setLevel(perk, player, i);
		} else {
			File file = new File("plugins//Perks//players.yml");
			YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
			// A level of zero or below removes the entry, so deactivate leaves no key behind.
			if (i > 0) {
				cfg.set(player.getUniqueId().toString() + ".keys." + perk, i);
			} else {
				cfg.set(player.getUniqueId().toString() + ".keys." + perk, null);
			}
			try {
				cfg.save(file);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public static int getKeyLevel(Player player, String perk) {
		if (ConfigValues.MySQL) {
			return MySQLAPI_Keys.getLevel(perk, player);
		} else {
			File file = new File("plugins//Perks//players.yml");
			YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
			// An absent entry reads as 0, which hasKey treats as no key.
			return cfg.getInt(player.getUniqueId().toString() + ".keys." + perk);
		}
	}
	
	public static boolean isKeyLevel2(Player player, String perk) {
		if(getKeyLevel(player, perk) == 2){
			return true;
		}else{
			return false;
		}
	}
	
	public static boolean isKeyLevel1(Player player, String perk) {
		if(getKeyLevel(player, perk) == 1){
			return true;
		}else{
			return false;
		}
	}

	public static boolean hasKey(Player player, String perk) {
		if (getKeyLevel(player, perk) > 0) {
			return true;
		} else {
			return false;
		}
	}
	
	
	public static void activate(Player player, String perk) {
		setKey(player, perk, 1);
	}

	public static void deactivate(Player player, String perk) {
		setKey(player, perk, 0);
	}

}
