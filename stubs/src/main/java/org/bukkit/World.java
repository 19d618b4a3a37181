// Stand-in for the Bukkit API and server, not Bukkit.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public class World {
	String name;
	List<Entity> entities = new ArrayList<Entity>();

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public List<Entity> getEntities() {
		return entities;
	}

	/** Armor stands are the only entity this stand-in spawns. */
	public Entity spawnEntity(Location loc, EntityType type) {
		Entity e = new ArmorStand(loc);
		entities.add(e);
		System.out.println("Armor Stand spawned at " + loc.getX() + " " + loc.getY() + " " + loc.getZ() + ", yaw " + loc.getYaw());
		return e;
	}
}
