// Stand-in for the Bukkit API and server, not Bukkit.
package org.bukkit.entity;

public enum EntityType {
	ARMOR_STAND("Armor Stand"), PLAYER("Player");

	String name;

	EntityType(String name) {
		this.name = name;
	}
}
