// Stand-in for the Bukkit 1.12.2 API (only what Perks calls).
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

import com.mojang.authlib.GameProfile;

public class ItemStack implements Cloneable {
	private final Material type;
	private int amount;
	private final short durability;
	private Meta meta;

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this(type, amount, (short) 0);
	}

	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		durability = damage;
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public short getDurability() {
		return durability;
	}

	public boolean hasItemMeta() {
		// Any stored meta counts here, even one with no name or lore, whereas Bukkit reports false
		// for empty meta.
		return meta != null;
	}

	public ItemMeta getItemMeta() {
		return type == Material.AIR ? null : meta != null ? meta.clone() : type == Material.SKULL_ITEM ? new Skull() : new Meta();
	}

	public boolean setItemMeta(ItemMeta itemMeta) {
		meta = itemMeta == null ? null : (Meta) itemMeta.clone();
		return true;
	}

	@Override
	public ItemStack clone() {
		try {
			ItemStack copy = (ItemStack) super.clone();
			copy.meta = meta == null ? null : meta.clone();
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	public boolean isSimilar(ItemStack other) {
		// A stack without meta and one with empty meta differ here, whereas Bukkit treats them as
		// similar.
		return other != null && type == other.type && durability == other.durability && Objects.equals(meta, other.meta);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ItemStack && isSimilar((ItemStack) o) && amount == ((ItemStack) o).amount;
	}

	@Override
	public int hashCode() {
		return Objects.hash(type, amount, durability, meta);
	}

	private static class Meta implements ItemMeta {
		private String name;
		private List<String> lore;
		private Map<Enchantment, Integer> enchants = new LinkedHashMap<>();

		public boolean hasDisplayName() {
			return name != null;
		}

		public String getDisplayName() {
			return name;
		}

		public void setDisplayName(String name) {
			this.name = name;
		}

		public List<String> getLore() {
			return lore == null ? null : new ArrayList<>(lore);
		}

		public void setLore(List<String> lore) {
			this.lore = lore == null ? null : new ArrayList<>(lore);
		}

		public boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction) {
			return !Integer.valueOf(level).equals(enchants.put(ench, level));
		}

		public boolean hasEnchant(Enchantment ench) {
			return enchants.containsKey(ench);
		}

		@Override
		public Meta clone() {
			try {
				Meta copy = (Meta) super.clone();
				copy.enchants = new LinkedHashMap<>(enchants);
				return copy;
			} catch (CloneNotSupportedException e) {
				throw new AssertionError(e);
			}
		}

		@Override
		public boolean equals(Object o) {
			return o != null && o.getClass() == getClass() && Objects.equals(name, ((Meta) o).name) && Objects.equals(lore, ((Meta) o).lore) && enchants.equals(((Meta) o).enchants);
		}

		@Override
		public int hashCode() {
			return Objects.hash(name, lore, enchants);
		}
	}

	private static class Skull extends Meta implements SkullMeta {
		/**
		 * Meta equality ignores this field, so heads with different profiles count as similar
		 * here, unlike Bukkit's skull meta.
		 */
		@SuppressWarnings("unused")
		private GameProfile profile;
	}
}
