// Stand-in of the CraftBukkit 1.6.4 server.
package org.bukkit.craftbukkit.v1_6_R3.entity;

import net.minecraft.server.v1_6_R3.EntityLiving;

public class CraftLivingEntity {
	/**
	 * A new handle, in no world.
	 */
	private final EntityLiving handle = new EntityLiving();

	public EntityLiving getHandle() {
		return handle;
	}
}
