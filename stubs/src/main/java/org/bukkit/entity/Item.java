// Stand-in for the Bukkit 1.12.2 API (only what Perks calls).
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

public interface Item extends Entity {
	ItemStack getItemStack();
}
