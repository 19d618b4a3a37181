// Stand-in for the Bukkit API and server, not Bukkit.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;

public class Player extends LivingEntity implements CommandSender, InventoryHolder {
	String name;
	boolean op;
	Inventory open;

	public Player(String name, boolean op, Location loc) {
		super(EntityType.PLAYER, loc);
		this.name = name;
		this.op = op;
	}

	public String getName() {
		return name;
	}

	public boolean isOp() {
		return op;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	/**
	 * Gives the inventory itself, or null when none is open; Bukkit returns an InventoryView,
	 * which is never null.
	 */
	public Inventory getOpenInventory() {
		return open;
	}

	public void openInventory(Inventory inv) {
		closeInventory();
		open = inv;
		System.out.println("[" + name + "] opens " + inv.getName());
		for (int i = 0; i < inv.getSize(); i++) {
			ItemStack item = inv.getItem(i);
			if (item != null) System.out.println("[" + name + "]   " + i + " " + item.getType() + " " + item.getItemMeta().getDisplayName());
		}
	}

	public void closeInventory() {
		Inventory inv = open;
		open = null;
		if (inv != null) Bukkit.getPluginManager().callEvent(new InventoryCloseEvent(inv));
	}
}
