/*
 * Tests the effect perks, the event perks from PerksListener and the fly perk under three
 * PlotSquared versions. Each test enables the plugin, grants permissions, switches perks on
 * through PerkAPI and then fires events or advances server ticks. The fly tests register
 * PlotSquared with a version before enabling and check that PerksPlugin.use picks the matching
 * integration: 1 for 5.13.3, 2 for 3.5.0 and 3 for 4.453. A level-2 fly perk leaves a countdown
 * after leaving a plot, and returning in time ends that countdown.
 */
package de.altavia.perks;

import static org.junit.Assert.*;

import de.altavia.perks.api.PerkAPI;
import de.altavia.perks.core.PerksPlugin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.Function;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.event.Event;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerExpChangeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.Test;

import com.plotsquared.core.plot.Plot;

import stubs.server.StubPlayer;
import stubs.server.StubWorld;

public class EffectsTest extends PerksTest {

	/**
	 * Returns the first active effect of that type, or null, so assertNull means the effect is
	 * absent.
	 */
	private static PotionEffect effect(StubPlayer p, PotionEffectType type) {
		for (PotionEffect effect : p.getActivePotionEffects()) {
			if (effect.getType() == type) {
				return effect;
			}
		}
		return null;
	}

	@Test
	public void effectPerksGiveTheirLevel() throws Exception {
		// A replay cooldown of 1 second makes the task run every 20 ticks, so tick(20) triggers
		// exactly one run.
		config("Zusatz.EffectPerks.replaycooldown", 1);
		enable();
		StubPlayer p = player("Alex", "perks.nachtsicht", "perks.fastrun2", "perks.staerke", "perks.leuchten", "perks.jumpboost");
		PerkAPI.Activate("NACHTSICHT", p);
		PerkAPI.setPerk("FASTRUN", p, 2);
		PerkAPI.Activate("STARKE", p);
		PerkAPI.Activate("LEUCHTEN", p);
		PerkAPI.Activate("KEINERTRINKEN", p);
		server.tick(20);
		// Level 1 maps to amplifier 0, and the FASTRUN level set to 2 maps to amplifier 1.
		assertEquals(0, effect(p, PotionEffectType.NIGHT_VISION).getAmplifier());
		assertEquals(1, effect(p, PotionEffectType.SPEED).getAmplifier());
		// The duration starts at 20 + 40 = 60 ticks, so it must still exceed one period.
		assertTrue(effect(p, PotionEffectType.SPEED).getDuration() > 20);
		assertEquals(0, effect(p, PotionEffectType.INCREASE_DAMAGE).getAmplifier());
		assertNotNull(effect(p, PotionEffectType.GLOWING));
		// gekauft, aber aus / an, aber nicht gekauft
		assertNull(effect(p, PotionEffectType.JUMP));
		// Water breathing is switched on but not owned, while jump boost above is owned but never
		// switched on, so neither effect is given.
		assertNull(effect(p, PotionEffectType.WATER_BREATHING));
	}

	private boolean damage(StubPlayer p, DamageCause cause) {
		// The damage amount 4 plays no part; only the cancellation is checked.
		EntityDamageEvent event = new EntityDamageEvent(p, cause, 4);
		server.callEvent(event);
		return event.isCancelled();
	}

	@Test
	public void damagePerksCancelTheirCauses() {
		enable();
		StubPlayer p = player("Alex", "perks.keinfallschaden", "perks.keinfeuerschaden");
		// Owning the permission alone is not enough; the perk must also be switched on.
		assertFalse(damage(p, DamageCause.FALL));
		PerkAPI.Activate("KEINFALLSCHADEN", p);
		assertTrue(damage(p, DamageCause.FALL));
		// The fall perk does not cover lava; that needs the fire perk.
		assertFalse(damage(p, DamageCause.LAVA));
		PerkAPI.Activate("KEINFEUERSCHADEN", p);
		assertTrue(damage(p, DamageCause.FIRE) && damage(p, DamageCause.FIRE_TICK) && damage(p, DamageCause.LAVA));
		// Drowning is covered by neither perk.
		assertFalse(damage(p, DamageCause.DROWNING));
	}

