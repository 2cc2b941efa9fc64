/*
 * Registers a single music disc item whose sound comes from the mod's own sound map. The
 * registered instance is exposed through an ObjectHolder field that Forge fills by the matching
 * registry name.
 */
package net.mcreator.enderexpansionmod.item;

import net.mcreator.enderexpansionmod.EnderExpansionModModElements;
import net.mcreator.enderexpansionmod.itemgroup.EndExpansionItemGroup;
import net.minecraft.item.Item;
import net.minecraft.item.MusicDiscItem;
import net.minecraft.item.Rarity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ObjectHolder;

@EnderExpansionModModElements.ModElement.Tag
public class AIeoposyrhcItem extends EnderExpansionModModElements.ModElement {
	@ObjectHolder("ender_expansion_mod:a_ieoposyrhc")
	public static final Item item = null;
	public AIeoposyrhcItem(EnderExpansionModModElements instance) {
		super(instance, 35);
	}

	@Override
	public void initElements() {
		// The disc is built only when this supplier runs at registration.
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	public static class MusicDiscItemCustom extends MusicDiscItem {
		public MusicDiscItemCustom() {
			// The sound is read from EnderExpansionModModElements.sounds while the disc is being
			// constructed, so that map must already hold this key by then. The properties add the
			// mod tab, func_200917_a(1) and Rarity.RARE.
			super(0,
					EnderExpansionModModElements.sounds
							.get(new ResourceLocation("ender_expansion_mod:music_disc.aieoposyrhc")),
					new Item.Properties().func_200916_a(EndExpansionItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.RARE));
			setRegistryName("a_ieoposyrhc");
		}
	}
}
