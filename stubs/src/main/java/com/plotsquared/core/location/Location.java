// Stand-in for PlotSquared 5 (only what Perks calls).
package com.plotsquared.core.location;

import com.plotsquared.core.plot.PlotArea;

public class Location {
	private final String world;
	private final int x, y, z;

	public Location(String world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public String getWorld() {
		return world;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getZ() {
		return z;
	}

	public boolean isPlotArea() {
		return getPlotArea() != null;
	}

	public PlotArea getPlotArea() {
		return PlotArea.get(world);
	}
}
