/*
 * Runs a periodic sweep that grants or withdraws flight for players with the fly perk, depending
 * on where they stand. The sweep covers online, non-creative players who hold either fly
 * permission and have the perk activated. Standing on a plot where the player is owner, trusted or
 * member allows flight. Standing anywhere else revokes flight at level 1 or starts a cooldown at
 * level 2. Pending cooldowns are task ids keyed by player name in FlyPerkCooldown.tasks, which the
 * plot listener shares.
 */
package de.altavia.perks.fly;

import com.plotsquared.bukkit.util.BukkitUtil;
import com.plotsquared.core.plot.Plot;
import com.plotsquared.core.plot.PlotArea;

import de.altavia.perks.api.PerkAPI;
import de.altavia.perks.api.Permissions;
import de.altavia.perks.core.PerksPlugin;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.entity.Player;

public class FlyPerk1 {
	
	public static void playFlyPerks() {
		if(PerksPlugin.FlyPerkPS) {
			// The first run comes after 40 ticks, then one every 20 ticks, which is about once per
			// second at the normal tick rate.
			Bukkit.getScheduler().scheduleSyncRepeatingTask(PerksPlugin.getPlugin(), new Runnable() {
				
				@Override
				public void run() {
					for(Player player : Bukkit.getOnlinePlayers()) {
						if(Permissions.hasPerm(player, "perks.fliegen")||Permissions.hasPerm(player, "perks.fliegen2")) {
							if(PerkAPI.isActivated("FLIEGEN", player)) {
								if (player.getGameMode() != GameMode.CREATIVE) { //Überprüft, ob der Spieler nicht im CreativeMode ist
									//Feste Variablen
									Location loc = player.getLocation();
				                	// Converts to a PlotSquared location so the plot area and the
				                	// plot at the player's position can be looked up.
				                	com.plotsquared.core.location.Location bloc = BukkitUtil.getLocation(loc);
				                	if(bloc.isPlotArea()) {
				                		PlotArea area = bloc.getPlotArea();
				                		Plot plot = area.getPlot(bloc);
				                		
				                		if (plot != null) {
				                			// The player is on a plot but is neither member,
				                			// trusted nor owner of it.
				                			if (!(plot.getMembers().contains(player.getUniqueId()) || plot.getTrusted().contains(player.getUniqueId()) || plot.getOwners().contains(player.getUniqueId()))) {
				                				if(player.getAllowFlight()) {
				                					// Level 1 loses flight at once, level 2 hands over
				                					// to FlyPerkCooldown.startCooldown, and any other
				                					// level is left unchanged.
				                					if (PerkAPI.isLevel("FLIEGEN", player, 1)) {
				                						player.setAllowFlight(false);
				                						player.sendMessage("§cDa du dein Plot verlassen hast, kannst du nicht mehr fliegen");
				                					}else if(PerkAPI.isLevel("FLIEGEN", player, 2)) {
				                						FlyPerkCooldown.startCooldown(player);
				                					}
				                					
				                				}
				                			} else {
				                				
				                				// On their own plot, a player with no pending
				                				// cooldown gets flight, with the message only when
				                				// it was off. A pending cooldown is instead
				                				// cancelled and dropped, which leaves flight as it
				                				// is.
				                				if(!FlyPerkCooldown.tasks.containsKey(player.getName())) {
				                					if(player.getAllowFlight() == false) {
				                						player.setAllowFlight(true);
				                						player.sendMessage("§aDu bist nun auf deinen Plot - Du kannst jetzt fliegen!");
				                						}
				                				}else {
				                					Bukkit.getScheduler().cancelTask(FlyPerkCooldown.tasks.get(player.getName()));
				                					FlyPerkCooldown.tasks.remove(player.getName());
				                				
				                				}
				                			}
				                		} else {
				                			// The position is inside a plot area but on no plot,
				                			// so it is handled like a foreign plot.
				                			if(player.getAllowFlight()) {
			                					if (PerkAPI.isLevel("FLIEGEN", player, 1)) {
			                						player.setAllowFlight(false);
			                						player.sendMessage("§cDa du dein Plot verlassen hast, kannst du nicht mehr fliegen");
			                					}else if(PerkAPI.isLevel("FLIEGEN", player, 2)) {
			                						FlyPerkCooldown.startCooldown(player);
			                					}
			                					
			                				}
				                		}
				                		
				                	}else {
				                		// Outside any plot area, the same revoke-or-cooldown rule
				                		// applies.
				                		if(player.getAllowFlight()) {
		                					if (PerkAPI.isLevel("FLIEGEN", player, 1)) {
		                						player.setAllowFlight(false);
		                						player.sendMessage("§cDa du dein Plot verlassen hast, kannst du nicht mehr fliegen");
		                					}else if(PerkAPI.isLevel("FLIEGEN", player, 2)) {
		                						FlyPerkCooldown.startCooldown(player);
		                					}
		                					
		                				}
				                	}
				                	
								}
							}
						}
					}
				}
			}, 40L, 20L);
		}
		
	}
	
	
}
