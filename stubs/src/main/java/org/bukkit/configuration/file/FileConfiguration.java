// Stand-in for the Bukkit 1.12.2 API (only what Perks calls).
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

public abstract class FileConfiguration {
	Map<String, Object> data = new LinkedHashMap<>();
	final YamlConfigurationOptions options = new YamlConfigurationOptions();
	private FileConfiguration defaults;

	public String getString(String path) {
		Object v = get(path);
		return v == null ? null : v.toString();
	}

	/**
	 * Every non-null element is stringified, nested lists and maps too; Bukkit keeps only strings
	 * and primitive wrappers and skips the rest.
	 */
	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<>();
		Object v = get(path);
		if (v instanceof List) {
			for (Object o : (List<?>) v) {
				if (o != null) {
					list.add(o.toString());
				}
			}
		}
		return list;
	}

	public boolean getBoolean(String path) {
		Object v = get(path);
		return v instanceof Boolean && (Boolean) v;
	}

	public boolean getBoolean(String path, boolean def) {
		Object v = find(data, path);
		return v instanceof Boolean ? (Boolean) v : def;
	}

	public int getInt(String path) {
		Object v = get(path);
		return v instanceof Number ? ((Number) v).intValue() : 0;
	}

	public boolean isSet(String path) {
		return (options.copyDefaults ? get(path) : find(data, path)) != null;
	}

	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		String[] keys = path.split("\\.");
		Map<String, Object> map = data;
		for (int i = 0; i < keys.length - 1; i++) {
			Object child = map.get(keys[i]);
			if (!(child instanceof Map)) {
				if (value == null) {
					return;
				}
				map.put(keys[i], child = new LinkedHashMap<String, Object>());
			}
			map = (Map<String, Object>) child;
		}
		if (value == null) {
			map.remove(keys[keys.length - 1]);
		} else {
			map.put(keys[keys.length - 1], value);
		}
	}

	public void addDefault(String path, Object value) {
		if (defaults == null) {
			defaults = new YamlConfiguration();
		}
		defaults.set(path, value);
	}

	public void setDefaults(FileConfiguration defaults) {
		this.defaults = defaults;
	}

	public void save(File file) throws IOException {
		Map<String, Object> out = options.copyDefaults && defaults != null ? merge(data, defaults.data) : data;
		DumperOptions o = new DumperOptions();
		o.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		String text = out.isEmpty() ? "" : new Yaml(o).dump(out);
		if (options.header != null) {
			text = "# " + options.header.replace("\n", "\n# ") + "\n\n" + text;
		}
		file.getAbsoluteFile().getParentFile().mkdirs();
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	private Object get(String path) {
		Object v = find(data, path);
		return v == null && defaults != null ? defaults.get(path) : v;
	}

	private static Object find(Object v, String path) {
		for (String key : path.split("\\.")) {
			if (!(v instanceof Map)) {
				return null;
			}
			v = ((Map<?, ?>) v).get(key);
		}
		return v;
	}

	@SuppressWarnings("unchecked")
	private static Map<String, Object> merge(Map<String, Object> values, Map<String, Object> defaults) {
		Map<String, Object> out = new LinkedHashMap<>(values);
		defaults.forEach((k, d) -> {
			Object v = out.get(k);
			if (v == null) {
				out.put(k, d);
			} else if (v instanceof Map && d instanceof Map) {
				out.put(k, merge((Map<String, Object>) v, (Map<String, Object>) d));
			}
		});
		return out;
	}
}
