// Stand-in for Minecraft's EndermiteEntity: a vanilla mob the mod's mobs target.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class EndermiteEntity extends MonsterEntity {
	protected EndermiteEntity(EntityType<? extends EndermiteEntity> type, World world) {
		super(type, world);
	}
}
