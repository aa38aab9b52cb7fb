/*
 * Drives the WorldTab plugin through the stub Server: the tests replay console lines such as join,
 * tp and die, then check who sees whom and what config.yml holds. seeEachOther also asserts that
 * visibility is mutual. The last test expects split to return the value given to setSplit once and
 * then throw.
 */
package net.ObvaNo;

import static org.junit.Assert.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class WorldTabTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Two starts in one test share the temporary folder, so a config saved by the first server is
	 * read by the second.
	 */
	Server start(String... lines) throws Exception {
		Server server = new Server(folder.getRoot());
		for (String line : lines) { server.run(line); }
		return server;
	}

	boolean seeEachOther(Server server, String one, String other) {
		boolean sees = server.player(one).canSee(server.player(other));
		assertEquals(sees, server.player(other).canSee(server.player(one)));
		return sees;
	}

	@Test
	public void savedDisabledSurvivesRestartAndHidesNobody() throws Exception {
		start();
		Path config = folder.getRoot().toPath().resolve("WorldTab/config.yml");
		assertEquals("Enabled: true\n", Files.readString(config));
		Files.writeString(config, "Enabled: false\n");
		// With Enabled set to false, neither the death nor the tp may hide anyone.
		Server server = start("join Alice world", "join Bob nether", "join Carol world", "die Alice", "tp Carol world");
		assertFalse(WorldTab.enabled);
		assertEquals("Enabled: false\n", Files.readString(config));
		assertTrue(seeEachOther(server, "Alice", "Bob"));
		assertTrue(seeEachOther(server, "Alice", "Carol"));
	}

	@Test
	public void teleportBetweenAndWithinWorlds() throws Exception {
		// Alice moves into Bob's world and then teleports within it, so she must end up seeing Bob
		// and hidden from Carol.
		Server server = start("join Alice world", "join Bob nether", "join Carol world", "tp Alice nether", "tp Alice nether");
		assertTrue(seeEachOther(server, "Alice", "Bob"));
		assertFalse(seeEachOther(server, "Alice", "Carol"));
	}

	@Test
	public void deathHidesOtherWorldsOnly() throws Exception {
		// After Alice dies, the test expects her to be hidden from Bob in the nether but still to
		// see Carol in her own world.
		Server server = start("join Alice world", "join Bob nether", "join Carol world", "die Alice");
		assertFalse(seeEachOther(server, "Alice", "Bob"));
		assertTrue(seeEachOther(server, "Alice", "Carol"));
	}

	@Test
	public void splitConsumesTheStoredValue() throws Exception {
		WorldTab.setSplit("a:b");
		assertArrayEquals(new String[] {"a", "b"}, WorldTab.split());
		assertEquals("err", assertThrows(IOException.class, WorldTab::split).getMessage());
	}
}
