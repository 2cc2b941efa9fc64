// Stand-in for Minecraft's SpawnEggItem: carries an entity type and two colours, and spawns that type where it is used.
package net.minecraft.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class SpawnEggItem extends Item {
	private final EntityType<?> type;
	private final int primaryColor;
	private final int secondaryColor;

	public SpawnEggItem(EntityType<?> type, int primaryColor, int secondaryColor, Properties properties) {
		super(properties);
		this.type = type;
		this.primaryColor = primaryColor;
		this.secondaryColor = secondaryColor;
	}

	public EntityType<?> getType() {
		return type;
	}

	/** The colour of layer 0 or layer 1 of the egg. */
	public int getColor(int tintIndex) {
		return tintIndex == 0 ? primaryColor : secondaryColor;
	}

	/** Using the egg on a block spawns its type just above it. */
	public Entity onItemUse(World world, BlockPos pos) {
		// Always one block up; Minecraft offsets by the clicked face.
		return world.isRemote ? null : type.spawn(world, new BlockPos(pos.x, pos.y + 1, pos.z));
	}
}
