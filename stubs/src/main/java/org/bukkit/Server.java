// Stand-in for a Bukkit server: loads one plugin and runs its commands.
package org.bukkit;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final Map<String, Player> players = new HashMap<>();
	private final Map<String, Command> commands = new HashMap<>();
	private JavaPlugin plugin;

	public Player addPlayer(String name, String... permissions) {
		Player player = new Player(this, name, permissions);
		players.put(name.toLowerCase(), player);
		return player;
	}

	public Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	public JavaPlugin load(ClassLoader loader) throws Exception {
		PluginDescriptionFile description = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml"));
		description.getCommands().forEach((name, command) -> commands.put(name, new Command(command.get("usage"))));
		plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.description = description;
		plugin.onEnable();
		return plugin;
	}

	/**
	 * Unlike Bukkit, which also matches aliases and checks a command's declared permission before
	 * calling the plugin, this finds only names listed in plugin.yml, leaves permission checks to
	 * the plugin, and sends the usage even when it is empty.
	 */
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" +");
		Command command = commands.get(words[0].toLowerCase());
		if(command == null) {
			return false;
		}
		if(!plugin.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
			sender.sendMessage(command.usage.replace("<command>", words[0]));
		}
		return true;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		JavaPlugin plugin = server.load(new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, Server.class.getClassLoader()));
		for(int i = 1; i < args.length; i++) {
			String[] player = args[i].split("[:,]");
			server.addPlayer(player[0], Arrays.copyOfRange(player, 1, player.length));
		}
		for(Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String[] words = in.nextLine().trim().split(" +/?", 2);
			Player player = server.getPlayer(words[0]);
			if(player == null || words.length < 2 || !server.dispatchCommand(player, words[1])) {
				System.out.println("Unknown player or command: " + String.join(" ", words));
			}
		}
		plugin.onDisable();
	}
}
