// Stand-in for the Bukkit 1.12.2 API (only what Perks calls).
package org.bukkit.inventory;

public interface InventoryHolder {
}
