/*
 * Listens to PlotSquared enter and leave events. It switches flight on when a player arrives at a
 * plot they own, are trusted on or are a member of. When they leave any plot, flight goes off or
 * into a cooldown. Pending cooldowns are shared with the periodic check through
 * FlyPerkCooldown.tasks, keyed by player name.
 */
package de.altavia.perks.fly;

import com.plotsquared.bukkit.events.PlayerEnterPlotEvent;
import com.plotsquared.bukkit.events.PlayerLeavePlotEvent;

import de.altavia.perks.api.PerkAPI;
import de.altavia.perks.api.Permissions;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class FlyPerk2 implements Listener{

	/*
	 * - FlyPerk -
	 */
	 
	@EventHandler
	public void onFlyAc(PlayerEnterPlotEvent event) {
		Player player = event.getPlayer();
		if((event.getPlot().getMembers().contains(player.getUniqueId()) || event.getPlot().getTrusted().contains(player.getUniqueId()) || event.getPlot().getOwners().contains(player.getUniqueId()))){
			if(Permissions.hasPerm(player, "perks.fliegen") || Permissions.hasPerm(player, "perks.fliegen2")) {
				if(PerkAPI.isActivated("FLIEGEN", player)) {
					// A pending cooldown from a recent exit is cancelled and removed instead of
					// flight being re-enabled, so no message is sent.
					if(!FlyPerkCooldown.tasks.containsKey(player.getName())) {
						player.setAllowFlight(true);
						player.sendMessage("§aDu bist nun auf deinen Plot - Du kannst jetzt fliegen!");
					}else {
						Bukkit.getScheduler().cancelTask(FlyPerkCooldown.tasks.get(player.getName()));
						FlyPerkCooldown.tasks.remove(player.getName());
					}
				}
			}
		}
	}
	
	@EventHandler
	public void onFlyDeac(PlayerLeavePlotEvent event) {
		Player player = event.getPlayer();
		// Unlike the periodic check, every level other than 2 loses flight immediately here, and
		// the plot left need not be the player's own.
		if(player.getAllowFlight() == true){
			if(PerkAPI.isActivated("FLIEGEN", player) && (Permissions.hasPerm(player, "perks.fliegen") || Permissions.hasPerm(player, "perks.fliegen2"))) {
				if (PerkAPI.isLevel("FLIEGEN", player, 2)) {
					FlyPerkCooldown.startCooldown(player);
				}else {
					player.setAllowFlight(false);
					player.sendMessage("§cDa du dein Plot verlassen hast, kannst du nicht mehr fliegen");
				}
				
			}
		}
	}
	
	
}
