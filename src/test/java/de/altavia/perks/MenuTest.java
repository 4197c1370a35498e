/*
 * Tests the /perks menu: its layout, the status items, the page arrows, switching perks by
 * clicking, how config changes the listed perks, and the subcommands. In the first 45 slots, every
 * third slot from 0 to 42 holds a perk and the slot right after it shows that perk's status. Slots
 * 48 and 50 hold the previous and next page arrows. The helpers slot, status, name and open come
 * from PerksTest.
 */
package de.altavia.perks;

import static org.junit.Assert.*;

import de.altavia.perks.api.PerkAPI;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.Inventory;
import org.junit.Test;

import stubs.server.StubPlayer;

public class MenuTest extends PerksTest {

	@Test
	public void menuShowsEveryEnabledPerkWithItsStatus() {
		enable();
		StubPlayer none = player("Alex");
		StubPlayer some = player("Bob", "perks.nachtsicht", "perks.fastrun2");
		StubPlayer op = player("Op");
		op.setOp(true);
		// Setting FASTRUN to level 2 makes the status read "Aktiviert (Level 2)".
		PerkAPI.setPerk("FASTRUN", some, 2);
		server.dispatchCommand(none, "perks");
		server.dispatchCommand(some, "perks");
		server.dispatchCommand(op, "perks");
		assertEquals("§6§lPerks", open(none).getTitle());
		// Without the permission the status reads "not bought"; with the permission but switched
		// off, it reads "Deaktiviert".
		assertEquals("§cNicht gekauft", status(none, "§6Nachtsicht"));
		assertEquals("§7Deaktiviert", status(some, "§6Nachtsicht"));
		assertEquals("§aAktiviert §7(Level 2)", status(some, "§6Fast Run"));
		assertEquals("§cNicht gekauft", status(some, "§6Kein Hunger"));
		List<String> perks = new ArrayList<>();
		// With the default config, the 15 perks fill page 1 exactly, and the op sees every one
		// switched off.
		for (int i = 0; i < 45; i += 3) {
			perks.add(name(open(op), i));
			assertEquals("§7Deaktiviert", name(open(op), i + 1));
		}
		// The listed order is fixed, and tests that click by slot depend on it.
		assertEquals(Arrays.asList("§6Kein Fallschaden", "§6Fast Run", "§6Telekinese", "§6Nachtsicht", "§6Kein Ertrinken", "§6Instant Smelt", "§6Doppelte XP", "§6XP nach Tod behalten", "§6Jumpboost", "§6Schneller abbauen", "§6Kein Hunger", "§6Stärke", "§6Kein Feuerschaden", "§6Doppelter Drop", "§6Leuchten"), perks);
		// ohne PlotSquared kein Fliegen
		assertEquals(-1, slot(op, "§6Fliegen"));
	}

	@Test
	public void arrowsSwitchPagesAndClicksStayOnThePage() {
		enable();
		StubPlayer op = player("Op");
		op.setOp(true);
		server.dispatchCommand(op, "perks");
		// Slot 50 holds the next-page arrow, and clicking it is cancelled.
		assertEquals("§eNächste Seite", name(open(op), 50));
		assertTrue(op.click(50).isCancelled());
		assertEquals("§6KeepInventory", name(open(op), 0));
		assertEquals("§eVorherige Seite", name(open(op), 48));
		// Slot 1 is the status item of the first perk on page 2. The click switches KeepInventory
		// on, and the menu stays on that page.
		op.click(1);
		assertEquals("§aAktiviert", status(op, "§6KeepInventory"));
		// The previous-page arrow leads back to page 1, which starts with the no-fall-damage perk.
		op.click(48);
		assertEquals("§6Kein Fallschaden", name(open(op), 0));
	}

	@Test
	public void menuUnderOtherPerkSettings() throws Exception {
		// Spawner abbauen an, ohne PlotSquared: alle 17 Perks auf den zwei Seiten
		config("Perks.Spawnerabbauen", true);
		enable();
		StubPlayer op = player("Op");
		op.setOp(true);
		List<String> perks = perks(op);
		// With spawner mining on, 17 perks are spread over two pages.
		assertEquals(17, perks.size());
		assertTrue(perks.containsAll(Arrays.asList("§6Leuchten", "§6KeepInventory", "§6Spawner abbauen")));
		// 16 Perks: KeepInventory noch auf Seite 1
		config("Perks.KeinFallschaden", false);
		// "perks reload" rereads the config, so the next menu shows one perk fewer.
		server.dispatchCommand(op, "perks reload");
		perks = perks(op);
		assertEquals(16, perks.size());
		assertTrue(perks.contains("§6KeepInventory"));
		// 15 Perks: alle auf Seite 1, Spawner abbauen eingeschlossen
		config("Perks.Telekinese", false);
		server.dispatchCommand(op, "perks reload");
		perks = perks(op);
		assertEquals(15, perks.size());
		assertTrue(perks.contains("§6Spawner abbauen"));
		// Kein Fallschaden aus: Fast Run steht vorn, die Klicks bleiben im Menü
		StubPlayer p = player("Alex", "perks.fastrun2");
		// Here slot 1 is Fast Run's status item. Each click is cancelled and moves the level
		// through 1, 2 and 0.
		server.dispatchCommand(p, "perks");
		for (int level : new int[] { 1, 2, 0 }) {
			assertTrue(p.click(1).isCancelled());
			assertEquals(level, PerkAPI.getLevel("FASTRUN", p));
		}
	}

