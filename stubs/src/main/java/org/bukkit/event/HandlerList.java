// Stand-in for the Bukkit API and server, not Bukkit.
package org.bukkit.event;

import org.bukkit.Bukkit;

public class HandlerList {
	public static void unregisterAll(Listener listener) {
		Bukkit.getPluginManager().unregister(listener);
	}
}
