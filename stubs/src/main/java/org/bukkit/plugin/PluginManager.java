// Stand-in for the Bukkit API and server, not Bukkit.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	List<Object[]> handlers = new ArrayList<Object[]>();

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method m : listener.getClass().getMethods()) {
			if (m.isAnnotationPresent(EventHandler.class)) handlers.add(new Object[] { listener, m });
		}
	}

	public void unregister(Listener listener) {
		handlers.removeIf(h -> h[0] == listener);
	}

	/** Handlers run by priority, LOWEST to MONITOR, over a copy: a listener may unregister itself. */
	public void callEvent(Event event) {
		List<Object[]> copy = new ArrayList<Object[]>(handlers);
		copy.sort(Comparator.comparing(h -> ((Method) h[1]).getAnnotation(EventHandler.class).priority()));
		for (Object[] h : copy) {
			Method m = (Method) h[1];
			if (!m.getParameterTypes()[0].isInstance(event)) continue;
			try {
				m.invoke(h[0], event);
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
		}
	}
}
