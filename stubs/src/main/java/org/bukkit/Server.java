// Stand-in for the Bukkit API and server, not Bukkit.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

/** One world, its players and the plugins loaded into the plugins folder; main plays it from a console. */
public class Server {
	File pluginsFolder;
	PluginManager pm = new PluginManager();
	BukkitScheduler scheduler = new BukkitScheduler();
	World world = new World("world");
	Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	Map<String, Player> players = new HashMap<String, Player>();
	CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			System.out.println("[Console] " + message);
		}

		public String getName() {
			return "CONSOLE";
		}
	};

	public Server(File pluginsFolder) {
		this.pluginsFolder = pluginsFolder;
		Bukkit.server = this;
	}

	public PluginManager getPluginManager() {
		return pm;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public World getWorld(String name) {
		return world.getName().equals(name) ? world : null;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	/** Loads a plugin jar, or a folder of classes, by its plugin.yml and enables it. */
	@SuppressWarnings("unchecked")
	public JavaPlugin load(File file) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, getClass().getClassLoader());
		Map<String, Object> yml;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			yml = new Yaml().load(in);
		}
		String name = (String) yml.get("name");
		Map<String, Object> cmds = (Map<String, Object>) yml.get("commands");
		// Only the command names are registered; plugin.yml aliases are not, unlike Bukkit.
		if (cmds != null) for (String c : cmds.keySet()) commands.put(c.toLowerCase(), new PluginCommand(c));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).newInstance();
		plugin.init(new File(pluginsFolder, name), loader);
		System.out.println("Enabling " + name + " " + yml.get("version"));
		plugin.onEnable();
		return plugin;
	}

	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		PluginCommand cmd = commands.get(words[0].toLowerCase());
		if (cmd == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return false;
		}
		System.out.println(sender.getName() + " issued server command: /" + line);
		if (cmd.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length))) return true;
		sender.sendMessage("/" + words[0]);
		return false;
	}

	public Player join(String name, boolean op) {
		// Every player joins at 0.5 64 0.5 facing yaw 0 in the single world, not at a saved or
		// spawn location as in Bukkit.
		Player p = new Player(name, op, new Location(world, 0.5, 64, 0.5, 0, 0));
		world.getEntities().add(p);
		players.put(name, p);
		System.out.println(name + " joined the game");
		return p;
	}

	/** A click on a slot of the player's open inventory; an item no listener keeps is taken out. */
	public void click(Player p, int slot) {
		Inventory inv = p.getOpenInventory();
		InventoryClickEvent event = new InventoryClickEvent(p, inv, slot);
		pm.callEvent(event);
		// An uncancelled click deletes the item from the slot, where the game would move it onto
		// the cursor.
		if (!event.isCancelled() && inv.getItem(slot) != null) {
			System.out.println(p.getName() + " takes " + inv.getItem(slot).getType() + " out of slot " + slot);
			inv.setItem(slot, null);
		}
	}

	/** Typing into the anvil's name field: slot 2 gets slot 0's item under that name. */
	public void rename(Player p, String text) {
		Inventory inv = p.getOpenInventory();
		ItemStack result = inv.getItem(0).clone();
		ItemMeta meta = result.getItemMeta();
		meta.setDisplayName(text.isEmpty() ? null : text);
		result.setItemMeta(meta);
		inv.setItem(2, result);
	}

	public void rightClick(Player p) {
		Entity nearest = null;
		// Picks the nearest entity inside a 3-block box and within 3 blocks in a straight line,
		// ignoring where the player looks. In Bukkit, the event names whatever entity the click
		// actually hit.
		for (Entity e : p.getNearbyEntities(3, 3, 3)) {
			double d = e.getLocation().distance(p.getLocation());
			if (d <= 3 && (nearest == null || d < nearest.getLocation().distance(p.getLocation()))) nearest = e;
		}
		if (nearest != null) pm.callEvent(new PlayerInteractAtEntityEvent(p, nearest));
	}

	public void tick(long ticks) {
		scheduler.run(ticks);
	}

	void act(String line) {
		String[] w = line.split(" ", 3);
		Player p = players.get(w[0]);
		if (w[0].equals("join") && w.length > 1) join(w[1], w.length > 2 && w[2].equals("op"));
		else if (w[0].equals("wait") && w.length > 1) tick(Long.parseLong(w[1]));
		else if (line.startsWith("/")) dispatchCommand(console, line.substring(1));
		else if (p == null || w.length < 2) help();
		else if (w[1].startsWith("/")) dispatchCommand(p, line.substring(w[0].length() + 2));
		else if (w[1].equals("tp")) {
			String[] a = w[2].split(" ");
			p.teleport(new Location(world, Double.parseDouble(a[0]), Double.parseDouble(a[1]), Double.parseDouble(a[2]), Float.parseFloat(a[3]), Float.parseFloat(a[4])));
		} else if (w[1].equals("click")) click(p, Integer.parseInt(w[2]));
		else if (w[1].equals("rename")) rename(p, w.length > 2 ? w[2] : "");
		else if (w[1].equals("rightclick")) rightClick(p);
		else help();
	}

	static void help() {
		System.out.println("Actions: join NAME [op] | NAME tp X Y Z YAW PITCH | NAME /LINE | /LINE | NAME click SLOT | NAME rename TEXT | NAME rightclick | wait TICKS");
	}

	/** java -jar server.jar PLUGIN.jar, then one action a line on standard input. */
	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		Server server = new Server(new File("plugins"));
		server.load(new File(args[0]));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null;) {
			if (line.trim().isEmpty()) continue;
			try {
				server.act(line.trim());
			} catch (Exception e) {
				e.printStackTrace(System.out);
			}
		}
	}
}
