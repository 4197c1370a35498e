// Stand-in for the Bukkit 1.12.2 API (only what Perks calls).
package org.bukkit.plugin;

import org.bukkit.event.Event;
import org.bukkit.event.Listener;

public interface PluginManager {
	Plugin getPlugin(String name);

	void registerEvents(Listener listener, Plugin plugin);

	void callEvent(Event event);

	void enablePlugin(Plugin plugin);

	void disablePlugin(Plugin plugin);
}
