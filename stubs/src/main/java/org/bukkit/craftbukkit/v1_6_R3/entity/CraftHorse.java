// Stand-in of the CraftBukkit 1.6.4 server.
package org.bukkit.craftbukkit.v1_6_R3.entity;

import net.minecraft.server.v1_6_R3.GenericAttributes;

import org.bukkit.Location;
import org.bukkit.entity.Horse;
import org.bukkit.entity.Player;
import org.bukkit.inventory.HorseInventory;

public class CraftHorse extends CraftLivingEntity implements Horse {
	private final Location location;
	private final HorseInventory inventory = new HorseInventory();
	private Player owner;
	private boolean tamed;
	private Variant variant = Variant.HORSE;
	private Double health, jumpStrength;
	/**
	 * Starts at 20 here, while a spawned server horse gets a random maximum health.
	 */
	private double maxHealth = 20;
	private String customName;

	public CraftHorse(Location location) {
		this.location = location;
	}

	public void setOwner(Player owner) {
		this.owner = owner;
	}

	public void setTamed(boolean tamed) {
		this.tamed = tamed;
	}

	public void setVariant(Variant variant) {
		this.variant = variant;
	}

	public HorseInventory getInventory() {
		return inventory;
	}

	public double getMaxHealth() {
		return maxHealth;
	}

	public void setMaxHealth(double health) {
		maxHealth = health;
	}

	public void setHealth(double health) {
		if(health < 0 || health > maxHealth) {
			throw new IllegalArgumentException("Health must be between 0 and " + maxHealth);
		}
		this.health = health;
	}

	public void setJumpStrength(double strength) {
		if(strength < 0) {
			throw new IllegalArgumentException("Jump strength cannot be less than zero");
		}
		this.jumpStrength = strength;
	}

	public void setCustomName(String name) {
		this.customName = name;
	}

	/**
	 * Lists every field the tests compare, unlike CraftBukkit's shorter CraftHorse text.
	 */
	public String toString() {
		return "Horse: variant=" + variant + " location=" + location + " owner=" + owner + " tamed=" + tamed
				+ " saddle=" + inventory.getSaddle() + " armour=" + inventory.getArmor() + " health=" + health
				+ " speed=" + getHandle().getAttributeInstance(GenericAttributes.d).getValue()
				+ " jump=" + jumpStrength + " name=" + customName;
	}
}
