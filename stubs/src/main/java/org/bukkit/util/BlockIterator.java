// Stand-in for the Bukkit API and server, not Bukkit.
package org.bukkit.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;

/** The blocks along the entity's line of sight from its eyes, up to max blocks away. */
public class BlockIterator implements Iterator<Block> {
	List<Block> blocks = new ArrayList<Block>();
	int next;

	public BlockIterator(LivingEntity entity, int max) {
		Location l = entity.getLocation();
		double yaw = Math.toRadians(l.getYaw()), pitch = Math.toRadians(l.getPitch());
		double dx = -Math.sin(yaw) * Math.cos(pitch), dy = -Math.sin(pitch), dz = Math.cos(yaw) * Math.cos(pitch);
		double eye = entity instanceof Player ? 1.62 : 0;
		for (double d = 0; d <= max; d += 0.01) {
			int x = (int) Math.floor(l.getX() + dx * d), y = (int) Math.floor(l.getY() + eye + dy * d), z = (int) Math.floor(l.getZ() + dz * d);
			Block last = blocks.isEmpty() ? null : blocks.get(blocks.size() - 1);
			if (last == null || last.getX() != x || last.getY() != y || last.getZ() != z) blocks.add(new Block(x, y, z));
		}
	}

	public boolean hasNext() {
		return next < blocks.size();
	}

	public Block next() {
		return blocks.get(next++);
	}
}
