// Stand-in for the Bukkit API and server, not Bukkit.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;

public class Entity {
	EntityType type;
	Location loc;
	String customName;
	boolean nameVisible;

	public Entity(EntityType type, Location loc) {
		this.type = type;
		this.loc = loc.clone();
	}

	public EntityType getType() {
		return type;
	}

	public Location getLocation() {
		return loc.clone();
	}

	public void teleport(Location to) {
		loc = to.clone();
	}

	public String getName() {
		return customName != null ? customName : type.name;
	}

	public void setCustomName(String name) {
		customName = name;
		System.out.println(type.name + " at " + loc.getX() + " " + loc.getY() + " " + loc.getZ() + " is named " + name);
	}

	public void setCustomNameVisible(boolean visible) {
		nameVisible = visible;
	}

	public boolean isCustomNameVisible() {
		return nameVisible;
	}

	public List<Entity> getNearbyEntities(double x, double y, double z) {
		List<Entity> near = new ArrayList<Entity>();
		for (Entity e : loc.getWorld().getEntities()) {
			// Compares entity positions, not bounding boxes as Bukkit does.
			if (e != this && Math.abs(e.loc.getX() - loc.getX()) <= x && Math.abs(e.loc.getY() - loc.getY()) <= y && Math.abs(e.loc.getZ() - loc.getZ()) <= z) near.add(e);
		}
		return near;
	}
}
