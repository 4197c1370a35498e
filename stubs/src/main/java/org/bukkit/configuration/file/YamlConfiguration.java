// Stand-in for the Bukkit 1.12.2 API (only what Perks calls).
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	public YamlConfigurationOptions options() {
		return options;
	}

	public static YamlConfiguration loadConfiguration(File file) {
		try {
			return loadConfiguration(Files.newBufferedReader(file.toPath()));
		} catch (IOException e) {
			return new YamlConfiguration();
		}
	}

	public static YamlConfiguration loadConfiguration(Reader reader) {
		YamlConfiguration config = new YamlConfiguration();
		try (Reader in = reader) {
			Object root = new Yaml().load(in);
			if (root instanceof Map) {
				config.data = strings((Map<?, ?>) root);
			}
		} catch (IOException e) {
			// Read and YAML syntax errors propagate here, whereas Bukkit logs them and returns an
			// empty configuration.
			throw new UncheckedIOException(e);
		}
		return config;
	}

	private static Map<String, Object> strings(Map<?, ?> map) {
		Map<String, Object> out = new LinkedHashMap<>();
		map.forEach((k, v) -> out.put(String.valueOf(k), v instanceof Map ? strings((Map<?, ?>) v) : v));
		return out;
	}
}
