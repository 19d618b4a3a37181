/*
 * Loads every file in the language folder as a language and translates message keys through the
 * chosen default language. On first run it creates the folder and writes a Czech file from the
 * bundled resource. translate reads the default language's YAML file on each call and runs the
 * text through variable replacement, so setMainLang must have picked a language first.
 */
package me.Melvaro.ArmorStandPlus.Managers;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

import me.Melvaro.ArmorStandPlus.Main;
import me.Melvaro.ArmorStandPlus.Object.Language;
import me.Melvaro.ArmorStandPlus.Text.TextUtils;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class LanguageManager {
	Main pl;
	TextUtils tu = null;
	List<Language> languages = new ArrayList<Language>();
	@SuppressWarnings("deprecation")
	public LanguageManager(Main pl, TextUtils tu, String name) {
		this.pl = pl;
		this.tu = tu;
		File languagesFolder = new File(pl.getDataFolder(), name+"/");
		if (!languagesFolder.exists()) {
			languagesFolder.mkdirs();
			File cz = new File(languagesFolder, "cs_CZ.yml");
			FileConfiguration cs = YamlConfiguration.loadConfiguration(cz);
			Reader def = null;
			try {
				def = new InputStreamReader(pl.getResource("cs_CZ.yml"), "UTF-8");
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Without the bundled resource nothing is saved, leaving the new folder empty.
			if (def != null) {
		        YamlConfiguration yaml = YamlConfiguration.loadConfiguration(def);
		        cs.setDefaults(yaml);
		        cs.options().copyDefaults(true);
		        try {
					def.close();
					cs.save(cz);
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		loadLanguages(languagesFolder);
	}
	
	public List<Language> getLanguages() {
		return languages;
	}
	
	Language defaultLang = null;
	/**
	 * Matches by substring and keeps the last match, so "cs" picks the last file whose name
	 * contains it; with no match the previous default stays.
	 */
	public void setMainLang(String name) {
		for (Language language : languages) {
			if (language.getName().contains(name)) {
				defaultLang = language;
			}
		}
	}
	public Language getDefaultLang() {
		return defaultLang;
	}
	public String translate(String name) {
		Language language = getDefaultLang();
		FileConfiguration lang = YamlConfiguration.loadConfiguration(language.getFile());
		return tu.replaceVariables(lang.getString(name));
	}
	@SuppressWarnings("deprecation")
	private void loadLanguages(File languagesFolder) {
		for (File file : languagesFolder.listFiles()) {
			if (!file.isDirectory()) {
				Language language = new Language(file);
				languages.add(language);
			}
		}
	}
}
