/*
 * Checks a chat-clearing command through the stub server, with Steve as a plain player and Admin
 * as operator, reading clears as blank messages.
 */
package me.dorrano;

import static org.junit.Assert.assertEquals;

import org.bukkit.Bukkit;
import org.junit.*;

public class CtCTest {
	Bukkit server = new Bukkit();

	@Before
	public void start() throws Exception {
		server.load(getClass().getClassLoader());
		server.join("Steve");
		server.join("Admin").setOp(true);
	}

	String type(String name, String... lines) throws Exception {
		for (String line : lines) {
			server.chat(server.join(name), line);
		}
		return String.join("\n", server.join(name).getMessages());
	}

	@Test
	public void ccClearsEveryChatForOperatorsOnly() throws Exception {
		type("Steve", "/cc");
		type("Admin", "/cc");
		// Joining the refusal, 121 blank messages and Admin's notice gives 122 newlines.
		assertEquals("§cYou Dont Have permission!" + "\n".repeat(122) + "Admin§a Clear That Chat!", type("Steve"));
	}

	@Test
	public void ccPlayerClearsThatChatAndAnswersTheOtherCases() throws Exception {
		assertEquals("§aYou Clear To §bSteve§a The Chat!\n§cThe Player §bBob§c is offline.\n"
				+ "§cNope. You Can Clear Your Chat!\n§aUsage: §b/cc - Clear The Chat.",
				type("Admin", "/cc Steve", "/cc Bob", "/cc Admin", "/cc a b"));
		// With no earlier message, 121 blank messages plus the notice join with 121 newlines.
		assertEquals("\n".repeat(121) + "Admin§a Clear Your Chat!", type("Steve"));
	}
}
