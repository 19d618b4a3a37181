// Stand-in for the Bukkit API and server, not Bukkit.
package org.bukkit.inventory;

public class Inventory {
	String title;
	ItemStack[] items;

	/**
	 * The holder is ignored; Bukkit keeps it for getHolder.
	 */
	public Inventory(InventoryHolder holder, int size, String title) {
		this.title = title;
		items = new ItemStack[size];
	}

	public String getName() {
		return title;
	}

	public int getSize() {
		return items.length;
	}

	public ItemStack[] getContents() {
		return items.clone();
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}
}
