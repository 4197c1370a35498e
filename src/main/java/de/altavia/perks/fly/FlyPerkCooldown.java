/*
 * Runs a per-player countdown after leaving a plot and removes flight when it ends. The tasks map
 * links each player name to its scheduler task id, so FlyPerk3 can cancel the countdown and a
 * second start is ignored while one is running.
 */
package de.altavia.perks.fly;

import de.altavia.perks.config.ConfigValues;
import de.altavia.perks.core.PerksPlugin;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class FlyPerkCooldown {
	
	
	public static HashMap<String, Integer> tasks = new HashMap<String, Integer>();

	public static void startCooldown(Player player) {
		if(!tasks.containsKey(player.getName())) {
			player.sendTitle("§5", ConfigValues.FlyMSGStart.replace("%ZAHL%", String.valueOf(ConfigValues.FlyCooldown)));
			// Runs on the main thread every 20 ticks, about one second. With FlyCooldown 5, the
			// titles show 4, 3, 2, 1, and the fifth run disables flight.
			int taskId = Bukkit.getScheduler().scheduleSyncRepeatingTask(PerksPlugin.getPlugin(), new Runnable() {
				int remaining = ConfigValues.FlyCooldown;
				
				@Override
				public void run() {
					remaining--;
					if (remaining == 0) {
						Bukkit.getScheduler().cancelTask(tasks.get(player.getName()));
						player.sendMessage("§cDa du dein Plot verlassen hast, kannst du nicht mehr fliegen");
						FlyPerkCooldown.tasks.remove(player.getName());
						player.setAllowFlight(false);
					}else {
						player.sendTitle("§5", ConfigValues.FlyMSGCount.replace("%ZAHL%", String.valueOf(remaining)));
					}
				}
			}, 20L, 20L);
			// Stored right after scheduling; the first run is 20 ticks later, so tasks.get in
			// run() finds the id.
			tasks.put(player.getName(), taskId);
			
		}
		
	}
	
}
