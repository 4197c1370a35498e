// Stand-in for the Bukkit 1.12.2 API (only what Perks calls).
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

public class BlockPlaceEvent extends Event implements Cancellable {
	private final Block block;
	private final ItemStack itemInHand;
	private final Player player;
	private boolean cancel;

	/**
	 * Bukkit's constructor also needs replaced state, clicked block, build flag and hand.
	 */
	public BlockPlaceEvent(Block placed, ItemStack itemInHand, Player player) {
		block = placed;
		this.itemInHand = itemInHand;
		this.player = player;
	}

	public Block getBlock() {
		return block;
	}

	public ItemStack getItemInHand() {
		return itemInHand;
	}

	public Player getPlayer() {
		return player;
	}

	public boolean isCancelled() {
		return cancel;
	}

	public void setCancelled(boolean cancel) {
		this.cancel = cancel;
	}
}
