// Stand-in for the Bukkit API and server, not Bukkit.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/** Top-level keys only; a missing key falls back to the defaults. */
public class FileConfiguration {
	Map<String, Object> values = new LinkedHashMap<String, Object>();
	FileConfiguration defaults;
	boolean copyDefaults;

	public FileConfiguration options() {
		return this;
	}

	public FileConfiguration copyDefaults(boolean copy) {
		copyDefaults = copy;
		return this;
	}

	public void setDefaults(FileConfiguration defaults) {
		this.defaults = defaults;
	}

	public Object get(String key) {
		Object v = values.get(key);
		return v == null && defaults != null ? defaults.get(key) : v;
	}

	public String getString(String key) {
		Object v = get(key);
		return v == null ? null : v.toString();
	}

	public List<String> getStringList(String key) {
		List<String> list = new ArrayList<String>();
		Object v = get(key);
		// Any element, including nested maps and lists, becomes text through String.valueOf;
		// Bukkit keeps only strings and primitive wrappers.
		if (v instanceof List) for (Object o : (List<?>) v) list.add(String.valueOf(o));
		return list;
	}

	public void set(String key, Object value) {
		values.put(key, value);
	}

	public void save(File file) throws IOException {
		Map<String, Object> out = new LinkedHashMap<String, Object>();
		if (copyDefaults && defaults != null) out.putAll(defaults.values);
		out.putAll(values);
		DumperOptions o = new DumperOptions();
		o.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		Files.write(file.toPath(), new Yaml(o).dump(out).getBytes(StandardCharsets.UTF_8));
	}
}
