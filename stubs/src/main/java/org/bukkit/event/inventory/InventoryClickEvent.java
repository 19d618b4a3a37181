// Stand-in for the Bukkit API and server, not Bukkit.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {
	Player who;
	Inventory inv;
	int slot;
	boolean cancelled;

	public InventoryClickEvent(Player who, Inventory inv, int slot) {
		this.who = who;
		this.inv = inv;
		this.slot = slot;
	}

	public Player getWhoClicked() {
		return who;
	}

	public Inventory getInventory() {
		return inv;
	}

	public int getRawSlot() {
		return slot;
	}

	/**
	 * Reads this inventory only; in Bukkit, raw slots beyond it reach the player's.
	 */
	public ItemStack getCurrentItem() {
		return inv.getItem(slot);
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
