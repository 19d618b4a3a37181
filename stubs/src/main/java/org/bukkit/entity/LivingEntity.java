// Stand-in for the Bukkit API and server, not Bukkit.
package org.bukkit.entity;

import org.bukkit.Location;

public class LivingEntity extends Entity {
	public LivingEntity(EntityType type, Location loc) {
		super(type, loc);
	}
}
