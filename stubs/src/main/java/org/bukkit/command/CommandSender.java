// Stand-in for the Bukkit API and server, not Bukkit.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);

	String getName();
}
