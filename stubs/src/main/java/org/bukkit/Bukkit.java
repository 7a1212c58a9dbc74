// Stand-in of the CraftBukkit 1.6.4 server.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;

public final class Bukkit {
	/**
	 * Public maps only here; Bukkit delegates to its Server instead.
	 */
	public static final Map<String, Player> players = new HashMap<String, Player>();
	public static final Map<String, World> worlds = new HashMap<String, World>();
	public static final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();

	public static Player getPlayerExact(String name) {
		return players.get(name.toLowerCase());
	}

	public static World getWorld(String name) {
		return worlds.get(name);
	}
}
