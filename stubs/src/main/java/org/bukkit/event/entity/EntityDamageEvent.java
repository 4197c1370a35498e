// Stand-in for the Bukkit 1.12.2 API (only what Perks calls).
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

public class EntityDamageEvent extends Event implements Cancellable {
	private final Entity entity;
	private final DamageCause cause;
	private boolean cancel;

	/**
	 * The damage argument is dropped here, whereas Bukkit stores it for getDamage.
	 */
	public EntityDamageEvent(Entity damagee, DamageCause cause, double damage) {
		entity = damagee;
		this.cause = cause;
	}

	public Entity getEntity() {
		return entity;
	}

	public DamageCause getCause() {
		return cause;
	}

	public boolean isCancelled() {
		return cancel;
	}

	public void setCancelled(boolean cancel) {
		this.cancel = cancel;
	}

	public enum DamageCause {
		FALL, FIRE, FIRE_TICK, LAVA, DROWNING, ENTITY_ATTACK
	}
}