	@Test
	public void hungerXpAndDeathPerks() {
		enable();
		StubPlayer p = player("Op");
		// Op status is what grants the perk permissions here; none are added to this player.
		p.setOp(true);
		// A drop to 19 counts as losing food. Before the perk is switched on, the change goes
		// through.
		FoodLevelChangeEvent food = new FoodLevelChangeEvent(p, 19);
		server.callEvent(food);
		assertFalse(food.isCancelled());
		for (String perk : new String[] { "KEINHUNGER", "DOPPELTEXP", "XPNACHTODBEHALTEN", "KEEPINVENTORY" }) {
			PerkAPI.Activate(perk, p);
		}
		// The same event object is fired again after the perks are switched on, now with its
		// cancellation expected.
		server.callEvent(food);
		assertTrue(food.isCancelled());
		PlayerExpChangeEvent xp = new PlayerExpChangeEvent(p, 5);
		server.callEvent(xp);
		// The experience amount is doubled from 5 to 10.
		assertEquals(10, xp.getAmount());
		// The 7 experience and the stone drop must both be gone after the death perks run.
		PlayerDeathEvent death = new PlayerDeathEvent(p, new ArrayList<>(Arrays.asList(new ItemStack(Material.STONE))), 7, "tot");
		server.callEvent(death);
		assertTrue(death.getKeepLevel() && death.getKeepInventory());
		assertEquals(0, death.getDroppedExp());
		assertTrue(death.getDrops().isEmpty());
	}

	@Test
	public void miningPerksChangeTheDrops() {
		enable();
		StubPlayer p = player("Op");
		p.setOp(true);
		StubWorld world = (StubWorld) server.getWorld("world");
		Block block = world.getBlockAt(1, 60, 1);
		block.setType(Material.MOB_SPAWNER);
		server.breakBlock(p, block);
		// With no mining perk switched on, the listener returns early and the spawner drops
		// nothing.
		assertTrue(world.getDroppedItems().isEmpty());
		PerkAPI.Activate("SPAWNERABBAUEN", p);
		PerkAPI.Activate("DOPPELTERDROP", p);
		PerkAPI.Activate("INSTANTSMELT", p);
		block.setType(Material.MOB_SPAWNER);
		// This break drops two spawners, because the spawner is doubled.
		server.breakBlock(p, block);
		// mit der Hand droppt Erz nichts
		block.setType(Material.IRON_ORE);
		// A hand-mined ore gives no drops, so nothing is smelted or doubled here.
		server.breakBlock(p, block);
		p.setItemInHand(new ItemStack(Material.IRON_PICKAXE));
		block.setType(Material.IRON_ORE);
		// der Server baut ab (XP, Abnutzung), nur die Drops kommen vom Perk
		assertFalse(server.breakBlock(p, block).isCancelled());
		// The world now holds the two spawners from before and the two ingots from the pickaxe
		// break, because the ore was smelted and then doubled.
		assertEquals(Arrays.asList(Material.MOB_SPAWNER, Material.MOB_SPAWNER, Material.IRON_INGOT, Material.IRON_INGOT), types(world.getDroppedItems().toArray(new ItemStack[0])));
		assertEquals(Material.AIR, block.getType());
		PerkAPI.Activate("TELEKINESE", p);
		block.setType(Material.GOLD_ORE);
		// With telekinesis on, the gold ingots go into the inventory, so the world still holds
		// only the earlier 4 items.
		server.breakBlock(p, block);
		assertEquals(4, world.getDroppedItems().size());
		// The pickaxe stays in its slot and both ingots are added after it.
		assertEquals(Arrays.asList(Material.IRON_PICKAXE, Material.GOLD_INGOT, Material.GOLD_INGOT), types(p.getInventory().getContents()));
	}

	private static ArrayList<Material> types(ItemStack[] items) {
		// Empty slots are null and are skipped, so only real items are compared.
		ArrayList<Material> types = new ArrayList<>();
		for (ItemStack item : items) {
			if (item != null) {
				types.add(item.getType());
			}
		}
		return types;
	}

