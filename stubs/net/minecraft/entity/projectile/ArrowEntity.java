// Stand-in for Minecraft's ArrowEntity: an arrow, the immediate source of the damage it deals.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class ArrowEntity extends Entity {
	public ArrowEntity(World world) {
		super(null, world);
	}
}
