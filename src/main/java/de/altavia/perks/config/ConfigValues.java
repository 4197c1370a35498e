/*
 * Holds the global static settings that Config.load fills from config.yml and that other classes
 * read directly. The initial values apply only until load runs. MySQL is the one field that load
 * does not assign, and PerkAPI reads it to choose between the YAML file and the database.
 */
package de.altavia.perks.config;

import java.util.ArrayList;

public class ConfigValues {

	//Messages
	public static String InventarName = "";
	
	public static String PerkNichtgekauft = "";
	/**
	 * This stays null until Config.load assigns the converted lore list; ItemFastRunlore works the
	 * same way.
	 */
	public static ArrayList<String> PerkNichtgekauftlore = null;
	
	public static String PerkDeaktiviert = "";
	public static String PerkAktiviert = "";
	public static String PerkAktiviertLVL1 = "";
	public static String PerkAktiviertLVL2 = "";
	public static String PfeilRechts = "";
	public static String PfeilLinks = "";
	
	public static String ItemKeinFallschaden = "";
	public static String ItemNachtsicht = "";
	public static String ItemDoppelteXP = "";
	public static String ItemSchnellerabbauen = "";
	public static String ItemKeinFeuerschaden = "";
	public static String ItemFastRun = "";
	public static ArrayList<String> ItemFastRunlore = null;
	public static String ItemKeinertrinken = "";
	public static String ItemXPnachTodbehalten = "";
	public static String ItemKeinHunger = "";
	public static String ItemFliegen = "";
	public static String ItemTelekinese = "";
	public static String ItemInstantSmelt = "";
	public static String ItemJumpboost = "";
	public static String ItemStaerke = "";
	public static String ItemDoppelterDrop = "";
	public static String ItemLeuchten = "";
	public static String ItemKeepInventory = "";
	public static String ItemSpawnerabbauen = "";
	
	/**
	 * These switches start as true, but load replaces every one of them with the config value, and
	 * a missing key gives false.
	 */
	public static boolean PerkKeinFallschaden = true;
	public static boolean PerkNachtsicht = true;
	public static boolean PerkDoppelteXP = true;
	public static boolean PerkSchnellerabbauen = true;
	public static boolean PerkKeinFeuerschaden = true;
	public static boolean PerkFastRun = true;
	public static boolean PerkKeinertrinken = true;
	public static boolean PerkXPnachTodbehalten = true;
	public static boolean PerkKeinHunger = true;
	public static boolean PerkFliegen = true;
	public static boolean PerkTelekinese = true;
	public static boolean PerkInstantSmelt = true;
	public static boolean PerkJumpboost = true;
	public static boolean PerkStaerke = true;
	public static boolean PerkDoppelterDrop = true;
	public static boolean PerkLeuchten = true;
	public static boolean PerkKeepInventory = true;
	/**
	 * This is the only perk switch that starts as false.
	 */
	public static boolean PerkSpawnerabbauen = false;
	
	public static int FlyCooldown = 0;
	public static String FlyMSGStart = "";
	public static String FlyMSGCount = "";
	
	/**
	 * Starts at 1, but load overwrites it, and a missing key gives 0.
	 */
	public static int EffectPerksReplayCooldown = 1;
	
	public static boolean PerkKeys = true;
	
	public static String PerksAdmin_KeineRechte = "";
	
	/**
	 * When false, PerkAPI reads and writes players.yml; when true, it goes through MySQLAPI.
	 */
	public static boolean MySQL = false;
}
