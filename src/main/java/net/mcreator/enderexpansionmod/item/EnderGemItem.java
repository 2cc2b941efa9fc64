/*
 * Element with sort id 22 that queues a plain ender_gem item in the mod's creative tab. Forge
 * fills the static item holder after registration, so it reads null before then.
 */
package net.mcreator.enderexpansionmod.item;

import net.mcreator.enderexpansionmod.EnderExpansionModModElements;
import net.mcreator.enderexpansionmod.itemgroup.EndExpansionItemGroup;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@EnderExpansionModModElements.ModElement.Tag
public class EnderGemItem extends EnderExpansionModModElements.ModElement {
	@ObjectHolder("ender_expansion_mod:ender_gem")
	public static final Item item = null;
	public EnderGemItem(EnderExpansionModModElements instance) {
		super(instance, 22);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(EndExpansionItemGroup.tab)).setRegistryName("ender_gem"));
	}
}
