/*
 * Resolves server-version-dependent Bukkit constants once. For each constant it tries the current
 * enum name and falls back to a legacy name, storing the result in shared static fields. The
 * fields stay null until loadV runs.
 */
package de.altavia.perks.core;

import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffectType;

public class VersionSetter {

	
	public static ItemStack head = null;
	public static PotionEffectType leuchten = null;
	public static Material spawner = null;
	public static EntityType lama = null;
	
	
	@SuppressWarnings("deprecation")
	public static void loadV() {
		try {
			head =  new ItemStack(Material.valueOf("PLAYER_HEAD"));
		} catch (IllegalArgumentException e) {
			// Legacy fallback: a one-item stack of the older skull material, with data value 3.
			head = new ItemStack(Material.valueOf("SKULL_ITEM"), 1, (short)3);
		}
		
		try {
			leuchten = PotionEffectType.getByName("GLOWING");
		} catch (IllegalArgumentException e1) {
			leuchten = null;
		}
		
		try {
			spawner = Material.valueOf("SPAWNER");
		} catch (IllegalArgumentException e) {
			spawner = Material.valueOf("MOB_SPAWNER");
		}
		
		try {
			lama = EntityType.valueOf("LAMA");
		} catch (IllegalArgumentException e) {
			lama = null;
		}
		
		
	}
	
}
