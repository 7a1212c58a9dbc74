// Stand-in of the CraftBukkit 1.6.4 server.
package org.bukkit;

public enum Material {
	SADDLE, IRON_BARDING, GOLD_BARDING, DIAMOND_BARDING
}
