/*
 * Plugin entry point that wires the managers together on enable and logs what they loaded. The
 * config manager is built first because the stands and language managers take their folder names
 * from it and the text utilities take it too. After the listener is registered, the loaded
 * variables, stands and languages are printed, the default language is chosen and the asp command
 * is bound.
 */
package me.Melvaro.ArmorStandPlus;

import java.util.List;

import me.Melvaro.ArmorStandPlus.Commands.ASP;
import me.Melvaro.ArmorStandPlus.Managers.ConfigManager;
import me.Melvaro.ArmorStandPlus.Managers.LanguageManager;
import me.Melvaro.ArmorStandPlus.Managers.StandsManager;
import me.Melvaro.ArmorStandPlus.Object.Language;
import me.Melvaro.ArmorStandPlus.Object.Stand;
import me.Melvaro.ArmorStandPlus.Text.TextUtils;
import me.Melvaro.ArmorStandPlus.Utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	Main instance;
	PluginManager pm = Bukkit.getServer().getPluginManager();
    StandsManager sm = null;
	ConfigManager cm = null;
	LanguageManager lm = null;
	TextUtils tu = null;
	public String prefix = "";
	public void onEnable() {
		instance = this;
		cm = new ConfigManager(instance);
		tu = new TextUtils(cm);
		sm = new StandsManager(instance, cm.getStandsFolderName());
		lm = new LanguageManager(instance, tu, cm.getLangFolderName());
		pm.registerEvents(new Utils(instance, lm, sm), instance);
		printVariables();
		printStands();
		printLanguages();
		printMainLang();
		instance.getCommand("asp").setExecutor(new ASP(instance, lm));
		// Set last; the command reads this field only when run, after enabling has finished.
		prefix = tu.replaceVariables(cm.getPrefix());
	}
	private void printVariables() {
		List<String> variables = cm.getVariables();
		for (String variable : variables) {
			// Each replacement entry is "name:value", split at its first colon.
			String[] half = variable.split(":", 2);
			System.out.println("[ArmorStandPlus] Loaded variable "+half[0]+" with value "+half[1]);
		}
	}
	private void printStands() {
		List<Stand> stands = sm.getStands();
		for (Stand stand : stands) {
			System.out.println("[ArmorStandPlus] Loaded stand "+stand.getName()+" ("+stand.getLocation()+")");
		}
	}
	private void printLanguages() {
		List<Language> languages = lm.getLanguages();
		for (Language language : languages) {
			System.out.println("[ArmorStandPlus] Loaded language "+language.getName());
		}
	}
	/**
	 * Picks the default language that translate relies on; every language whose name contains the
	 * configured Lang value is passed on in turn, so the last match in folder listing order wins,
	 * and each match is logged.
	 */
	private void printMainLang() {
		List<Language> languages = lm.getLanguages();
		for (Language language : languages) {
			String name = language.getName();
			if (name.contains(cm.getLang())) {
				lm.setMainLang(name);
				System.out.println("[ArmorStandPlus] Default language is: "+lm.getDefaultLang().getName());
			}
		}
	}
}
