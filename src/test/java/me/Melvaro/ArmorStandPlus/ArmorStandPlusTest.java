/*
 * Each test gets a fresh temporary plugins folder and a Server that loads the plugin built into
 * target/classes. Standard output is captured, so outcomes are checked by searching the printed
 * log. restart builds a new Server over the same folder, so the plugin rereads on enable any files
 * written earlier by it or by a test. Helpers drive the GUI: the menu's slot 10 creates a stand,
 * slot 11 adds one, and anvil types a name and clicks the result slot.
 */
package me.Melvaro.ArmorStandPlus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Loads the plugin as the stand-in server does and plays its jobs through the server's actions. */
public class ArmorStandPlusTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	/**
	 * The real standard output is kept so that stop can put it back after each test.
	 */
	PrintStream stdout = System.out;
	Server server;
	World world;
	File dir;

	@Before
	public void start() throws Exception {
		// Autoflush makes every println reach the buffer at once, and UTF-8 matches the decoding
		// in out().
		System.setOut(new PrintStream(out, true, "UTF-8"));
		restart();
	}

	@After
	public void stop() {
		System.setOut(stdout);
	}

	void restart() throws Exception {
		// A new Server makes itself Bukkit's server and has a new world, so the world has to be
		// looked up again after each restart.
		server = new Server(tmp.getRoot());
		server.load(new File("target/classes"));
		world = Bukkit.getWorld("world");
		dir = new File(tmp.getRoot(), "ArmorStandPlus");
	}

	String out() throws Exception {
		return out.toString("UTF-8");
	}

	String msg(String key) {
		// The expected chat line is config.yml's Prefix followed directly by the language entry,
		// both with & colour codes turned into section signs.
		return text(new File(dir, "config.yml"), "Prefix") + text(new File(dir, "languages/cs_CZ.yml"), key);
	}

	String text(File file, String key) {
		return ChatColor.translateAlternateColorCodes('&', YamlConfiguration.loadConfiguration(file).getString(key));
	}

	void anvil(Player p, String text) {
		server.rename(p, text);
		// Slot 2 is the anvil's result slot, which rename has just filled.
		server.click(p, 2);
	}

	/** Creates a stand from the menu facing yaw, then stands beside it looking at it. */
	Player create(float yaw, String name) {
		Player p = server.join("Op", true);
		p.teleport(new Location(world, 0.5, 64, 0.5, yaw, 0));
		server.dispatchCommand(p, "asp");
		// Slot 10 of the menu opens the create anvil.
		server.click(p, 10);
		anvil(p, name);
		// Stands one block south of a stand at 0.5 69 0.5 and faces north at it, so the stand is
		// within rightClick's 3-block reach.
		p.teleport(new Location(world, 0.5, 69, 1.5, 180, 0));
		return p;
	}

	void addName(Player p, String name) {
		server.dispatchCommand(p, "asp");
		server.click(p, 11);
		anvil(p, name);
	}

	void add(Player p, String name, String cmd) {
		addName(p, name);
		// anvil needs an open inventory with an item in slot 0 once these 20 ticks have run;
		// otherwise rename fails on null.
		server.tick(20);
		anvil(p, cmd);
	}

	@Test
	public void enableWritesFilesAndFindsDefaultLanguage() throws Exception {
		assertTrue(new File(dir, "config.yml").isFile());
		assertTrue(new File(dir, "stands").isDirectory());
		assertTrue(new File(dir, "languages/cs_CZ.yml").isFile());
		assertTrue(out().contains("Loaded variable %plugin% with value ArmorStandPlus"));
		assertTrue(out().contains("Default language is: cs_CZ.yml"));
	}

	@Test
	public void aspGivesOpsTheMenuAndRefusesOthers() throws Exception {
		server.dispatchCommand(server.getConsoleSender(), "asp");
		assertTrue(out().contains("[Console] " + msg("OFP")));
		server.dispatchCommand(server.join("Bob", false), "asp");
		assertTrue(out().contains("[Bob] " + msg("OFO")));
		Player op = server.join("Op", true);
		server.dispatchCommand(op, "asp");
		Inventory menu = op.getOpenInventory();
		assertEquals(27, menu.getSize());
		for (int i = 0; i < 27; i++) {
			// Slot 10 holds a slime ball, slot 11 paper, and the other 25 slots glass panes.
			assertEquals(i == 10 ? Material.SLIME_BALL : i == 11 ? Material.PAPER : Material.STAINED_GLASS_PANE, menu.getItem(i).getType());
		}
	}

	@Test
	public void menuItemsStayPut() {
		Player op = server.join("Op", true);
		server.dispatchCommand(op, "asp");
		Inventory menu = op.getOpenInventory();
		// Server.click removes any item whose click is not cancelled, so both items must still be
		// there afterwards.
		server.click(op, 0);
		server.click(op, 10);
		assertNotNull(menu.getItem(0));
		assertNotNull(menu.getItem(10));
	}

	@Test
	public void createSpawnsNamedStandAbovePlayer() {
		create(90, "&aShop");
		// Index 1 because the player who joined is entity 0.
		Entity stand = world.getEntities().get(1);
		assertEquals(EntityType.ARMOR_STAND, stand.getType());
		// The player stood at y 64, so the stand is 5 blocks higher at 69, with the yaw given to
		// create and pitch 0.
		assertEquals(new Location(world, 0.5, 69, 0.5, 90, 0), stand.getLocation());
		assertEquals("\u00a7aShop", stand.getName());
		assertTrue(stand.isCustomNameVisible());
	}

	@Test
	public void addSavesStandFile() throws Exception {
		// With 888 stand files named 1001 to 1888 already present, the new stand must go to
		// 1000.yml, making 889 files.
		for (int i = 1001; i <= 1888; i++) Files.write(new File(dir, "stands/" + i + ".yml").toPath(), "Name: Other".getBytes());
		add(create(0, "Shop"), "Shop", "/asp");
		assertTrue(out().contains("[Op] " + msg("CSAS").replace("%stand%", "Shop")));
		assertEquals(889, new File(dir, "stands").listFiles().length);
		FileConfiguration stand = YamlConfiguration.loadConfiguration(new File(dir, "stands/1000.yml"));
		assertEquals("Shop", stand.getString("Name"));
		assertEquals("/asp", stand.getString("CMD"));
		// The saved order is X, Y, Z, Pitch, Yaw, then the world.
		assertEquals(Arrays.asList("X:0.5", "Y:69.0", "Z:0.5", "Pitch:0.0", "Yaw:0.0", "W:world"), stand.getStringList("Location"));
	}

	@Test
	public void rightClickRunsCommandWithoutSlash() throws Exception {
		Player p = create(0, "Shop");
		add(p, "Shop", "/asp use");
		// Dispatch logs the line with one slash of its own, so this log line appears only if the
		// plugin dispatches "asp use" without the stored slash; "/asp use" would be an unknown
		// command. Nothing runs until the right click.
		assertFalse(out().contains("Op issued server command: /asp use"));
		server.rightClick(p);
		assertTrue(out().contains("Op issued server command: /asp use"));
	}

	@Test
	public void restartLoadsStandsAndRunsThem() throws Exception {
		add(create(0, "Shop"), "Shop", "/asp use");
		restart();
		assertTrue(out().contains("Loaded stand Shop (0.5, 69.0, 0.5, 0.0, 0.0, world)"));
		// The restarted server's world is empty, so a stand with the saved name is spawned by hand
		// at the saved spot.
		world.spawnEntity(new Location(world, 0.5, 69, 0.5, 0, 0), EntityType.ARMOR_STAND).setCustomName("Shop");
		Player p = server.join("Op", true);
		p.teleport(new Location(world, 0.5, 69, 1.5, 180, 0));
		server.rightClick(p);
		assertTrue(out().contains("Op issued server command: /asp use"));
	}

	@Test
	public void messagesReadLanguageFileWithColoursReplacementsAndPrefix() throws Exception {
		// The language file is overwritten with only OFO. The expected line shows the default
		// prefix, %author% replaced by Melvaro, and {web} replaced by the value appended to
		// config.yml, with its $ kept as typed.
		Files.write(new File(dir, "languages/cs_CZ.yml").toPath(), "OFO: '&b%author% &lno {web}'".getBytes("UTF-8"));
		Files.write(new File(dir, "config.yml").toPath(), "- '{web}:http://a.cz/$'\n".getBytes(), StandardOpenOption.APPEND);
		restart();
		server.dispatchCommand(server.join("Bob", false), "asp");
		assertTrue(out().contains("[Bob] \u00a78[\u00a76ASP\u00a78] \u00a77\u00a7bMelvaro \u00a7lno http://a.cz/$\n"));
	}

	@Test
	public void addRefusesWithoutStandInSightOrMatchingName() throws Exception {
		Player p = server.join("Op", true);
		server.dispatchCommand(p, "asp");
		// With no stand in sight, the add button answers YAN.
		server.click(p, 11);
		assertTrue(out().contains(msg("YAN")));
		// Yaw 0 faces +z, so this unnamed stand is two blocks in front of the player; it gets
		// ASNN, then PEN for an empty name after being named, then ASDM for a mismatched name.
		Entity stand = world.spawnEntity(new Location(world, 0.5, 64, 2.5, 0, 0), EntityType.ARMOR_STAND);
		addName(p, "Shop");
		assertTrue(out().contains(msg("ASNN")));
		stand.setCustomName("Shop");
		addName(p, "");
		assertTrue(out().contains(msg("PEN")));
		addName(p, "Other");
		assertTrue(out().contains(msg("ASDM")));
		assertEquals(0, new File(dir, "stands").listFiles().length);
	}

	@Test
	public void addRefusesStandSavedFacingYaw90() throws Exception {
		Player p = create(90, "Shop");
		add(p, "Shop", "/asp");
		// A second add of the same stand gives AEAS and leaves the first file as the only one.
		addName(p, "Shop");
		assertTrue(out().contains(msg("AEAS")));
		assertEquals(1, new File(dir, "stands").listFiles().length);
	}
}
