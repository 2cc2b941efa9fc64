// Stand-in for Minecraft's PiglinBruteEntity: a vanilla mob the mod's mobs target.
package net.minecraft.entity.monster.piglin;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.world.World;

public abstract class PiglinBruteEntity extends MonsterEntity {
	protected PiglinBruteEntity(EntityType<? extends PiglinBruteEntity> type, World world) {
		super(type, world);
	}
}
