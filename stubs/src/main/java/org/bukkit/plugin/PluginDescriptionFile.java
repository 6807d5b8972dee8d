// Stand-in for Bukkit's PluginDescriptionFile: a plugin.yml.
package org.bukkit.plugin;

import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	private final Map<String, Object> yaml;

	public PluginDescriptionFile(ClassLoader loader) { yaml = new Yaml().load(loader.getResourceAsStream("plugin.yml")); }
	public String getName() { return (String) yaml.get("name"); }
	public String getVersion() { return (String) yaml.get("version"); }
	/**
	 * Missing keys give null here; Bukkit rejects plugin.yml lacking them.
	 */
	public String getMain() { return (String) yaml.get("main"); }
	public Set<String> getCommands() { return ((Map<String, Object>) yaml.get("commands")).keySet(); }
}
