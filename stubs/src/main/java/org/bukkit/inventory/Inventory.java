// Stand-in for the Bukkit 1.12.2 API (only what Perks calls).
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.event.inventory.InventoryType;

public interface Inventory {
	int getSize();

	ItemStack getItem(int index);

	void setItem(int index, ItemStack item);

	HashMap<Integer, ItemStack> addItem(ItemStack... items);

	InventoryType getType();

	String getTitle();

	ItemStack[] getContents();
}
