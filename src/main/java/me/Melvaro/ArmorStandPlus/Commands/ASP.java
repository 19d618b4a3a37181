/*
 * Handles the asp command: a player with operator status gets the translated menu opened, a
 * non-operator player gets the OFO message and any other sender gets the OFP message, each with
 * the plugin prefix in front.
 */
package me.Melvaro.ArmorStandPlus.Commands;

import me.Melvaro.ArmorStandPlus.Main;
import me.Melvaro.ArmorStandPlus.Managers.LanguageManager;
import me.Melvaro.ArmorStandPlus.Menus.ASPMenu;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ASP implements CommandExecutor {
	Main pl;
	LanguageManager lm = null;
	
	public ASP(Main pl, LanguageManager lm) {
		this.pl = pl;
		this.lm = lm;
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("asp")) {
			if (sender instanceof Player) {
				if (!((Player)sender).isOp()) {
					sender.sendMessage(pl.prefix+lm.translate("OFO"));
					return true;
				}
				// A new menu is built on each use, so its texts follow the current language file.
				ASPMenu asp = new ASPMenu(lm.translate("ASP-Name"), lm);
				asp.show(((Player)sender));
			} else {
				sender.sendMessage(pl.prefix+lm.translate("OFP"));
			}
		}
		return true;
	}
}
