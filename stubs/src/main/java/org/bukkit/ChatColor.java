// Stand-in for Bukkit's ChatColor: each colour reads as § and its code.
package org.bukkit;

public class ChatColor {
	public static final String AQUA = "§b", DARK_RED = "§4", GOLD = "§6", GREEN = "§a", RED = "§c", WHITE = "§f", YELLOW = "§e";
}
