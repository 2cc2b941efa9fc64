package net.mcreator.enderexpansionmod.entity;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.world.World;

/**
 * Only the mob class is here: the mod's mobs name it as a target.
 */
public class EnderVillagerEntity {
	/**
	 * Target lists name this by its outer class minus "Entity", so keep that outer name.
	 */
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}
	}
}
