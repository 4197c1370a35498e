// Stand-in for the Bukkit 1.12.2 API (only what Perks calls).
package org.bukkit.event;

public abstract class Event {
}
