// Stand-in for Forge's FMLPlayMessages: SpawnEntity carries a modded entity to the client, which builds it through its type's client factory.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.network.IPacket;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public class FMLPlayMessages {
	public static class SpawnEntity implements IPacket<Object> {
		public final ResourceLocation typeId;
		public final double posX;
		public final double posY;
		public final double posZ;

		SpawnEntity(Entity entity) {
			typeId = entity.getType().getRegistryName();
			posX = entity.func_226277_ct_();
			posY = entity.func_226278_cu_();
			posZ = entity.func_226281_cx_();
		}

		/** What the client does with the message: builds the entity and adds it to its world. */
		public static Entity handle(SpawnEntity message, World world) {
			EntityType<?> type = ForgeRegistries.ENTITIES.getValue(message.typeId);
			// A null entity throws here, while Forge drops the spawn.
			Entity entity = type.customClientSpawn(message, world);
			entity.setPosition(message.posX, message.posY, message.posZ);
			world.addEntity(entity);
			return entity;
		}
	}
}
