// Stand-in for the Minecraft server, with its console.
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	final Map<String, Player> players = new LinkedHashMap<>();
	final Map<String, World> worlds = new HashMap<>();
	final List<Listener> listeners = new ArrayList<>();
	final JavaPlugin plugin;

	public Server(File pluginsFolder) throws Exception {
		Bukkit.server = this;
		Properties yml = new Properties();
		yml.load(Server.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getConstructor().newInstance();
		plugin.server = this;
		plugin.config = new FileConfiguration(new File(pluginsFolder, yml.getProperty("name") + "/config.yml"));
		plugin.onEnable();
	}

	/**
	 * Returns the server itself rather than a separate PluginManager.
	 */
	public Server getPluginManager() {
		return this;
	}

	/**
	 * The plugin argument is ignored here, whereas Bukkit ties each listener to its plugin.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	void fire(Object event) throws Exception {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				// Handlers run in listener order and then reflection order, ignoring priority,
				// which Bukkit uses to order calls.
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) { method.invoke(listener, event); }
			}
		}
	}

	public Player player(String name) {
		return Objects.requireNonNull(players.get(name));
	}

	public void run(String line) throws Exception {
		String[] words = line.split(" ");
		switch (words[0]) {
		// No join event fires here, unlike Bukkit, which fires a PlayerJoinEvent.
		case "join" -> players.put(words[1], new Player(worlds.computeIfAbsent(words[2], name -> new World())));
		case "tp" -> {
			Player player = player(words[1]);
			World world = worlds.computeIfAbsent(words[2], name -> new World());
			fire(new PlayerTeleportEvent(player, new Location(player.getWorld()), new Location(world)));
			player.world = world;
		}
		case "die" -> fire(new PlayerDeathEvent(player(words[1])));
		default -> throw new IllegalArgumentException();
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.equals("stop");) {
			try {
				server.run(line);
			} catch (RuntimeException e) {
				System.out.println("? " + line);
			}
			for (String name : server.players.keySet()) {
				String seen = name + " sees:";
				for (String other : server.players.keySet()) {
					if (!other.equals(name) && server.player(name).canSee(server.player(other))) { seen += " " + other; }
				}
				System.out.println(seen);
			}
		}
		server.plugin.onDisable();
	}
}
