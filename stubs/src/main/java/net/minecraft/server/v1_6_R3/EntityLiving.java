// Stand-in of the CraftBukkit 1.6.4 server.
package net.minecraft.server.v1_6_R3;

import java.util.HashMap;
import java.util.Map;

public class EntityLiving {
	private final Map<String, AttributeInstance> attributes = new HashMap<String, AttributeInstance>();

	public AttributeInstance getAttributeInstance(String name) {
		// New names start null; server attributes start at defaults.
		if(!attributes.containsKey(name)) {
			attributes.put(name, new AttributeInstance());
		}
		return attributes.get(name);
	}
}
