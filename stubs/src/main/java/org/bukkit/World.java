// Stand-in of the CraftBukkit 1.6.4 server.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.craftbukkit.v1_6_R3.entity.CraftHorse;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Horse;

public class World {
	private final String name;
	private final List<Horse> entities = new ArrayList<Horse>();

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public List<Horse> getEntities() {
		return entities;
	}

	/**
	 * Ignores the type and makes a horse; Bukkit spawns that type.
	 */
	public Horse spawnEntity(Location location, EntityType type) {
		Horse horse = new CraftHorse(location);
		entities.add(horse);
		return horse;
	}
}
