// Stand-in for the Bukkit 1.12.2 API (only what Perks calls).
package org.bukkit.entity;

import java.util.Collection;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public interface Player extends HumanEntity, CommandSender {
	void sendTitle(String title, String subtitle);

	boolean getAllowFlight();

	void setAllowFlight(boolean flight);

	boolean addPotionEffect(PotionEffect effect);

	boolean addPotionEffect(PotionEffect effect, boolean force);

	Collection<PotionEffect> getActivePotionEffects();

	boolean hasPotionEffect(PotionEffectType type);

	int getFoodLevel();

	void setFoodLevel(int value);

	boolean teleport(Location location);

	void setOp(boolean value);
}
