// Stand-in for the Bukkit API and server, not Bukkit.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	long tick;
	Map<Runnable, Long> tasks = new LinkedHashMap<Runnable, Long>();

	public int scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		tasks.put(task, tick + delay);
		return tasks.size();
	}

	/** Lets that many ticks pass, running each task once its tick has come. */
	public void run(long ticks) {
		for (long i = 0; i < ticks; i++) {
			tick++;
			for (Runnable task : new ArrayList<Runnable>(tasks.keySet())) {
				if (tasks.get(task) <= tick) {
					tasks.remove(task);
					task.run();
				}
			}
		}
	}
}
