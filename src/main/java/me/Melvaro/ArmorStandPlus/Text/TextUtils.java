/*
 * Turns configured text into display text. It first translates '&' color codes, then applies each
 * "key:value" variable from the config as a literal replacement.
 */
package me.Melvaro.ArmorStandPlus.Text;

import me.Melvaro.ArmorStandPlus.Managers.ConfigManager;

import org.bukkit.ChatColor;

public class TextUtils
{
	ConfigManager	cm	= null;

	public TextUtils(ConfigManager cm)
	{
		this.cm = cm;
	}

	public String replaceVariables(String input)
	{
        String output = replaceColors(input);
        for (String variable : cm.getVariables()) {
            // Limit 2 keeps later colons in the value: "%ip%:play:now" gives key "%ip%" and value
            // "play:now".
            String[] half = variable.split(":", 2);
            output = output.replace(half[0], half[1]);
        }
        return output;
    }

	private String replaceColors(String input)
	{
		return ChatColor.translateAlternateColorCodes('&', input);
	}

}
