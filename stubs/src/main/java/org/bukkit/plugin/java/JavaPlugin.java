// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;

import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin {
	private final PluginDescriptionFile description = new PluginDescriptionFile(getClass().getClassLoader());
	private FileConfiguration config = new FileConfiguration(configFile());

	public void onEnable() { }
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
	public Bukkit getServer() { return Bukkit.getServer(); }
	public PluginDescriptionFile getDescription() { return description; }
	public File getDataFolder() { return new File("plugins", description.getName()); }
	private File configFile() { return new File(getDataFolder(), "config.yml"); }
	public FileConfiguration getConfig() { return config; }
	public void reloadConfig() { config = new FileConfiguration(configFile()); }
	/**
	 * This throws IOException, whereas Bukkit's saveConfig catches and logs it.
	 */
	public void saveConfig() throws IOException { config.save(configFile().getPath()); }
}
