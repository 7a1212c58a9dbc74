// Stand-in of the CraftBukkit 1.6.4 server.
package org.bukkit.entity;

import org.bukkit.inventory.HorseInventory;

/**
 * Lacks the parent interfaces Bukkit's Horse extends.
 */
public interface Horse {
	enum Variant {
		HORSE, DONKEY, MULE, UNDEAD_HORSE, SKELETON_HORSE
	}

	void setOwner(Player owner);

	void setTamed(boolean tamed);

	void setVariant(Variant variant);

	HorseInventory getInventory();

	double getMaxHealth();

	void setMaxHealth(double health);

	void setHealth(double health);

	void setJumpStrength(double strength);

	void setCustomName(String name);
}
