// Stand-in for the Bukkit API and server, not Bukkit.
package org.bukkit.entity;

import org.bukkit.Location;

public class ArmorStand extends LivingEntity {
	public ArmorStand(Location loc) {
		super(EntityType.ARMOR_STAND, loc);
	}
}
