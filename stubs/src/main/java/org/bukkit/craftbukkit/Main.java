// Stand-in of the CraftBukkit 1.6.4 server's console: loads plugin jars and runs lines from standard input.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Horse;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Main {
	private final PrintStream out;
	private final World world = new World("world");
	private final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			out.println(message);
		}
	};

	public Main(PrintStream out) {
		this.out = out;
		Bukkit.players.clear();
		Bukkit.commands.clear();
		Bukkit.worlds.clear();
		Bukkit.worlds.put(world.getName(), world);
	}

	public static void main(String[] args) throws Exception {
		Main server = new Main(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		for(String plugin : args) {
			server.load(new File(plugin));
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for(String line = in.readLine(); line != null; line = in.readLine()) {
			server.run(line);
		}
	}

	// Loads a plugin jar (or a folder of classes) the way the server does, from its plugin.yml.
	public void load(File plugin) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {plugin.toURI().toURL()}, getClass().getClassLoader());
		Map<?, ?> description = new Yaml().load(loader.findResource("plugin.yml").openStream());
		for(Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			Bukkit.commands.put(name.toString().toLowerCase(), new PluginCommand(name.toString()));
		}
		((JavaPlugin) loader.loadClass((String) description.get("main")).newInstance()).onEnable();
		out.println("Enabled " + description.get("name"));
	}

	/**
	 * join and as are console lines of this stub only, for adding players and sending as them;
	 * CraftBukkit's console has neither.
	 */
	public void run(String line) {
		String[] words = line.trim().split(" +");
		if(words[0].equals("join") && words.length == 5) {
			Location location = new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
			Bukkit.players.put(words[1].toLowerCase(), new Player(words[1], location, out));
			out.println(words[1] + " joined the game");
		}
		else if(words[0].equals("as") && words.length > 2) {
			Player player = Bukkit.getPlayerExact(words[1]);
			if(player == null) {
				out.println(words[1] + " is not online");
			}
			else {
				dispatch(player, Arrays.copyOfRange(words, 2, words.length));
			}
		}
		else {
			dispatch(console, words);
		}
	}

	private void dispatch(CommandSender sender, String[] words) {
		PluginCommand command = Bukkit.commands.get(words[0].toLowerCase());
		if(command == null) {
			sender.sendMessage("Unknown command: " + words[0]);
			return;
		}
		List<Horse> horses = world.getEntities();
		int before = horses.size();
		command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		// Prints each horse the command added, using its toString, which the real server never
		// does.
		for(Horse horse : horses.subList(before, horses.size())) {
			out.println(horse);
		}
	}
}
