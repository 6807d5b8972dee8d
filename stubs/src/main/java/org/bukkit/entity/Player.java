// Stand-in for Bukkit's Player: prints and keeps each message.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	private final List<String> messages = new ArrayList<>();
	private boolean op;

	public Player(String name) { this.name = name; }
	public String getName() { return name; }
	public String getDisplayName() { return name; }
	public boolean isOp() { return op; }
	public void setOp(boolean op) { this.op = op; }
	/**
	 * Any permission follows the op flag here, unlike Bukkit's permission checks.
	 */
	public boolean hasPermission(String permission) { return op; }
	public List<String> getMessages() { return messages; }

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
		messages.add(message);
	}
}
