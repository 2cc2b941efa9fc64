/*
 * Element with sort id 23, so it runs after the gem, that queues a plain ender_powder item in the
 * mod's creative tab. The static holder stays null until Forge injects the registered item.
 */
package net.mcreator.enderexpansionmod.item;

import net.mcreator.enderexpansionmod.EnderExpansionModModElements;
import net.mcreator.enderexpansionmod.itemgroup.EndExpansionItemGroup;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@EnderExpansionModModElements.ModElement.Tag
public class EnderPowderItem extends EnderExpansionModModElements.ModElement {
	@ObjectHolder("ender_expansion_mod:ender_powder")
	public static final Item item = null;
	public EnderPowderItem(EnderExpansionModModElements instance) {
		super(instance, 23);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(EndExpansionItemGroup.tab)).setRegistryName("ender_powder"));
	}
}
