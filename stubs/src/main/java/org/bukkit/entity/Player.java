// Stand-in of the CraftBukkit 1.6.4 server.
package org.bukkit.entity;

import java.io.PrintStream;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	private final Location location;
	private final PrintStream out;

	public Player(String name, Location location, PrintStream out) {
		this.name = name;
		this.location = location;
		this.out = out;
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	/**
	 * Prints to the console with a "to name:" prefix, not to a client.
	 */
	public void sendMessage(String message) {
		out.println("to " + name + ": " + message);
	}

	public String toString() {
		return name;
	}
}
