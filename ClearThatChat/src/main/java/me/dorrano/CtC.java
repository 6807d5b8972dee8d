/*
 * Clears chat by sending blank lines: the cc command with no arguments clears every online
 * player's chat, and with one player name clears only that player's, each gated by its own
 * permission.
 */
package me.dorrano;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class CtC extends JavaPlugin implements Listener {

	public void onEnable() {
		System.out.println("[Clear That Chat] Is Enable!");
		getServer().getPluginManager().registerEvents(this, this);
	}

	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

	// Players are named by their display name and other senders, such as the console, by their
	// plain name; this name leads each notice sent after a clear.
	String senderName = sender instanceof Player ? ((Player) sender).getDisplayName() : sender.getName();
		if (cmd.getName().equalsIgnoreCase("cc")) {
		if (args.length == 0) {
		if (sender.hasPermission("cc.all")) {
		for (Player player : Bukkit.getOnlinePlayers()) {
				// Runs for i from 0 through 120, so 121 blank lines push earlier messages out of
				// view.
				for (int i = 0; i <= 120; i++) {
				player.sendMessage("");
				} 	
		player.sendMessage(senderName + ChatColor.GREEN + " Clear That Chat!");
		
		}
		} else 	sender.sendMessage(ChatColor.RED + "You Dont Have permission!");
			
		} else if (args.length == 1) {
		if (!sender.hasPermission("cc.other")) {
		sender.sendMessage(ChatColor.RED + "You Dont Have permission!");
		} else {
		Player target = Bukkit.getServer().getPlayer(args[0]);
		if (target == null) {
		sender.sendMessage(ChatColor.RED + "The Player " + ChatColor.AQUA
		+ args[0] + ChatColor.RED + " is offline.");
		} else if (target.getName().equals(sender.getName())) {
			// Reached when the found player's name exactly matches the sender's name, so clearing
			// yourself by name is refused.
			sender.sendMessage(ChatColor.RED + "Nope. You Can Clear Your Chat!");

} else {
		sender.sendMessage(ChatColor.GREEN + "You Clear To " + ChatColor.AQUA + args[0] + ChatColor.GREEN + " The Chat!");
			for (int i = 0; i <= 120; i++) {
			target.sendMessage("");
		}
			target.sendMessage(senderName + ChatColor.GREEN + " Clear Your Chat!");
			}
		}
	} else {
			// Two or more arguments fall through to this usage hint.
			sender.sendMessage(ChatColor.GREEN + "Usage: "
		+ ChatColor.AQUA + "/cc - Clear The Chat.");
	}
}
	return false;
}
}
