// Stand-in for Forge's ForgeRegistries: the registries the mod reads and fills; sounds hold the vanilla ones the mod looks up.
package net.minecraftforge.registries;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class ForgeRegistries {
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>();
	public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>();
	public static final IForgeRegistry<EntityType<?>> ENTITIES = new ForgeRegistry<>();
	static {
		// Only these vanilla sounds exist in this stub; Forge's registries hold every vanilla
		// sound, item and entity.
		for (String id : new String[]{"entity.endermite.ambient", "entity.endermite.hurt", "entity.endermite.death", "entity.evoker.prepare_attack",
				"block.end_portal_frame.fill", "entity.enderman.hurt", "entity.enderman.death", "entity.shulker.ambient", "entity.shulker.hurt",
				"entity.shulker.death", "entity.zombie.step", "item.armor.equip_chain", "item.armor.equip_diamond", "item.armor.equip_netherite"})
			SOUND_EVENTS.register(new SoundEvent(new ResourceLocation(id)).setRegistryName(new ResourceLocation(id)));
	}
}
