// Stand-in of the CraftBukkit 1.6.4 server.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);
}
