// Stand-in for the Bukkit API and server, not Bukkit.
package org.bukkit.event;

public interface Listener {
}
