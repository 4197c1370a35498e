// Stand-in server for running Perks without Minecraft.
package stubs.server;

import java.util.HashMap;

import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class StubInventory implements Inventory {
	private final InventoryType type;
	private final String title;
	private final ItemStack[] items;

	public StubInventory(InventoryType type, int size, String title) {
		this.type = type;
		this.title = title;
		items = new ItemStack[size];
	}

	public int getSize() {
		return items.length;
	}

	public ItemStack getItem(int index) {
		return items[index];
	}

	public void setItem(int index, ItemStack item) {
		items[index] = item == null || item.getType() == Material.AIR ? null : item.clone();
	}

	public HashMap<Integer, ItemStack> addItem(ItemStack... add) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		// Each item takes the first empty slot whole, whereas Bukkit first merges into partial
		// stacks of a similar item.
		for (int i = 0; i < add.length; i++) {
			int free = 0;
			while (free < items.length && items[free] != null) {
				free++;
			}
			if (free < items.length) {
				setItem(free, add[i]);
			} else {
				left.put(i, add[i]);
			}
		}
		return left;
	}

	public InventoryType getType() {
		return type;
	}

	public String getTitle() {
		return title;
	}

	public ItemStack[] getContents() {
		return items.clone();
	}
}