	@Test
	public void flyPerk1OnOwnPlotWithPlotSquared5() throws Exception {
		// The plugin must be registered before enable so that PerksPlugin chooses its PlotSquared
		// 5 path, which sets use to 1.
		server.addPlugin("PlotSquared", "5.13.3");
		config("Zusatz.FlyPerkLVL2.Cooldown", 3);
		enable();
		assertEquals(1, PerksPlugin.use);
		StubPlayer owner = player("Alex", "perks.fliegen2");
		StubPlayer member = player("Bob", "perks.fliegen");
		StubPlayer trusted = player("Carl", "perks.fliegen");
		StubPlayer stranger = player("Dora", "perks.fliegen");
		// The plot spans 0, 0 to 31, 31 and belongs to the owner. The member and the trusted
		// player are added, while the stranger is not.
		Plot plot = new Plot("world", 0, 0, 31, 31, owner.getUniqueId());
		plot.getMembers().add(member.getUniqueId());
		plot.getTrusted().add(trusted.getUniqueId());
		for (StubPlayer p : Arrays.asList(owner, member, trusted, stranger)) {
			PerkAPI.Activate("FLIEGEN", p);
			p.teleport(new Location(server.getWorld("world"), 5, 64, 5));
		}
		PerkAPI.setPerk("FLIEGEN", owner, 2);
		// After 40 ticks, everyone standing on the plot at 5, 64, 5 may fly except the stranger.
		server.tick(40);
		assertTrue(owner.getAllowFlight() && member.getAllowFlight() && trusted.getAllowFlight());
		assertFalse(stranger.getAllowFlight());
		Location inside = owner.getLocation();
		Location outside = new Location(server.getWorld("world"), 100, 64, 100);
		owner.teleport(outside);
		member.teleport(outside);
		server.tick(20);
		// At level 1 the member loses flight as soon as it leaves the plot. The level-2 owner
		// keeps it because its countdown is still running.
		assertFalse(member.getAllowFlight());
		assertTrue(owner.getAllowFlight());
		// Level 2: Countdown, der beim Zurückkommen endet
		server.tick(20);
		owner.teleport(inside);
		server.tick(100);
		assertTrue(owner.getAllowFlight());
		owner.teleport(outside);
		// 80 ticks outlast the 60-tick countdown, so flight is removed. The titles count down from
		// the 3-second notice through 2 to 1.
		server.tick(80);
		assertFalse(owner.getAllowFlight());
		assertEquals(Arrays.asList("§cDu kannst noch 3 Sekunden fliegen!", "§c2"), owner.getTitles().subList(0, 2));
		assertEquals("§c1", last(owner.getTitles()));
		server.dispatchCommand(owner, "perks");
		// Losing flight outside the plot does not switch the perk off; it stays at level 2.
		assertEquals("§aAktiviert §7(Level 2)", status(owner, "§6Fliegen"));
	}

	/**
	 * Shared body for the versions where entering and leaving a plot arrive as events. enter and
	 * leave build that version's event for the player, and use is the integration number expected
	 * in PerksPlugin.use.
	 */
	private void flyByEvents(String version, int use, Function<StubPlayer, Event> enter, Function<StubPlayer, Event> leave) throws Exception {
		server.addPlugin("PlotSquared", version);
		config("Zusatz.FlyPerkLVL2.Cooldown", 3);
		enable();
		assertEquals(use, PerksPlugin.use);
		StubPlayer p = player("Alex", "perks.fliegen2");
		PerkAPI.Activate("FLIEGEN", p);
		server.callEvent(enter.apply(p));
		assertTrue(p.getAllowFlight());
		server.callEvent(leave.apply(p));
		// At level 1, leaving removes flight immediately.
		assertFalse(p.getAllowFlight());
		// Level 2: Countdown, der beim Zurückkommen endet
		PerkAPI.setPerk("FLIEGEN", p, 2);
		server.callEvent(enter.apply(p));
		server.callEvent(leave.apply(p));
		server.tick(40);
		server.callEvent(enter.apply(p));
		server.tick(100);
		assertTrue(p.getAllowFlight());
		server.callEvent(leave.apply(p));
		// 60 ticks equal the 3-second cooldown, so flight is gone and the last title is the final
		// count.
		server.tick(60);
		assertFalse(p.getAllowFlight());
		assertEquals("§c1", last(p.getTitles()));
	}

	@Test
	public void flyPerk2OnPlotSquared3() throws Exception {
		// PlotSquared 3.5.0 uses the com.intellectualcrafters plot classes and integration 2.
		flyByEvents("3.5.0", 2, p -> new com.plotsquared.bukkit.events.PlayerEnterPlotEvent(p, new com.intellectualcrafters.plot.object.Plot(p.getUniqueId())),
				p -> new com.plotsquared.bukkit.events.PlayerLeavePlotEvent(p, new com.intellectualcrafters.plot.object.Plot(p.getUniqueId())));
	}

	@Test
	public void flyPerk3OnPlotSquared4() throws Exception {
		// PlotSquared 4.453 uses the com.github.intellectualsites packages and integration 3.
		flyByEvents("4.453", 3, p -> new com.github.intellectualsites.plotsquared.bukkit.events.PlayerEnterPlotEvent(p, new com.github.intellectualsites.plotsquared.plot.object.Plot(p.getUniqueId())),
				p -> new com.github.intellectualsites.plotsquared.bukkit.events.PlayerLeavePlotEvent(p, new com.github.intellectualsites.plotsquared.plot.object.Plot(p.getUniqueId())));
	}
}
