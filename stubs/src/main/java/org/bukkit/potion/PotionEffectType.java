// Stand-in for the Bukkit 1.12.2 API (only what Perks calls).
package org.bukkit.potion;

import java.util.HashMap;
import java.util.Map;

public abstract class PotionEffectType {
	private static final Map<String, PotionEffectType> BY_NAME = new HashMap<>();
	public static final PotionEffectType SPEED = named("SPEED");
	public static final PotionEffectType JUMP = named("JUMP");
	public static final PotionEffectType INCREASE_DAMAGE = named("INCREASE_DAMAGE");
	public static final PotionEffectType FAST_DIGGING = named("FAST_DIGGING");
	public static final PotionEffectType WATER_BREATHING = named("WATER_BREATHING");
	public static final PotionEffectType NIGHT_VISION = named("NIGHT_VISION");
	public static final PotionEffectType GLOWING = named("GLOWING");

	public abstract String getName();

	/**
	 * A null name throws NullPointerException here; Bukkit's Validate throws
	 * IllegalArgumentException.
	 */
	public static PotionEffectType getByName(String name) {
		return BY_NAME.get(name.toUpperCase());
	}

	private static PotionEffectType named(String name) {
		PotionEffectType type = new PotionEffectType() {
			@Override
			public String getName() {
				return name;
			}
		};
		BY_NAME.put(name, type);
		return type;
	}
}
