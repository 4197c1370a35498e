/*
 * Builds a new icon ItemStack per call for each perk, with a fixed material, a display name from
 * ConfigValues and sometimes an enchantment or lore. PerkInvAPI.istoPermPerk tells icons apart
 * only by comparing display names with the ones set here. Renaming, or giving two perks the same
 * configured name, therefore changes which perk an icon maps to.
 */
package de.altavia.perks.inventory;

import de.altavia.perks.config.ConfigValues;
import de.altavia.perks.core.VersionSetter;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class PerkItems {

	public static ItemStack KeinFallschaden() {

		ItemStack i = new ItemStack(Material.DIAMOND_BOOTS);
		// Edits to this meta reach the stack only through the setItemMeta call below; every method
		// here follows the same pattern.
		ItemMeta im = i.getItemMeta();
		im.setDisplayName(ConfigValues.ItemKeinFallschaden);
		// The true flag lets addEnchant ignore the enchantment's level limit.
		im.addEnchant(Enchantment.PROTECTION_FALL, 2, true);
		i.setItemMeta(im);

		return i;

	}

	public static ItemStack Nachtsicht() {

		ItemStack i = new ItemStack(Material.POTION);
		ItemMeta im = i.getItemMeta();
		im.setDisplayName(ConfigValues.ItemNachtsicht);
		i.setItemMeta(im);
		return i;

	}

	public static ItemStack DoppelteXP() {

		ItemStack i = new ItemStack(Material.EXP_BOTTLE);
		ItemMeta im = i.getItemMeta();
		im.setDisplayName(ConfigValues.ItemDoppelteXP);
		i.setItemMeta(im);
		return i;

	}

	public static ItemStack Schnellerabbauen() {

		ItemStack i = new ItemStack(Material.GOLD_PICKAXE);
		ItemMeta im = i.getItemMeta();
		im.setDisplayName(ConfigValues.ItemSchnellerabbauen);
		i.setItemMeta(im);
		return i;

	}

	public static ItemStack KeinFeuerschaden() {
		ItemStack i = new ItemStack(Material.CHAINMAIL_CHESTPLATE);
		ItemMeta im = i.getItemMeta();
		im.setDisplayName(ConfigValues.ItemKeinFeuerschaden);
		im.addEnchant(Enchantment.PROTECTION_FIRE, 2, true);
		i.setItemMeta(im);

		return i;
	}

	public static ItemStack FastRun() {

		ItemStack i = new ItemStack(Material.IRON_BOOTS);
		ItemMeta im = i.getItemMeta();
		im.setDisplayName(ConfigValues.ItemFastRun);
		im.addEnchant(Enchantment.WATER_WORKER, 1, true);
		// The lore list comes straight from ConfigValues.ItemFastRunlore; FastRun is the only icon
		// here with lore.
		im.setLore(ConfigValues.ItemFastRunlore);
		i.setItemMeta(im);
		return i;

	}

	public static ItemStack Keinertrinken() {

		ItemStack i = new ItemStack(Material.DIAMOND_HELMET);
		ItemMeta im = i.getItemMeta();
		im.setDisplayName(ConfigValues.ItemKeinertrinken);
		// Level 2 is above this enchantment's usual maximum of 1, which the true flag permits.
		im.addEnchant(Enchantment.WATER_WORKER, 2, true);
		i.setItemMeta(im);
		return i;

	}

	public static ItemStack XPnachTodbehalten() {

		// DoppelteXP uses this same material, so the two icons differ only by their configured
		// display names.
		ItemStack i = new ItemStack(Material.EXP_BOTTLE);
		ItemMeta im = i.getItemMeta();
		im.setDisplayName(ConfigValues.ItemXPnachTodbehalten);
		i.setItemMeta(im);
		return i;

	}

	public static ItemStack KeinHunger() {

		ItemStack i = new ItemStack(Material.COOKED_BEEF);
		ItemMeta im = i.getItemMeta();
		im.setDisplayName(ConfigValues.ItemKeinHunger);
		i.setItemMeta(im);
		return i;

	}

	public static ItemStack Fliegen() {
		ItemStack i = new ItemStack(Material.FEATHER);
		ItemMeta im = i.getItemMeta();
		im.setDisplayName(ConfigValues.ItemFliegen);
		i.setItemMeta(im);
		return i;
	}

	public static ItemStack Telekinese() {

		ItemStack i = new ItemStack(Material.ENDER_PEARL);
		ItemMeta im = i.getItemMeta();
		im.setDisplayName(ConfigValues.ItemTelekinese);
		i.setItemMeta(im);
		return i;

	}

	public static ItemStack InstantSmelt() {

		ItemStack i = new ItemStack(Material.FURNACE);
		ItemMeta im = i.getItemMeta();
		im.setDisplayName(ConfigValues.ItemInstantSmelt);
		i.setItemMeta(im);
		return i;

	}

	public static ItemStack Jumpboost() {
		ItemStack i = new ItemStack(Material.RABBIT_FOOT);
		ItemMeta im = i.getItemMeta();
		im.setDisplayName(ConfigValues.ItemJumpboost);
		i.setItemMeta(im);
		return i;
	}

	public static ItemStack Staerke() {

		ItemStack i = new ItemStack(Material.IRON_SWORD);
		ItemMeta im = i.getItemMeta();
		im.setDisplayName(ConfigValues.ItemStaerke);
		i.setItemMeta(im);
		return i;

	}

	public static ItemStack DoppelterDrop() {

		ItemStack i = new ItemStack(Material.GOLD_NUGGET);
		ItemMeta im = i.getItemMeta();
		im.setDisplayName(ConfigValues.ItemDoppelterDrop);
		i.setItemMeta(im);
		return i;

	}

	public static ItemStack Leuchten() {

		ItemStack i = new ItemStack(Material.GLOWSTONE_DUST);
		ItemMeta im = i.getItemMeta();
		im.setDisplayName(ConfigValues.ItemLeuchten);
		i.setItemMeta(im);
		return i;

	}

	public static ItemStack KeepInv() {

		ItemStack i = new ItemStack(Material.CHEST);
		ItemMeta im = i.getItemMeta();
		im.setDisplayName(ConfigValues.ItemKeepInventory);
		i.setItemMeta(im);
		return i;

	}

	public static ItemStack Spawnerabbauen() {
		// The material comes from VersionSetter.spawner instead of a fixed Material constant; this
		// is the only icon built that way.
		ItemStack i = new ItemStack(VersionSetter.spawner);
		ItemMeta im = i.getItemMeta();

		im.setDisplayName(ConfigValues.ItemSpawnerabbauen);
		i.setItemMeta(im);
		return i;
	}

}
