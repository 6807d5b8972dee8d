/*
 * Cancels commands typed by non-operator players when the command name is in the plugin's cached
 * block list, and sends them the configured message instead.
 */
package me.DorraNo;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class events implements Listener{
	
	private Main plugin;

	public events(Main ins) {
		this.plugin = ins;
	}
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onPreprocess(PlayerCommandPreprocessEvent event) { 
		Player p = event.getPlayer();
		String command = event.getMessage();
		// Operators are never checked, so they can run every command.
		if (event.getPlayer().isOp()){
			return;
		}
        // command name without the leading slash and without arguments
        command = command.substring(1).split(" ")[0];
        if (isBlocked(command)){
        	event.setCancelled(true);
            // In Msg, %p becomes the player's display name and each & becomes the section sign
            // used for color codes, so &bNo turns into §bNo.
            String msg = plugin.getConfig().getString("Msg").replaceAll("%p", p.getDisplayName()).replaceAll("&","§");
            event.getPlayer().sendMessage(msg);
            return;
        }
	}

	/**
	 * Matches case-insensitively on either the full name or the part after the first colon, so
	 * essentials:fly is caught by an entry fly or essentials:fly; an empty list blocks nothing.
	 */
	private boolean isBlocked(String command) {
		int sep = command.indexOf(':');
		String name = sep >= 0 ? command.substring(sep + 1) : command;
		for (String entry : plugin.block) {
			if (entry.equalsIgnoreCase(command) || entry.equalsIgnoreCase(name)) {
				return true;
			}
		}
		return false;
	}
}