	// Perks im Menü über beide Seiten
	private List<String> perks(StubPlayer op) {
		// Walks at most two pages and collects the perk name at every third slot.
		server.dispatchCommand(op, "perks");
		List<String> perks = new ArrayList<>();
		for (int page = 1; page <= 2; page++) {
			for (int i = 0; i < 45; i += 3) {
				// Empty slots on a partly filled page are skipped.
				if (name(open(op), i) != null) {
					perks.add(name(open(op), i));
				}
			}
			// Stops when slot 50 holds no next-page arrow.
			if (!"§eNächste Seite".equals(name(open(op), 50))) {
				break;
			}
			op.click(50);
		}
		return perks;
	}

	@Test
	public void clickSwitchesThePerkByItsRules() {
		enable();
		StubPlayer p = player("Alex", "perks.nachtsicht", "perks.fastrun2", "perks.schnellerabbauen");
		server.dispatchCommand(p, "perks");
		// ein Level: an und aus, über das Perk oder das Status-Item
		assertTrue(p.click(slot(p, "§6Nachtsicht")).isCancelled());
		// The perk item and its status item both toggle a perk that has only one level.
		assertEquals("§aAktiviert", status(p, "§6Nachtsicht"));
		p.click(slot(p, "§6Nachtsicht") + 1);
		assertEquals("§7Deaktiviert", status(p, "§6Nachtsicht"));
		// Level 2 erlaubt: aus, 1, 2, aus
		for (int level : new int[] { 1, 2, 0 }) {
			// fastrun2 allows level 2, so the cycle runs off, 1, 2, off.
			p.click(slot(p, "§6Fast Run") + 1);
			assertEquals(level, PerkAPI.getLevel("FASTRUN", p));
		}
		// nur Level 1: aus, 1, aus
		for (int level : new int[] { 1, 0 }) {
			// Without the "2" permission the cycle skips level 2.
			p.click(slot(p, "§6Schneller abbauen") + 1);
			assertEquals(level, PerkAPI.getLevel("SCHNELLERABBAUEN", p));
		}
		p.click(slot(p, "§6Schneller abbauen") + 1);
		// A third click switches it on again, and the status shows the level.
		assertEquals("§aAktiviert §7(Level 1)", status(p, "§6Schneller abbauen"));
		// ohne Permission
		p.click(slot(p, "§6Kein Hunger") + 1);
		// Clicking without the permission changes nothing.
		assertEquals("§cNicht gekauft", status(p, "§6Kein Hunger"));
		// The level is saved in players.yml under the player's UUID followed by
		// .perks.SCHNELLERABBAUEN.
		assertEquals(1, YamlConfiguration.loadConfiguration(new File("plugins/Perks/players.yml")).getInt(p.getUniqueId() + ".perks.SCHNELLERABBAUEN"));
	}

	@Test
	public void subcommands() throws Exception {
		enable();
		StubPlayer p = player("Alex");
		StubPlayer op = player("Op");
		op.setOp(true);
		server.dispatchCommand(p, "perks info");
		server.dispatchCommand(p, "perks help");
		// "info" and "help" print the same line.
		assertEquals(Arrays.asList("§aPerks Plugin v2.1.0 von ExampleDev", "§aPerks Plugin v2.1.0 von ExampleDev"), p.getMessages());
		server.dispatchCommand(p, "perks perms");
		// Without perks.seeperms, "perks perms" adds no message, and the menu ends up open.
		assertEquals(2, p.getMessages().size());
		assertEquals("§6§lPerks", open(p).getTitle());
		p.addPermission("perks.seeperms");
		server.dispatchCommand(p, "perks perm");
		// With perks.seeperms, "perks perm" lists the permissions, ending with the one for spawner
		// mining.
		assertEquals("§8§m>§r §aperks.spawnerabbauen", last(p.getMessages()));
		config("Inventarname", "&aNeu");
		p.closeInventory();
		server.dispatchCommand(p, "perks reload");
		// A player who is not op does not reload, so the title keeps its old text.
		assertEquals("§6§lPerks", open(p).getTitle());
		server.dispatchCommand(op, "perks rl");
		// The op's "perks rl" reloads the config, and the & in the new name becomes §.
		assertEquals("§8§m>§r §aDie Config wurde neugeladen!", last(op.getMessages()));
		server.dispatchCommand(op, "perks");
		assertEquals("§aNeu", open(op).getTitle());
		server.dispatchCommand(server.getConsole(), "perks");
		// The console gets a status line instead of a menu.
		assertEquals("Plugin ist aktiviert!", server.getConsole().getMessages().get(0));
	}
}
