// Stand-in for Bukkit's FileConfiguration: top-level YAML keys.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public FileConfiguration(File file) {
		try {
			if (file.exists()) {
				values.putAll(new Yaml().<Map<String, Object>>load(Files.readString(file.toPath())));
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * A non-string value throws ClassCastException here; Bukkit returns its toString().
	 */
	public String getString(String path) { return (String) values.get(path); }
	public List<String> getStringList(String path) { return (List<String>) values.getOrDefault(path, new ArrayList<>()); }
	public void set(String path, Object value) { values.put(path, value); }

	public void save(String path) throws IOException {
		Files.createDirectories(Path.of(path).getParent());
		Files.writeString(Path.of(path), new Yaml().dump(values));
	}
}
