// Stand-in server for running Perks without Minecraft.
package stubs.server;

import java.io.File;
import java.io.IOException;

import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

public class Example {
	public static void main(String[] args) throws IOException {
		YamlConfiguration bStats = new YamlConfiguration();
		bStats.set("enabled", false);
		bStats.save(new File("plugins/bStats/config.yml"));

		StubServer server = new StubServer();
		Plugin perks = server.loadPlugin(new File(args.length > 0 ? args[0] : "target/perks-2.1.0.jar"));
		server.enablePlugin(perks);
		StubPlayer steve = server.addPlayer("Steve");
		steve.addPermission("perks.nachtsicht");
		server.dispatchCommand(steve, "/perks");
		int nightVision = printMenu(steve);
		steve.click(nightVision + 1);
		printMenu(steve);
		System.out.println("Messages: " + steve.getMessages());
		server.disablePlugin(perks);
	}

	private static int printMenu(StubPlayer player) {
		Inventory menu = player.getOpenInventory().getTopInventory();
		System.out.println("Menu: " + menu.getTitle());
		int found = -1;
		for (int slot = 0; slot < menu.getSize(); slot++) {
			ItemStack item = menu.getItem(slot);
			if (item != null && item.getType() != Material.STAINED_GLASS_PANE) {
				String name = item.getItemMeta().getDisplayName();
				System.out.println("  " + slot + ": " + name);
				if (found < 0 && name != null && name.contains("Nachtsicht")) {
					found = slot;
				}
			}
		}
		return found;
	}
}
