// Stand-in server for running Perks without Minecraft.
package stubs.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

public class StubWorld implements World {
	private final String name;
	private final Map<List<Integer>, Block> blocks = new HashMap<>();
	private final List<ItemStack> dropped = new ArrayList<>();

	StubWorld(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Block getBlockAt(int x, int y, int z) {
		return blocks.computeIfAbsent(Arrays.asList(x, y, z), k -> new StubBlock(x, y, z));
	}

	public Item dropItemNaturally(Location location, ItemStack item) {
		// The item keeps the exact location given, whereas Bukkit offsets natural drops randomly.
		dropped.add(item);
		UUID id = UUID.randomUUID();
		return new Item() {
			public ItemStack getItemStack() {
				return item;
			}

			public UUID getUniqueId() {
				return id;
			}

			public Location getLocation() {
				return location;
			}

			public World getWorld() {
				return StubWorld.this;
			}
		};
	}

	public List<ItemStack> getDroppedItems() {
		return dropped;
	}

	private class StubBlock implements Block {
		private final int x, y, z;
		private Material type = Material.AIR;

		StubBlock(int x, int y, int z) {
			this.x = x;
			this.y = y;
			this.z = z;
		}

		public Material getType() {
			return type;
		}

		public void setType(Material type) {
			this.type = type;
		}

		// Erze droppen nur mit einer Spitzhacke
		public Collection<ItemStack> getDrops(ItemStack tool) {
			List<ItemStack> drops = new ArrayList<>();
			boolean pickaxe = tool != null && tool.getType().name().endsWith("_PICKAXE");
			if (type != Material.AIR && type != Material.MOB_SPAWNER && (pickaxe || !type.name().endsWith("_ORE"))) {
				// The drop is always the block's own material here, whereas Bukkit gives the
				// block's real drops, such as coal for coal ore.
				drops.add(new ItemStack(type));
			}
			return drops;
		}

		public Location getLocation() {
			return new Location(StubWorld.this, x, y, z);
		}

		public World getWorld() {
			return StubWorld.this;
		}
	}
}
