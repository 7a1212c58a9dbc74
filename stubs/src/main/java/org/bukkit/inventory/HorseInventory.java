// Stand-in of the CraftBukkit 1.6.4 server.
package org.bukkit.inventory;

/**
 * Bukkit declares this as an interface.
 */
public class HorseInventory {
	private ItemStack saddle, armor;

	public ItemStack getSaddle() {
		return saddle;
	}

	public void setSaddle(ItemStack saddle) {
		this.saddle = saddle;
	}

	public ItemStack getArmor() {
		return armor;
	}

	public void setArmor(ItemStack armor) {
		this.armor = armor;
	}
}
