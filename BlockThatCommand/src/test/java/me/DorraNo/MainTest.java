/*
 * Checks a plugin's config file, command blocking and btc command through the stub server by
 * reading the messages each player receives. Each test begins with no config file, so loading
 * writes the defaults; tests that need CONFIG write it and then restart or reload.
 */
package me.DorraNo;

import static org.junit.Assert.*;

import java.nio.file.*;

import org.bukkit.Bukkit;
import org.junit.*;

public class MainTest {
	static final String PREFIX = "§a[§6Block §4That §6Command§a]§f";
	static final String CONFIG = "Msg: '&c%p, no!'\nCommands: [spawn, BTC]\n";
	final Path config = Path.of("plugins/BlockThatCommand/config.yml");
	Bukkit server;

	@Before
	public void startWithoutConfig() throws Exception {
		Files.deleteIfExists(config);
		start();
	}

	/**
	 * A new Bukkit replaces the static server, dropping earlier players and listeners; Admin is
	 * made op again on every start.
	 */
	void start() throws Exception {
		server = new Bukkit();
		server.load(getClass().getClassLoader());
		server.join("Admin").setOp(true);
	}

	String type(String name, String... lines) throws Exception {
		for (String line : lines) {
			server.chat(server.join(name), line);
		}
		// Messages pile up from the moment the player joined, so output from earlier calls in the
		// same test is included, which the endsWith checks allow for.
		return String.join("\n", server.join(name).getMessages());
	}

	@Test
	public void firstStartWritesConfig() throws Exception {
		assertEquals("Msg: '&bYou dont have Permission!'\nCommands: []\n", Files.readString(config));
	}

	@Test
	public void blocksListedCommandsForPlayersWhoAreNotOperators() throws Exception {
		Files.writeString(config, CONFIG);
		start();
		assertEquals("§cSteve, no!\n§cSteve, no!\n§cSteve, no!", type("Steve", "/spawn 1", "/Essentials:SPAWN", "/btc"));
		assertEquals("", type("Admin", "/spawn"));
	}

	@Test
	public void btcAnswersHelpAboutAndUnknownArguments() throws Exception {
		String got = type("Steve", "/btc", "/btc about", "/btc zz");
		assertTrue(got.contains("\n§e/btc about §f-§a About of The plugin."));
		assertTrue(got.endsWith(PREFIX + "§f Version §a2.1\n§aAuthor: §bPluginAuthor\n"
				+ "§aWebsite: §bhttp://plugins.example/block-that-command/\nInvalid num: zz"));
	}

	@Test
	public void reloadReadsEditedConfigIntoTheListener() throws Exception {
		Files.writeString(config, CONFIG);
		// The file is written but not loaded yet, so Steve's /spawn gets no reply and only his
		// reload is refused.
		assertEquals(PREFIX + "§4 You Dont Have Permissions!", type("Steve", "/spawn", "/btc rl"));
		assertEquals(PREFIX + "§a Reloading The Config.\n" + PREFIX + "§a done!", type("Admin", "/btc reload", "/spawn"));
		assertTrue(type("Steve", "/spawn").endsWith("\n§cSteve, no!"));
		assertEquals(CONFIG, Files.readString(config));
	}
}
