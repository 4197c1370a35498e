// Stand-in for the Bukkit 1.12.2 API (only what Perks calls).
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public interface Server {
	PluginManager getPluginManager();

	BukkitScheduler getScheduler();

	Collection<? extends Player> getOnlinePlayers();

	Inventory createInventory(InventoryHolder owner, int size, String title);

	Inventory createInventory(InventoryHolder owner, InventoryType type, String title);

	Inventory createInventory(InventoryHolder owner, InventoryType type);

	String getVersion();

	String getBukkitVersion();

	String getName();

	boolean getOnlineMode();

	World getWorld(String name);

	boolean dispatchCommand(CommandSender sender, String commandLine);
}
