/*
 * Main plugin class that starts and stops the perks system. onEnable stores the instance in a
 * static field, runs PlotSquared and server version detection, loads the config, registers both
 * commands and four listeners, starts the effect perks, bStats metrics, the loader and
 * VersionSetter. onDisable closes the MySQL connection. Other classes reach the instance through
 * getPlugin(), so every such call depends on onEnable having run first.
 */
package de.altavia.perks.core;

import de.altavia.perks.cmd.PerksCommand;
import de.altavia.perks.config.Config;
import de.altavia.perks.listener.EffectPerks;
import de.altavia.perks.listener.InvClickListener;
import de.altavia.perks.listener.PerksListener;
import de.altavia.perks.mysql.Loader;
import de.altavia.perks.mysql.MySQL;
import de.altavia.perks.perksadmin.PerksAdminCommand;
import de.altavia.perks.perksadmin.PerksAdminListener;
import de.altavia.perks.perksadmin.PerksKeyActivate;

import org.bstats.bukkit.Metrics;
import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Initialisierungsklasse des Perks Plugins
 */


public class PerksPlugin extends JavaPlugin{
	
	public static PerksPlugin plugin;
	/**
	 * Set to true by VersionLoader.load only when PlotSquared is installed.
	 */
	public static boolean FlyPerkPS = false; // Bool, ob die Fly-Perks auf PS aktiv sind
	/**
	 * Fly-perk mode chosen by VersionLoader: 0 leaves fly perks off, 1 calls
	 * FlyPerk1.playFlyPerks(), 2 registers FlyPerk2 and 3 registers FlyPerk3.
	 */
	public static int use = 0;
	
	
	EffectPerks effectperks = new EffectPerks();
	
	@Override
	public void onEnable() {
		// Must come before VersionLoader.load(), because that method registers fly listeners with
		// getPlugin(), which would otherwise still be null.
		plugin = this;
		
		VersionLoader.load();
		Config.load(false);
		
		// Einbinden der Commands
		getCommand("perks").setExecutor(new PerksCommand());
		getCommand("perksadmin").setExecutor(new PerksAdminCommand());
		
		// Einbinden der Listener
		PluginManager pm = Bukkit.getPluginManager();
		
		pm.registerEvents(new InvClickListener(), this);

		pm.registerEvents(new PerksListener(), this);
		pm.registerEvents(new PerksAdminListener(), this);
		pm.registerEvents(new PerksKeyActivate(), this);
		
		effectperks.playPerks(); // Starten des Effect-Perks

		// Einbinden des Metrics
		int pluginid = 8696; // Die ID des Plugins
		new Metrics(this, pluginid);
		
		// The § codes colour the following text in clients that render Minecraft formatting codes.
		System.out.println("[PERKS] Perk Plugin v" + getDescription().getVersion() + " von DevNorth wurde §aaktiviert! " + 1); //Console Nachricht
		
		Loader.startLoad();
		
		VersionSetter.loadV();
		
	}

	@Override
	public void onDisable() {
		System.out.println("[PERKS] Perk Plugin v" + getDescription().getVersion() + " von DevNorth wurde §cdeaktiviert!");
		// Closes the MySQL connection when the plugin shuts down.
		MySQL.disconnect();
	}

	public static PerksPlugin getPlugin(){
		return plugin;
	}
	
	
	
}
