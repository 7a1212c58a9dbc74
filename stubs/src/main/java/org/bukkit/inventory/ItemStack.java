// Stand-in of the CraftBukkit 1.6.4 server.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
	private final Material type;

	public ItemStack(Material type) {
		this.type = type;
	}

	/**
	 * Prints type only, unlike Bukkit.
	 */
	public String toString() {
		return type.toString();
	}
}
