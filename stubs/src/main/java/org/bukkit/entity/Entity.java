// Stand-in for the Bukkit 1.12.2 API (only what Perks calls).
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;

public interface Entity {
	UUID getUniqueId();

	Location getLocation();

	World getWorld();
}
