// Stand-in for PlotSquared 5 (only what Perks calls).
package com.plotsquared.core.plot;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.plotsquared.core.location.Location;

public abstract class PlotArea {
	private static final Map<String, PlotArea> AREAS = new HashMap<>();
	private final List<Plot> plots = new ArrayList<>();

	public static PlotArea get(String world) {
		return AREAS.get(world);
	}

	public static void clear() {
		AREAS.clear();
	}

	static void add(String world, Plot plot) {
		AREAS.computeIfAbsent(world, w -> new PlotArea() {
		}).plots.add(plot);
	}

	public Plot getPlot(Location location) {
		for (Plot plot : plots) {
			if (plot.contains(location)) {
				return plot;
			}
		}
		return null;
	}
}
