// Stand-in for the Bukkit API and server, not Bukkit.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class JavaPlugin {
	File dataFolder;
	URLClassLoader loader;
	FileConfiguration config;

	/** Called by the stand-in server's loader before onEnable. */
	public void init(File dataFolder, URLClassLoader loader) {
		this.dataFolder = dataFolder;
		this.loader = loader;
	}

	public void onEnable() {
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public InputStream getResource(String name) {
		URL url = loader.findResource(name);
		try {
			return url == null ? null : url.openStream();
		} catch (IOException e) {
			return null;
		}
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
			InputStream def = getResource("config.yml");
			if (def != null) config.setDefaults(YamlConfiguration.loadConfiguration(new InputStreamReader(def, StandardCharsets.UTF_8)));
		}
		return config;
	}

	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		if (file.exists()) return;
		try (InputStream in = getResource("config.yml")) {
			dataFolder.mkdirs();
			Files.copy(in, file.toPath());
		} catch (IOException e) {
			// Bukkit logs this failure through the plugin's logger instead.
			e.printStackTrace();
		}
	}

	public PluginCommand getCommand(String name) {
		// Passes the name on as given, whereas Bukkit's JavaPlugin lowercases it and gives null
		// for a command that another plugin owns.
		return Bukkit.getServer().getPluginCommand(name);
	}
}
