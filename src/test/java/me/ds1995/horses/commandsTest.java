/*
 * Tests the chorse command end to end: each test starts a fresh server, loads the compiled plugin,
 * joins two players and compares the text printed for one line.
 */
package me.ds1995.horses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.Main;
import org.junit.Before;
import org.junit.Test;

// Loads the plugin from target/classes by its plugin.yml, as the stand-in server does, and runs console lines.
public class commandsTest {
	private final ByteArrayOutputStream output = new ByteArrayOutputStream();
	private Main server;

	@Before
	public void load() throws Exception {
		server = new Main(new PrintStream(output, true, "UTF-8"));
		server.load(new File("target/classes"));
		// Alice stands at (1, 64, 2) and Bob at (-5, 70, 3), and a horse appears at the p:
		// player's spot.
		server.run("join Alice 1 64 2");
		server.run("join Bob -5 70 3");
	}

	/**
	 * Clears the buffer first so the result holds only this line's output.
	 */
	private String run(String line) throws Exception {
		output.reset();
		server.run(line);
		return output.toString("UTF-8");
	}

	@Test
	public void spawnsAsPlayerWithEveryArgument() throws Exception {
		// Alice sends it with p:Bob, so the horse gets Bob's place and owner, while the reply goes
		// to Alice.
		assertEquals("to Alice: \u00a79Horse spawned!\nHorse: variant=DONKEY location=world(-5.0, 70.0, 3.0) owner=Bob tamed=true"
				+ " saddle=SADDLE armour=IRON_BARDING health=20.5 speed=0.3 jump=0.8 name=Star\n",
				run("as Alice chorse spawn p:Bob t:true v:donkey s:true a:iron h:20.5 f:0.3 j:0.8 n:Star"));
		// Without p:, the sending player is used.
		assertTrue(run("as Bob chorse spawn").contains("location=world(-5.0, 70.0, 3.0) owner=Bob"));
	}

	@Test
	public void spawnsFromConsoleWithDefaults() throws Exception {
		// From the console with only p:, tamed stays false and every unset field prints null.
		assertEquals("\u00a79Horse spawned!\nHorse: variant=HORSE location=world(1.0, 64.0, 2.0) owner=Alice tamed=false"
				+ " saddle=null armour=null health=null speed=null jump=null name=null\n", run("chorse spawn p:Alice"));
	}

	@Test
	public void helpListsArguments() throws Exception {
		assertTrue(run("chorse help").contains("p(layer), t(amed), v(ariant), s(addle), a(rmour), h(ealth), f(ast), j(ump) and n(ame)"));
	}

	@Test
	public void listsCommands() throws Exception {
		String list = "\u00a79Commands:\n\u00a79/chorse spawn: Spawn a horse\n\u00a79/chorse help: Ingame help of the custom horses plugin\n";
		assertEquals(list, run("chorse"));
		// An unknown subcommand gets the same list as no subcommand.
		assertEquals(list, run("chorse other"));
	}

	@Test
	public void answersBadArgumentsAndSpawnsNothing() throws Exception {
		// The console must name a player, and that player must be online.
		assertEquals("\u00a7cPlayer (p:) not found!\n", run("chorse spawn t:true"));
		assertEquals("\u00a7cPlayer (p:) not correct!\n", run("chorse spawn p:Nobody"));
		assertEquals("\u00a7cFast (f:) must be a value and between 0 and 0.5!\n", run("chorse spawn p:Bob f:0"));
		assertEquals("\u00a7cFast (f:) must be a value and between 0 and 0.5!\n", run("chorse spawn p:Bob f:NaN"));
		// These lines lack p: yet fail on variant, empty value or unknown key, so those checks run
		// first.
		assertEquals("\u00a7cVariant (v:) must be horse, donkey, mule, undead or skeleton!\n", run("chorse spawn v:zebra"));
		assertEquals("\u00a7cHealth (h:) must be a value!\n", run("chorse spawn h:"));
		assertEquals("\u00a7cHealth (h:) must be at least 0!\n", run("chorse spawn p:Bob h:-1"));
		assertEquals("\u00a7cx:1 is not a valid argument!\n", run("chorse spawn x:1"));
		// No rejected line may leave a horse in the world.
		assertTrue(Bukkit.getWorld("world").getEntities().isEmpty());
	}
}
