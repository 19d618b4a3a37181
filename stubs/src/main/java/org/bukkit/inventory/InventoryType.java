// Stand-in for the Bukkit API and server, not Bukkit.
package org.bukkit.inventory;

public enum InventoryType {
	ANVIL(3, "Repairing");

	int size;
	String title;

	InventoryType(int size, String title) {
		this.size = size;
		this.title = title;
	}

	public int getDefaultSize() {
		return size;
	}

	public String getDefaultTitle() {
		return title;
	}
}
