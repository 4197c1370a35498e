// Stand-in for PlotSquared 4 (only what Perks calls).
package com.github.intellectualsites.plotsquared.plot.object;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class Plot {
	private final Set<UUID> owners = new HashSet<>();
	private final HashSet<UUID> members = new HashSet<>(), trusted = new HashSet<>();

	public Plot(UUID owner) {
		owners.add(owner);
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
