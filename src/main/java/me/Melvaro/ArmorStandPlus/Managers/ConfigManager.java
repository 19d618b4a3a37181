/*
 * Wraps the plugin config and gives out the folder names, language, prefix and replacement list
 * read from it.
 */
package me.Melvaro.ArmorStandPlus.Managers;

import java.io.File;
import java.util.List;

import me.Melvaro.ArmorStandPlus.Main;

import org.bukkit.configuration.file.FileConfiguration;

public class ConfigManager {
	Main pl;
	FileConfiguration conf;
	
	public ConfigManager(Main pl) {
		this.pl = pl;
		conf = pl.getConfig();
		File dataFolder = pl.getDataFolder();
		// Defaults are written out only on first run, when the data folder is absent; an existing
		// folder without a config gets none.
		if (!dataFolder.exists()) {
			dataFolder.mkdirs();
			conf.options().copyDefaults(true);
			pl.saveDefaultConfig();
		}
		
		
	}
	public String getStandsFolderName() {
		return conf.getString("StandsFolder");
	}
	public String getLangFolderName() {
		return conf.getString("LangFolder");
	}
	public String getLang() {
		return conf.getString("Lang");
	}
	public List<String> getVariables() {
		return conf.getStringList("Replacements");
	}
	public String getPrefix() {
		return conf.getString("Prefix");
	}
}
