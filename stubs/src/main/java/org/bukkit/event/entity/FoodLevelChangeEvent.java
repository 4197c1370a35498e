// Stand-in for the Bukkit 1.12.2 API (only what Perks calls).
package org.bukkit.event.entity;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

public class FoodLevelChangeEvent extends Event implements Cancellable {
	private final HumanEntity entity;
	/**
	 * Final and without a setter here; Bukkit's event has setFoodLevel.
	 */
	private final int level;
	private boolean cancel;

	public FoodLevelChangeEvent(HumanEntity what, int level) {
		entity = what;
		this.level = level;
	}

	public HumanEntity getEntity() {
		return entity;
	}

	public int getFoodLevel() {
		return level;
	}

	public boolean isCancelled() {
		return cancel;
	}

	public void setCancelled(boolean cancel) {
		this.cancel = cancel;
	}
}
