// Stand-in of the CraftBukkit 1.6.4 server.
package org.bukkit.entity;

public enum EntityType {
	HORSE
}
