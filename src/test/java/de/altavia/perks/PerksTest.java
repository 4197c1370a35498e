/*
 * Base class for the plugin tests. Before each test it deletes the plugins directory, switches
 * bStats off, resets the plugin's static state and loads the plugin from the classes directory
 * into a fresh StubServer. After each test it disables the plugin if the plugin was enabled. Tests
 * call config before enable to change settings, then read the open menu through name, slot and
 * status.
 */
package de.altavia.perks;

import de.altavia.perks.config.ConfigValues;
import de.altavia.perks.core.PerksPlugin;
import de.altavia.perks.fly.FlyPerkCooldown;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Comparator;
import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.After;
import org.junit.Before;

import stubs.server.StubPlayer;
import stubs.server.StubServer;

// Startet den Stand-in-Server und lädt Perks aus target/classes (Arbeitsverzeichnis ist target/)
public abstract class PerksTest {

	protected StubServer server;
	protected JavaPlugin plugin;

	@Before
	public void start() throws IOException {
		File plugins = new File("plugins");
		if (plugins.exists()) {
			// Sorting in reverse visits children before their parent, so every directory is
			// already empty when it is deleted.
			Files.walk(plugins.toPath()).sorted(Comparator.reverseOrder()).map(java.nio.file.Path::toFile).forEach(File::delete);
		}
		YamlConfiguration bstats = new YamlConfiguration();
		bstats.set("enabled", false);
		// The bStats config is written before the plugin loads, so the plugin finds metrics
		// switched off.
		bstats.save(new File("plugins/bStats/config.yml"));
		// Static fields survive between tests in the same JVM. Without these resets, one test's
		// PlotSquared, fly task or MySQL state would carry into the next.
		PerksPlugin.FlyPerkPS = false;
		PerksPlugin.use = 0;
		FlyPerkCooldown.tasks.clear();
		ConfigValues.MySQL = false;
		server = new StubServer();
		// "classes" is a path relative to the working directory.
		plugin = (JavaPlugin) server.loadPlugin(new File("classes"));
	}

	@After
	public void stop() {
		// Some tests never call enable, and others disable the plugin themselves.
		if (plugin.isEnabled()) {
			server.disablePlugin(plugin);
		}
	}

	protected void enable() {
		server.enablePlugin(plugin);
	}

	protected void config(String path, Object value) throws IOException {
		File file = new File("plugins/Perks/config.yml");
		// saveDefaultConfig writes the default file only if none exists. Each call therefore
		// changes one path and keeps every earlier change.
		plugin.saveDefaultConfig();
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		cfg.set(path, value);
		cfg.save(file);
	}

	protected StubPlayer player(String name, String... perms) {
		StubPlayer player = server.addPlayer(name);
		for (String perm : perms) {
			player.addPermission(perm);
		}
		return player;
	}

	protected static Inventory open(StubPlayer player) {
		return player.getOpenInventory().getTopInventory();
	}

	protected static String name(Inventory inv, int slot) {
		ItemStack item = inv.getItem(slot);
		// An empty slot yields null rather than a name.
		return item == null ? null : item.getItemMeta().getDisplayName();
	}

	protected static String last(List<String> messages) {
		// The list must not be empty.
		return messages.get(messages.size() - 1);
	}

	// Slot des Perks im offenen Menü, -1 wenn es fehlt
	protected static int slot(StubPlayer player, String perk) {
		// Only the 45 slots of the page area are searched, so the arrows are never matched.
		for (int i = 0; i < 45; i++) {
			if (perk.equals(name(open(player), i))) {
				return i;
			}
		}
		return -1;
	}

	protected static String status(StubPlayer player, String perk) {
		int slot = slot(player, perk);
		// The status item sits one slot after its perk. The result is null when the perk is not on
		// the open page.
		return slot < 0 ? null : name(open(player), slot + 1);
	}
}
