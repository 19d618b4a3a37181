// Stand-in for the Bukkit API and server, not Bukkit.
package org.bukkit;

public class ChatColor {
	public static String translateAlternateColorCodes(char alt, String text) {
		return text.replaceAll(java.util.regex.Pattern.quote(String.valueOf(alt)) + "(?=[0-9A-FK-ORa-fk-or])", "\u00a7");
	}

	public static String stripColor(String text) {
		return text == null ? null : text.replaceAll("(?i)\u00a7[0-9A-FK-OR]", "");
	}
}
