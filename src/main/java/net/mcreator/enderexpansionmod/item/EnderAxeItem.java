/*
 * Registers one axe built on an anonymous tier whose repair ingredient is a single EnderGemItem.
 * It is added through a supplier, so the item is constructed at registration time.
 */
package net.mcreator.enderexpansionmod.item;

import net.mcreator.enderexpansionmod.EnderExpansionModModElements;
import net.mcreator.enderexpansionmod.itemgroup.EndExpansionItemGroup;
import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@EnderExpansionModModElements.ModElement.Tag
public class EnderAxeItem extends EnderExpansionModModElements.ModElement {
	@ObjectHolder("ender_expansion_mod:ender_axe")
	public static final Item item = null;
	public EnderAxeItem(EnderExpansionModModElements instance) {
		super(instance, 19);
	}

	@Override
	public void initElements() {
		// The tier values are the same as EnderHoeItem's except the third, which is 8 here against
		// 2 there. The axe constructor then gets 1f, -3f and properties with the mod tab plus
		// func_234689_a_().
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 2850;
			}

			public float func_200928_b() {
				return 9F;
			}

			public float func_200929_c() {
				return 8F;
			}

			public int func_200925_d() {
				return 4;
			}

			public int func_200927_e() {
				return 27;
			}

			public Ingredient func_200924_f() {
				// Builds the ingredient on each call from EnderGemItem.item, so it uses whatever
				// that holder holds at the time.
				return Ingredient.func_193369_a(new ItemStack(EnderGemItem.item, 1));
			}
		}, 1f, -3f, new Item.Properties().func_200916_a(EndExpansionItemGroup.tab).func_234689_a_()) {
		}.setRegistryName("ender_axe"));
	}

}
