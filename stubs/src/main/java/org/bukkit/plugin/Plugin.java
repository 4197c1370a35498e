// Stand-in for the Bukkit 1.12.2 API (only what Perks calls).
package org.bukkit.plugin;

import java.io.File;
import java.util.logging.Logger;

public interface Plugin {
	PluginDescriptionFile getDescription();

	Logger getLogger();

	boolean isEnabled();

	File getDataFolder();

	String getName();
}
