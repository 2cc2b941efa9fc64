// Stand-in for Minecraft's ZombifiedPiglinEntity: a vanilla mob the mod's mobs target.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class ZombifiedPiglinEntity extends MonsterEntity {
	protected ZombifiedPiglinEntity(EntityType<? extends ZombifiedPiglinEntity> type, World world) {
		super(type, world);
	}
}
