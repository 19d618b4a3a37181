// Stand-in for the Bukkit API and server, not Bukkit.
package org.bukkit.inventory;

public interface InventoryHolder {
}
