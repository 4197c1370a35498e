/*
 * Stores and reads per-player perk levels, either in the YAML file plugins/Perks/players.yml under
 * "<uuid>.perks.<perk>" or through MySQLAPI, as chosen by ConfigValues.MySQL at call time. setPerk
 * and getLevel are the only two methods that touch storage. Every other method is built on them: a
 * level of 0 means off, and Activate sets level 1.
 */
package de.altavia.perks.api;

import de.altavia.perks.config.ConfigValues;
import de.altavia.perks.mysql.MySQLAPI;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class PerkAPI {

	/**
	 * In file mode the YAML is loaded fresh and saved on every call, so nothing is cached between
	 * calls; a failed save is only printed.
	 */
	public static void setPerk(String perk, Player player, int level) {
		if (!ConfigValues.MySQL) {
			File file = new File("plugins//Perks//players.yml");
		    YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        	if (level != 0) {
        		cfg.set(player.getUniqueId().toString()+".perks."+perk, level);
        	} else {
        		// Setting the path to null removes the key, so level 0 leaves no entry rather than
        		// storing 0.
        		cfg.set(player.getUniqueId().toString()+".perks."+perk, null);
        	}
			try {
				cfg.save(file);
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			MySQLAPI.setLevel(perk, player, level);
		}
	}
	
	/**
	 * A missing key reads as 0 from getInt, so a player with no entry is treated as not activated.
	 */
	public static int getLevel(String perk, Player player) {
		if (!ConfigValues.MySQL) {
			File file = new File("plugins//Perks//players.yml");
		    YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		    return cfg.getInt(player.getUniqueId().toString()+".perks."+perk);
		} else {
			return MySQLAPI.getLevel(perk, player);
		}
	}
	
	public static boolean isActivated(String perk, Player player) {
		if (getLevel(perk, player) != 0) {
			return true;
		}
		return false;
	}
	
	public static boolean isLevel(String perk, Player player, int level) {
		if (getLevel(perk, player) == level) {
			return true;
		}
		return false;
	}
	
	public static void Activate(String perk, Player player) {
		setPerk(perk, player, 1);
	}
	
	public static void Deactivate(String perk, Player player) {
		setPerk(perk, player, 0);
	}

    /**
     * Returns the new state: any non-zero level, such as 2, is switched to 0 and returns false,
     * while level 0 becomes 1 and returns true.
     */
    public static boolean Toggle(String perk, Player player) {
        if (isActivated(perk, player)) {
            Deactivate(perk, player);
            return false;
        }
        Activate(perk, player);
        return true;
    }
}
