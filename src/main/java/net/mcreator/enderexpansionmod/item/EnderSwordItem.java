/*
 * Queues one fire-resistant sword for registration on an inline tier repaired with the ender gem.
 */
package net.mcreator.enderexpansionmod.item;

import net.mcreator.enderexpansionmod.EnderExpansionModModElements;
import net.mcreator.enderexpansionmod.itemgroup.EndExpansionItemGroup;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@EnderExpansionModModElements.ModElement.Tag
public class EnderSwordItem extends EnderExpansionModModElements.ModElement {
	@ObjectHolder("ender_expansion_mod:ender_sword")
	public static final Item item = null;
	public EnderSwordItem(EnderExpansionModModElements instance) {
		super(instance, 18);
	}

	@Override
	public void initElements() {
		// SwordItem adds the tier damage 5 to the 3 passed below, giving 8 bonus damage, and
		// applies a -2.4 attack speed modifier; with the default base speed of 4 that is 1.6
		// attacks per second.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 2850;
			}

			public float func_200928_b() {
				return 9f;
			}

			public float func_200929_c() {
				return 5f;
			}

			public int func_200925_d() {
				return 4;
			}

			public int func_200927_e() {
				return 27;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack[]{new ItemStack(EnderGemItem.item, 1)});
			}
		}, 3, -2.4f, new Item.Properties().func_200916_a(EndExpansionItemGroup.tab).func_234689_a_()) {
		}.setRegistryName("ender_sword"));
	}
}
