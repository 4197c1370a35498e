// Stand-in server for running Perks without Minecraft.
package stubs.server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class StubPlayer extends StubSender implements Player {
	private final UUID id;
	private final PlayerInventory inventory = new Hand();
	private final List<String> titles = new ArrayList<>();
	private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
	private InventoryView view;
	private Location location;
	private GameMode gameMode = GameMode.SURVIVAL;
	private boolean allowFlight;
	private int foodLevel = 20;

	StubPlayer(String name, Location location) {
		super(name, false);
		id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
		this.location = location;
	}

	public InventoryClickEvent click(int rawSlot) {
		InventoryClickEvent event = new InventoryClickEvent(view, rawSlot);
		Bukkit.getPluginManager().callEvent(event);
		return event;
	}

	public List<String> getTitles() {
		return titles;
	}

	public UUID getUniqueId() {
		return id;
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public boolean teleport(Location location) {
		this.location = location;
		return true;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	public void setItemInHand(ItemStack item) {
		inventory.setItemInHand(item);
	}

	public InventoryView openInventory(Inventory top) {
		HumanEntity me = this;
		// The previous view is replaced without InventoryCloseEvent or InventoryOpenEvent, both of
		// which Bukkit fires.
		return view = new InventoryView() {
			public Inventory getTopInventory() {
				return top;
			}

			public Inventory getBottomInventory() {
				return inventory;
			}

			public HumanEntity getPlayer() {
				return me;
			}
		};
	}

	public InventoryView getOpenInventory() {
		return view;
	}

	public void closeInventory() {
		// No view is left, so getOpenInventory returns null afterwards, whereas in Bukkit it never
		// does and a close event fires.
		view = null;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode mode) {
		gameMode = mode;
	}

	public void sendTitle(String title, String subtitle) {
		// Only the subtitle is recorded and the title is dropped, whereas Bukkit shows both to the
		// player.
		titles.add(subtitle);
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean flight) {
		allowFlight = flight;
	}

	public boolean addPotionEffect(PotionEffect effect) {
		return addPotionEffect(effect, false);
	}

	public boolean addPotionEffect(PotionEffect effect, boolean force) {
		if (!force && effects.containsKey(effect.getType())) {
			return false;
		}
		effects.put(effect.getType(), effect);
		return true;
	}

	public Collection<PotionEffect> getActivePotionEffects() {
		return new ArrayList<>(effects.values());
	}

	public boolean hasPotionEffect(PotionEffectType type) {
		return effects.containsKey(type);
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int value) {
		foodLevel = value;
	}

	private static class Hand extends StubInventory implements PlayerInventory {
		Hand() {
			super(InventoryType.PLAYER, 36, "Player");
		}

		public ItemStack getItemInHand() {
			ItemStack item = getItem(0);
			return item == null ? new ItemStack(Material.AIR) : item;
		}

		public void setItemInHand(ItemStack item) {
			setItem(0, item);
		}

		public int getHeldItemSlot() {
			return 0;
		}
	}
}
