// Stand-in for the Bukkit 1.12.2 API (only what Perks calls).
package org.bukkit.scheduler;

public interface BukkitTask {
	int getTaskId();

	void cancel();
}
