// Stand-in for the Minecraft server and its Bukkit API.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.net.*;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	private static Bukkit server;
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final Map<String, JavaPlugin> commands = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();

	public Bukkit() { server = this; }
	public static Bukkit getServer() { return server; }
	public static Collection<Player> getOnlinePlayers() { return server.players.values(); }
	public Player getPlayer(String name) { return players.get(name); }
	public Bukkit getPluginManager() { return this; }
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	public void load(ClassLoader loader) throws Exception {
		PluginDescriptionFile description = new PluginDescriptionFile(loader);
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).getConstructor().newInstance();
		description.getCommands().forEach(label -> commands.put(label, plugin));
		plugin.onEnable();
	}

	public Player join(String name) { return players.computeIfAbsent(name, Player::new); }

	public void chat(Player player, String message) throws Exception {
		PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, message);
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class)) {
					// Every annotated handler gets the event in registration order, unlike Bukkit,
					// which orders handlers by priority and matches the event type.
					method.invoke(listener, event);
				}
			}
		}
		String[] words = message.substring(1).split(" ");
		JavaPlugin plugin = commands.get(words[0].toLowerCase());
		if (!event.isCancelled() && plugin != null) {
			// The boolean result is dropped here; Bukkit sends the command's usage text when
			// onCommand returns false.
			plugin.onCommand(player, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	public static void main(String[] jars) throws Exception {
		new Bukkit();
		for (String jar : jars) {
			server.load(new URLClassLoader(new URL[] { new File(jar).toURI().toURL() }, Bukkit.class.getClassLoader()));
		}
		for (Scanner in = new Scanner(System.in); in.hasNext();) {
			String name = in.next(), line = in.nextLine().trim();
			if (name.equals("op")) {
				server.join(line).setOp(true);
			} else if (line.startsWith("/")) {
				server.chat(server.join(name), line);
			}
		}
	}
}
