// Stand-in for Minecraft's Entity: a thing in a world with a type, a position, a view and sounds it makes.
package net.minecraft.entity;

import net.minecraft.block.BlockState;
import net.minecraft.network.IPacket;
import net.minecraft.network.play.server.SSpawnObjectPacket;
import net.minecraft.item.ItemStack;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class Entity {
	private final EntityType<?> type;
	public World world;
	public double posX;
	public double posY;
	public double posZ;
	public float rotationYaw;
	public float rotationPitch;
	public int ticksExisted;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.world = world;
	}

	public EntityType<?> getType() {
		return type;
	}

	public void setPosition(double x, double y, double z) {
		posX = x;
		posY = y;
		posZ = z;
	}

	public double func_226277_ct_() {
		return posX;
	}

	public double func_226278_cu_() {
		return posY;
	}

	public double func_226281_cx_() {
		return posZ;
	}

	public IPacket<?> func_213297_N() {
		return new SSpawnObjectPacket(this);
	}

	/**
	 * Drops even an empty stack, and on the client too; Minecraft returns null for an empty stack
	 * or on the client.
	 */
	public ItemEntity func_199701_a_(ItemStack stack) {
		ItemEntity item = new ItemEntity(world, posX, posY, posZ, stack);
		world.addEntity(item);
		return item;
	}

	/** Stepping makes no sound unless the entity says so. */
	protected void func_180429_a(BlockPos pos, BlockState state) {
	}

	public void func_184185_a(SoundEvent sound, float volume, float pitch) {
		world.playSound(this, sound, volume, pitch);
	}
}
