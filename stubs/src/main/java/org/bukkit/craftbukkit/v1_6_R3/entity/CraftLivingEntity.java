// Stand-in of the CraftBukkit 1.6.4 server.
package org.bukkit.craftbukkit.v1_6_R3.entity;

import net.minecraft.server.v1_6_R3.EntityInsentient;

public class CraftLivingEntity {
	private final EntityInsentient handle = new EntityInsentient();

	public EntityInsentient getHandle() {
		return handle;
	}
}
