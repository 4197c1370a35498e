// Stand-in for the Bukkit 1.12.2 API (only what Perks calls).
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public interface BukkitScheduler {
	int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period);

	void cancelTask(int taskId);

	BukkitTask runTask(Plugin plugin, Runnable task);

	void cancelTasks(Plugin plugin);
}
