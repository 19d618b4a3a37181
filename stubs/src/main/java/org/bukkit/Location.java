// Stand-in for the Bukkit API and server, not Bukkit.
package org.bukkit;

import java.util.Objects;

public class Location {
	World world;
	double x, y, z;
	float yaw, pitch;

	public Location(World world, double x, double y, double z, float yaw, float pitch) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
	}

	public World getWorld() {
		return world;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public float getYaw() {
		return yaw;
	}

	public float getPitch() {
		return pitch;
	}

	public void setYaw(float yaw) {
		this.yaw = yaw;
	}

	public void setPitch(float pitch) {
		this.pitch = pitch;
	}

	public Location add(double x, double y, double z) {
		this.x += x;
		this.y += y;
		this.z += z;
		return this;
	}

	/**
	 * Worlds are ignored here, unlike Bukkit, which throws IllegalArgumentException when the two
	 * locations are in different worlds.
	 */
	public double distance(Location o) {
		return Math.sqrt((x - o.x) * (x - o.x) + (y - o.y) * (y - o.y) + (z - o.z) * (z - o.z));
	}

	public Location clone() {
		return new Location(world, x, y, z, yaw, pitch);
	}

	public boolean equals(Object o) {
		if (!(o instanceof Location)) return false;
		Location l = (Location) o;
		return Objects.equals(world, l.world) && Double.compare(x, l.x) == 0 && Double.compare(y, l.y) == 0 && Double.compare(z, l.z) == 0
				&& Float.compare(yaw, l.yaw) == 0 && Float.compare(pitch, l.pitch) == 0;
	}

	public int hashCode() {
		return Objects.hash(world, x, y, z, yaw, pitch);
	}
}
