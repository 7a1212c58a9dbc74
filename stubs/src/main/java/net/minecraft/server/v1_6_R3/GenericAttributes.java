// Stand-in of the CraftBukkit 1.6.4 server.
package net.minecraft.server.v1_6_R3;

public class GenericAttributes {
	public static final String d = "generic.movementSpeed";
}
