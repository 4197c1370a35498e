// Stand-in for the Bukkit 1.12.2 API (only what Perks calls).
package org.bukkit.event.inventory;

public enum InventoryType {
	CHEST(27), PLAYER(36), HOPPER(5), ANVIL(3);

	private final int size;

	InventoryType(int size) {
		this.size = size;
	}

	public int getDefaultSize() {
		return size;
	}
}
