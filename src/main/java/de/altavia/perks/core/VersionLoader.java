/*
 * Runs once at startup to detect the Minecraft and PlotSquared versions and pick one of three
 * fly-perk implementations. It stores the result in PerksPlugin.FlyPerkPS and PerksPlugin.use.
 * Without PlotSquared it sets pver to "notfound" and activates no fly perk.
 */
package de.altavia.perks.core;

import de.altavia.perks.fly.FlyPerk1;
import de.altavia.perks.fly.FlyPerk2;
import de.altavia.perks.fly.FlyPerk3;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;

public class VersionLoader {
	
	/**
	 * Holds at most the first six characters of the PlotSquared version, or "notfound".
	 */
	public static String pver = "";
	
	@SuppressWarnings("deprecation")
	public static void load(){
		// Dots become commas because String.split takes a regex, and a bare "." would match every
		// character.
		String bukkitversion = Bukkit.getServer().getBukkitVersion().replace(".", ",");
		// Keeps the first two parts and only the first character of the third. For example,
		// "1.16.5-R0.1-SNAPSHOT" becomes "1,16,5-R0,1-SNAPSHOT", splits into "1", "16", "5-R0",
		// and yields "1.16.5".
		String serverversion = bukkitversion.split(",")[0] + "." + bukkitversion.split(",")[1] + "." + bukkitversion.split(",")[2].substring(0, 1);
		System.out.println("[PERKS] Server Version: " + serverversion + " erkannt");
		
		/* Einbinden Fly Perks aus PS (PlotSquared) */
		
		// Voerst Geht es nur um Plotsquared
		if (Bukkit.getPluginManager().getPlugin("PlotSquared") != null) {
			System.out.println("[PERKS] PlotSquared erkannt.");
			PerksPlugin.FlyPerkPS = true;
			String plotversion = Bukkit.getPluginManager().getPlugin("PlotSquared").getDescription().getVersion();
			// Truncating to six characters means later checks compare against a prefix. For
			// example, "18.12.12" becomes "18.12.", while "4.453" (five characters) is kept whole.
			if (plotversion.length() >= 6) {
				pver = plotversion.substring(0, 6);
			} else {
				pver = plotversion;
			}

			System.out.println("[PERKS] PlotSquared Version: " + pver);
		}else {
			System.out.println("[PERKS] PlotSquared nicht gefunden! Sollte dies ein Fehler sein, bitte den Pluginersteller melden.");
			pver = "notfound";
		}
		
		if(PerksPlugin.FlyPerkPS) {
			// Exact version strings are checked first. Anything unmatched falls through to the
			// server-version and prefix rules below.
			if (pver.startsWith("5.") || pver.equalsIgnoreCase("6.")) {
				// PlotSquared v5 und v6
				PerksPlugin.use = 1;
			} else if (pver.equalsIgnoreCase("18.12.")) {
				PerksPlugin.use = 2;
			} else if (pver.equalsIgnoreCase("4.453") || pver.equalsIgnoreCase("4.400")) {
				// PlotSquared v4
				PerksPlugin.use = 3;
			} else {
				// On Minecraft 1.8 through 1.12, mode 2 is used whatever the PlotSquared version.
				if (serverversion.startsWith("1.8") || serverversion.startsWith("1.9") || serverversion.startsWith("1.10") || serverversion.startsWith("1.11") || serverversion.startsWith("1.12")) {
					// Minecraft 1.8 - 1.12
					PerksPlugin.use = 2;
				} else {
					if (pver.startsWith("4.")) {
						// PlotSquared v4
						PerksPlugin.use = 3;
					} else if (pver.startsWith("3.0")) {
						// PlotSquared Version 3.0.*
						PerksPlugin.use = 2;
					} else {
						// Any other PlotSquared version defaults to mode 2.
						PerksPlugin.use = 2;
					}
				}
			}

			PluginManager pm = Bukkit.getPluginManager();

			// Mode 1 starts through a static call, while modes 2 and 3 are event listeners.
			if (PerksPlugin.use == 1) {
				FlyPerk1.playFlyPerks();
			} else if (PerksPlugin.use == 2) {
				pm.registerEvents(new FlyPerk2(), PerksPlugin.getPlugin());
			} else if (PerksPlugin.use == 3) {
				pm.registerEvents(new FlyPerk3(), PerksPlugin.getPlugin());
			}
		}
		
	}

}
