// Stand-in for the Bukkit server, not Bukkit: only what the compass plugin calls.
// It loads the plugin from plugin.yml as Bukkit does and plays one player's actions, a line each, from standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Unlike Bukkit, where Server is an interface, this is a class holding two worlds and one player;
 * act and main are not Bukkit methods.
 */
public class Server {
	private final Map<String, World> worlds = new HashMap<String, World>();
	private final Map<String, Command> commands = new HashMap<String, Command>();
	private final PluginManager pluginManager = new PluginManager();
	private final JavaPlugin plugin;
	public final Player player;

	public Server() throws ReflectiveOperationException {
		worlds.put("world", new World("world"));
		worlds.put("world_nether", new World("world_nether"));
		player = new Player(this, new Location(getWorld("world"), 0, 64, 0));
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			commands.put(name.toString(), new Command(name.toString()));
		}
		plugin = (JavaPlugin) Class.forName(description.get("main").toString()).getDeclaredConstructor().newInstance();
		// Bukkit has no public init; here it gives the plugin its server, the data folder
		// plugins/<name> and the commands before onEnable.
		plugin.init(this, new File("plugins", description.get("name").toString()), commands);
		plugin.onEnable();
	}

	public World getWorld(String name) {
		return worlds.get(name);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public void act(String line) {
		String[] words = line.trim().split(" +");
		try {
			switch (words[0]) {
			case "op":
				player.op = true;
				break;
			case "deop":
				player.op = false;
				break;
			case "join":
				pluginManager.callEvent(new PlayerJoinEvent(player));
				break;
			case "hold":
				player.hand = new ItemStack(Integer.parseInt(words[1]));
				break;
			case "goto":
				World world = Objects.requireNonNull(getWorld(words[1]), "no world " + words[1]);
				player.teleport(new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4])));
				break;
			case "console":
				command(new CommandSender(), words[1], Arrays.copyOfRange(words, 2, words.length));
				break;
			case "rightclick":
				pluginManager.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR));
				break;
			case "click":
				InventoryClickEvent click = new InventoryClickEvent(player, player.open != null ? player.open : player.getInventory(), Integer.parseInt(words[1]));
				pluginManager.callEvent(click);
				if (!click.isCancelled() && click.getCurrentItem() != null && click.getCurrentItem().getType() != Material.AIR) {
					System.out.println("Steve takes " + click.getCurrentItem());
				}
				break;
			default:
				if (!words[0].startsWith("/")) {
					throw new IllegalArgumentException("unknown action: " + line);
				}
				command(player, words[0].substring(1), Arrays.copyOfRange(words, 1, words.length));
			}
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
	}

	private void command(CommandSender sender, String label, String[] args) {
		Command command = commands.get(label);
		if (command == null) {
			throw new IllegalArgumentException("unknown command: " + label);
		}
		command.execute(sender, label, args);
	}

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		Server server = new Server();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			if (!line.isBlank()) {
				server.act(line);
			}
		}
		server.plugin.onDisable();
	}
}
