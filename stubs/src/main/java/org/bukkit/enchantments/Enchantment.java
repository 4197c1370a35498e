// Stand-in for the Bukkit 1.12.2 API (only what Perks calls).
package org.bukkit.enchantments;

public abstract class Enchantment {
	public static final Enchantment PROTECTION_FALL = named("PROTECTION_FALL");
	public static final Enchantment PROTECTION_FIRE = named("PROTECTION_FIRE");
	public static final Enchantment WATER_WORKER = named("WATER_WORKER");

	public abstract String getName();

	private static Enchantment named(String name) {
		return new Enchantment() {
			@Override
			public String getName() {
				return name;
			}
		};
	}
}
