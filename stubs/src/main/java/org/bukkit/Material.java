// Stand-in for the Bukkit API and server, not Bukkit.
package org.bukkit;

public enum Material {
	AIR, PAPER, SLIME_BALL, STAINED_GLASS_PANE
}
