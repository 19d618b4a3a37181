// Stand-in for the Bukkit API and server, not Bukkit.
package org.bukkit.block;

public class Block {
	int x, y, z;

	public Block(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getZ() {
		return z;
	}
}
