// Stand-in for Minecraft's MonsterEntity: a hostile mob, and the rule that monsters spawn only in the dark.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class MonsterEntity extends MobEntity {
	protected MonsterEntity(EntityType<? extends MonsterEntity> type, World world) {
		super(type, world);
	}

	/**
	 * Only light counts here; Minecraft also needs a non-peaceful difficulty and ground to spawn
	 * on.
	 */
	public static boolean func_223324_d(EntityType<? extends MonsterEntity> type, World world, BlockPos pos) {
		return world.getLight(pos) <= 7;
	}
}
