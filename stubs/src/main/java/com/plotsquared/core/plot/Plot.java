// Stand-in for PlotSquared 5 (only what Perks calls).
package com.plotsquared.core.plot;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import com.plotsquared.core.location.Location;

public class Plot {
	private final int minX, minZ, maxX, maxZ;
	private final Set<UUID> owners = new HashSet<>();
	private final HashSet<UUID> members = new HashSet<>(), trusted = new HashSet<>();

	public Plot(String world, int minX, int minZ, int maxX, int maxZ, UUID owner) {
		this.minX = minX;
		this.minZ = minZ;
		this.maxX = maxX;
		this.maxZ = maxZ;
		owners.add(owner);
		// Registers itself in a static per-world area, unlike PlotSquared.
		PlotArea.add(world, this);
	}

	boolean contains(Location l) {
		return l.getX() >= minX && l.getX() <= maxX && l.getZ() >= minZ && l.getZ() <= maxZ;
	}

	public Set<UUID> getOwners() {
		return owners;
	}

	public HashSet<UUID> getMembers() {
		return members;
	}

	public HashSet<UUID> getTrusted() {
		return trusted;
	}
}
