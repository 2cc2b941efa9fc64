// Stand-in for Minecraft's SilverfishEntity: a vanilla mob the mod's mobs target.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class SilverfishEntity extends MonsterEntity {
	protected SilverfishEntity(EntityType<? extends SilverfishEntity> type, World world) {
		super(type, world);
	}
}
