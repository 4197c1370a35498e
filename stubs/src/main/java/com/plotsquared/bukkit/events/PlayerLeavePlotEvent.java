// Stand-in for PlotSquared 3 (only what Perks calls).
package com.plotsquared.bukkit.events;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;

import com.intellectualcrafters.plot.object.Plot;

public class PlayerLeavePlotEvent extends PlayerEvent {
	private final Plot plot;

	public PlayerLeavePlotEvent(Player player, Plot plot) {
		super(player);
		this.plot = plot;
	}

	public Plot getPlot() {
		return plot;
	}
}
