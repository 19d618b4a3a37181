// Stand-in for the Bukkit API and server, not Bukkit.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;

public class InventoryCloseEvent extends Event {
	Player player;
	Inventory inv;

	public InventoryCloseEvent(Player player, Inventory inv) {
		this.player = player;
		this.inv = inv;
	}

	public Player getPlayer() {
		return player;
	}

	public Inventory getInventory() {
		return inv;
	}
}
