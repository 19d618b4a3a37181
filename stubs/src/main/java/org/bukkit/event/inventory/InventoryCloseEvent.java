// Stand-in for the Bukkit API and server, not Bukkit.
package org.bukkit.event.inventory;

import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;

public class InventoryCloseEvent extends Event {
	Inventory inv;

	public InventoryCloseEvent(Inventory inv) {
		this.inv = inv;
	}

	public Inventory getInventory() {
		return inv;
	}
}
