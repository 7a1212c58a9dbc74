// Stand-in of the CraftBukkit 1.6.4 server.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin {
	public PluginCommand getCommand(String name) {
		// Skips Bukkit's owning-plugin check.
		return Bukkit.commands.get(name.toLowerCase());
	}

	public void onEnable() {
	}
}
