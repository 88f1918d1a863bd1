// Stand-in for the Bukkit server, not Bukkit: only what the compass plugin calls.
// Reads and writes real YAML through SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

public class YamlConfiguration {
	private Map<String, Object> data = new LinkedHashMap<String, Object>();
	private final Map<String, Object> defaults = new LinkedHashMap<String, Object>();
	private boolean copyDefaults;

	public void load(String file) throws FileNotFoundException, IOException, InvalidConfigurationException {
		try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
			Object yaml = new Yaml().load(reader);
			data = yaml == null ? new LinkedHashMap<String, Object>() : section((Map<?, ?>) yaml);
		} catch (YAMLException | ClassCastException e) {
			throw new InvalidConfigurationException(e);
		}
	}

	// Section keys become strings, so that a slot written as '1' and read back as 1 stays the key "1"
	private static Map<String, Object> section(Map<?, ?> yaml) {
		Map<String, Object> section = new LinkedHashMap<String, Object>();
		for (Map.Entry<?, ?> entry : yaml.entrySet()) {
			Object value = entry.getValue();
			section.put(String.valueOf(entry.getKey()), value instanceof Map ? section((Map<?, ?>) value) : value);
		}
		return section;
	}

	public void save(String file) throws IOException {
		if (copyDefaults) {
			for (Map.Entry<String, Object> entry : defaults.entrySet()) {
				if (get(entry.getKey()) == null) {
					set(entry.getKey(), entry.getValue());
				}
			}
		}
		File target = new File(file).getAbsoluteFile();
		target.getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		Files.writeString(target.toPath(), new Yaml(options).dump(data), StandardCharsets.UTF_8);
	}

	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		Map<String, Object> section = data;
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1; i++) {
			if (!(section.get(keys[i]) instanceof Map)) {
				section.put(keys[i], new LinkedHashMap<String, Object>());
			}
			section = (Map<String, Object>) section.get(keys[i]);
		}
		if (value == null) {
			section.remove(keys[keys.length - 1]);
		} else {
			section.put(keys[keys.length - 1], value);
		}
	}

	/**
	 * Reads only set or loaded values; Bukkit's get falls back to values from addDefault, but this
	 * returns null for them.
	 */
	private Object get(String path) {
		Object value = data;
		for (String key : path.split("\\.")) {
			if (!(value instanceof Map)) {
				return null;
			}
			value = ((Map<?, ?>) value).get(key);
		}
		return value;
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public double getDouble(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).doubleValue() : 0.0;
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}

	/**
	 * Returns the configuration itself, where Bukkit returns a separate options object.
	 */
	public YamlConfiguration options() {
		return this;
	}

	public YamlConfiguration copyDefaults(boolean value) {
		copyDefaults = value;
		return this;
	}
}
