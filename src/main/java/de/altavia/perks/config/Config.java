/*
 * Copies settings from the plugin's config.yml into the static fields of ConfigValues, which the
 * rest of the plugin reads. load(false) first writes the default config if none exists, and
 * load(true) re-reads the file from disk. A stored Version below 210 deletes the file and writes
 * the default again. Display strings then have '&' turned into the '§' colour prefix, perk
 * switches are read as booleans, and the cooldowns are read as ints.
 */
package de.altavia.perks.config;

import de.altavia.perks.core.PerksPlugin;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;

public class Config {

	/**
	 * Every getString(...).replace line below needs its key to be present, because a missing key
	 * gives null and replace then throws.
	 */
	public static void load(boolean reload) {
        if (!reload) {
        	PerksPlugin.getPlugin().saveDefaultConfig();
        } else {
        	PerksPlugin.getPlugin().reloadConfig();
        }
        FileConfiguration cfg = PerksPlugin.getPlugin().getConfig();
        
        //Version
        if (cfg.getString("Version") != null) {
	        // The dots are stripped before parsing, so "2.1.0" becomes 210. A version containing
	        // anything other than digits and dots makes Integer.valueOf throw
	        // NumberFormatException.
	        int version = Integer.valueOf(cfg.getString("Version").replace(".", ""));
	        if (version < 210) {
	        	File file = new File("plugins//Perks//config.yml");
	        	if (file.exists()) {
	        		file.delete();
	        	}
	        	PerksPlugin.getPlugin().saveDefaultConfig();
	        }
        }
        
        //Inhalt
        ConfigValues.InventarName = cfg.getString("Inventarname").replace("&", "§");
        	
        //Item Perk nicht gekauft
        ConfigValues.PerkNichtgekauft = cfg.getString("Item.NichtGekauft.Name").replace("&", "§");
        // Lore lines are converted one by one through replaceLoreColorCodes, since a list cannot
        // take a single replace call.
        ConfigValues.PerkNichtgekauftlore = Config.replaceLoreColorCodes(cfg.getStringList("Item.NichtGekauft.Lore"));
        
        //Item Perk gekauft
        ConfigValues.PerkDeaktiviert = cfg.getString("Item.PerkDeaktiviert").replace("&", "§");
        ConfigValues.PerkAktiviert = cfg.getString("Item.PerkAktiviert").replace("&", "§");
        ConfigValues.PerkAktiviertLVL1 = cfg.getString("Item.PerkAktiviertLevel1").replace("&", "§");
        ConfigValues.PerkAktiviertLVL2 = cfg.getString("Item.PerkAktiviertLevel2").replace("&", "§");
        // After the colour codes are converted, the literal "AE" is turned into 'ä'; the same is
        // done for ItemStaerke below.
        ConfigValues.PfeilRechts = cfg.getString("Item.PfeilRechts").replace("&", "§").replace("AE", "ä");
        ConfigValues.PfeilLinks = cfg.getString("Item.PfeilLinks").replace("&", "§");
        
        //Item Perks
        ConfigValues.ItemKeinFallschaden = cfg.getString("Item.Perk.KeinFallschaden").replace("&", "§");
        
        ConfigValues.ItemFastRun = cfg.getString("Item.Perk.FastRun.Name").replace("&", "§");
        ConfigValues.ItemFastRunlore = Config.replaceLoreColorCodes(cfg.getStringList("Item.Perk.FastRun.Lore"));
        
        ConfigValues.ItemNachtsicht = cfg.getString("Item.Perk.Nachtsicht").replace("&", "§");

        ConfigValues.ItemKeinertrinken = cfg.getString("Item.Perk.Keinertrinken").replace("&", "§");
        
        ConfigValues.ItemDoppelteXP = cfg.getString("Item.Perk.DoppelteXP").replace("&", "§");
        
        ConfigValues.ItemXPnachTodbehalten = cfg.getString("Item.Perk.XPnachTodbehalten").replace("&", "§");
        
        ConfigValues.ItemSchnellerabbauen = cfg.getString("Item.Perk.Schnellerabbauen").replace("&", "§");
        
        ConfigValues.ItemKeinHunger = cfg.getString("Item.Perk.KeinHunger").replace("&", "§");
        
        ConfigValues.ItemKeinFeuerschaden = cfg.getString("Item.Perk.KeinFeuerschaden").replace("&", "§");
        
        ConfigValues.ItemFliegen = cfg.getString("Item.Perk.Fliegen").replace("&", "§");
        
        ConfigValues.ItemTelekinese = cfg.getString("Item.Perk.Telekinese").replace("&", "§");
        
        ConfigValues.ItemInstantSmelt = cfg.getString("Item.Perk.InstantSmelt").replace("&", "§");
        
        ConfigValues.ItemJumpboost = cfg.getString("Item.Perk.Jumpboost").replace("&", "§");
        
        // The config key is spelled "Starke", while the field is ItemStaerke.
        ConfigValues.ItemStaerke = cfg.getString("Item.Perk.Starke").replace("&", "§").replace("AE", "ä");
        
        ConfigValues.ItemDoppelterDrop = cfg.getString("Item.Perk.DoppelterDrop").replace("&", "§");
        
        ConfigValues.ItemLeuchten = cfg.getString("Item.Perk.Leuchten").replace("&", "§");
        
        ConfigValues.ItemKeepInventory = cfg.getString("Item.Perk.KeepInventory").replace("&", "§");
        
        ConfigValues.ItemSpawnerabbauen = cfg.getString("Item.Perk.Spawnerabbauen").replace("&", "§");
        
        //Perks aktiviert
        ConfigValues.PerkKeinFallschaden = cfg.getBoolean("Perks.KeinFallschaden");
        
        ConfigValues.PerkFastRun = cfg.getBoolean("Perks.FastRun");
        
        ConfigValues.PerkNachtsicht = cfg.getBoolean("Perks.Nachtsicht");

        ConfigValues.PerkKeinertrinken = cfg.getBoolean("Perks.Keinertrinken");
        
        ConfigValues.PerkDoppelteXP = cfg.getBoolean("Perks.DoppelteXP");
        
        ConfigValues.PerkXPnachTodbehalten = cfg.getBoolean("Perks.XPnachTodbehalten");
        
        ConfigValues.PerkSchnellerabbauen = cfg.getBoolean("Perks.Schnellerabbauen");
        
        ConfigValues.PerkKeinHunger = cfg.getBoolean("Perks.KeinHunger");
        
        ConfigValues.PerkKeinFeuerschaden = cfg.getBoolean("Perks.KeinFeuerschaden");
        
        ConfigValues.PerkFliegen = cfg.getBoolean("Perks.Fliegen");
        
        ConfigValues.PerkTelekinese = cfg.getBoolean("Perks.Telekinese");
        
        ConfigValues.PerkInstantSmelt = cfg.getBoolean("Perks.InstantSmelt");
        
        ConfigValues.PerkJumpboost = cfg.getBoolean("Perks.Jumpboost");
        
        ConfigValues.PerkStaerke = cfg.getBoolean("Perks.Starke");
        
        ConfigValues.PerkDoppelterDrop = cfg.getBoolean("Perks.DoppelterDrop");
        
        ConfigValues.PerkLeuchten = cfg.getBoolean("Perks.Leuchten");
        
        ConfigValues.PerkKeepInventory = cfg.getBoolean("Perks.KeepInventory");
        
        ConfigValues.PerkSpawnerabbauen = cfg.getBoolean("Perks.Spawnerabbauen");
        
        //Fly
        ConfigValues.FlyCooldown = cfg.getInt("Zusatz.FlyPerkLVL2.Cooldown");
        ConfigValues.FlyMSGStart = cfg.getString("Zusatz.FlyPerkLVL2.MSGStart").replace("&", "§");
        ConfigValues.FlyMSGCount = cfg.getString("Zusatz.FlyPerkLVL2.MSGCount").replace("&", "§");
        
        ConfigValues.EffectPerksReplayCooldown = cfg.getInt("Zusatz.EffectPerks.replaycooldown");
        
        ConfigValues.PerkKeys = cfg.getBoolean("PerksAdmin.PerkKeys");
        // Unlike the other strings, this one uses translateAlternateColorCodes, which converts '&'
        // only when a valid colour code follows; "UE" becomes 'ü' before that.
        ConfigValues.PerksAdmin_KeineRechte = ChatColor.translateAlternateColorCodes('&', cfg.getString("PerksAdmin.KeineRechte").replace("UE", "ü"));
	}

	//Config Helpers
	public static ArrayList<String> replaceLoreColorCodes(List<String> list) {
		// Builds a new list and leaves the input untouched; an empty input gives an empty list.
		ArrayList<String> withColor = new ArrayList<>();
		for (String s : list) {
			withColor.add(s.replace("&", "§"));
		}
		return withColor;
	}
}
