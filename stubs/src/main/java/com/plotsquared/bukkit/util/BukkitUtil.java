// Stand-in for PlotSquared 5 (only what Perks calls).
package com.plotsquared.bukkit.util;

import com.plotsquared.core.location.Location;

public class BukkitUtil {
	public static Location getLocation(org.bukkit.Location location) {
		return new Location(location.getWorld().getName(), location.getBlockX(), location.getBlockY(), location.getBlockZ());
	}
}
