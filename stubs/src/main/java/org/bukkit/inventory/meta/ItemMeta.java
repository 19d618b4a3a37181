// Stand-in for the Bukkit API and server, not Bukkit.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

/**
 * A class here; in Bukkit, ItemMeta is an interface.
 */
public class ItemMeta {
	String name;
	List<String> lore;

	public String getDisplayName() {
		return name;
	}

	public boolean hasDisplayName() {
		return name != null;
	}

	public void setDisplayName(String name) {
		this.name = name;
	}

	public void setLore(List<String> lore) {
		this.lore = lore == null ? null : new ArrayList<String>(lore);
	}

	public ItemMeta clone() {
		ItemMeta copy = new ItemMeta();
		copy.name = name;
		copy.setLore(lore);
		return copy;
	}
}
