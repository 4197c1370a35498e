// Stand-in for the Bukkit 1.12.2 API (only what Perks calls).
package org.bukkit.block;

import java.util.Collection;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.inventory.ItemStack;

public interface Block {
	Material getType();

	void setType(Material type);

	Collection<ItemStack> getDrops(ItemStack tool);

	Location getLocation();

	World getWorld();
}
