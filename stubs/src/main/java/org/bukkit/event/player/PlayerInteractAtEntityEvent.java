// Stand-in for the Bukkit API and server, not Bukkit.
package org.bukkit.event.player;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/**
 * Not cancellable here, unlike Bukkit's event.
 */
public class PlayerInteractAtEntityEvent extends Event {
	Player player;
	Entity clicked;

	public PlayerInteractAtEntityEvent(Player player, Entity clicked) {
		this.player = player;
		this.clicked = clicked;
	}

	public Player getPlayer() {
		return player;
	}

	public Entity getRightClicked() {
		return clicked;
	}
}
