/*
 * Reapplies potion effects to online players on a fixed cycle, so effect perks stay on for as long
 * as a player owns them and has them switched on. playPerks schedules one repeating sync task.
 * Each run walks over every online player and calls give once per effect perk. give checks
 * ownership and the switch through PerksListener.hatPerk. It reads the level from PerkAPI.
 */
package de.altavia.perks.listener;

import de.altavia.perks.api.PerkAPI;
import de.altavia.perks.api.Permissions;
import de.altavia.perks.config.ConfigValues;
import de.altavia.perks.core.PerksPlugin;
import de.altavia.perks.core.VersionSetter;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class EffectPerks {

	/**
	 * Each call schedules another independent repeating task, so calling this twice gives every
	 * effect twice per cycle.
	 */
	public void playPerks() {
		// The config value is in seconds and a server tick is a twentieth of a second. For
		// example, 1 becomes 20 ticks. That value serves as both the first delay and the period,
		// so the first effects appear one full cycle after scheduling.
		long cooldown = ConfigValues.EffectPerksReplayCooldown * 20L;
		Bukkit.getScheduler().scheduleSyncRepeatingTask(PerksPlugin.getPlugin(), new Runnable() {

			@Override
			public void run() {
				for (Player player : Bukkit.getOnlinePlayers()) {
					give(player, Permissions.NACHTSICHT, "NACHTSICHT", PotionEffectType.NIGHT_VISION);
					give(player, Permissions.FASTRUN, "FASTRUN", PotionEffectType.SPEED);
					give(player, Permissions.JUMPBOOST, "JUMPBOOST", PotionEffectType.JUMP);
					// "STARKE" is the key PerkAPI stores this perk under, even though the
					// permission constant is STAERKE. The key must match what activation uses, or
					// hatPerk never sees the perk as switched on.
					give(player, Permissions.STAERKE, "STARKE", PotionEffectType.INCREASE_DAMAGE);
					give(player, Permissions.SCHNELLERABBAUEN, "SCHNELLERABBAUEN", PotionEffectType.FAST_DIGGING);
					give(player, Permissions.KEINERTRINKEN, "KEINERTRINKEN", PotionEffectType.WATER_BREATHING);
					// When VersionSetter left leuchten null, glowing is skipped entirely, so no
					// null type ever reaches PotionEffect.
					if (VersionSetter.leuchten != null) {
						give(player, Permissions.LEUCHTEN, "LEUCHTEN", VersionSetter.leuchten);
					}
				}
			}

			// Der Effekt hält bis nach dem nächsten Durchlauf
			private void give(Player player, String perm, String perk, PotionEffectType type) {
				if (PerksListener.hatPerk(player, perm, perk)) {
					// Worked example: with a 20-tick cycle, the effect lasts 60 ticks, which
					// outlives the gap to the next run. Level 2 becomes amplifier 1. The true flag
					// replaces any existing effect of that type, so the duration is refreshed
					// every cycle.
					player.addPotionEffect(new PotionEffect(type, (int) cooldown + 40, PerkAPI.getLevel(perk, player) - 1), true);
				}
			}
		}, cooldown, cooldown);
	}
}
