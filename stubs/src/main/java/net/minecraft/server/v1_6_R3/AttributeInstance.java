// Stand-in of the CraftBukkit 1.6.4 server.
package net.minecraft.server.v1_6_R3;

public class AttributeInstance {
	private Double value;

	public Double getValue() {
		return value;
	}

	public void setValue(double value) {
		this.value = value;
	}
}
