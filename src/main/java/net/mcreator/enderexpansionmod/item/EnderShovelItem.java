/*
 * Queues one fire-resistant shovel for registration on an inline tier repaired with the ender gem.
 */
package net.mcreator.enderexpansionmod.item;

import net.mcreator.enderexpansionmod.EnderExpansionModModElements;
import net.mcreator.enderexpansionmod.itemgroup.EndExpansionItemGroup;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@EnderExpansionModModElements.ModElement.Tag
public class EnderShovelItem extends EnderExpansionModModElements.ModElement {
	@ObjectHolder("ender_expansion_mod:ender_shovel")
	public static final Item item = null;
	public EnderShovelItem(EnderExpansionModModElements instance) {
		super(instance, 17);
	}

	@Override
	public void initElements() {
		// ShovelItem takes a float damage here: 1 plus the tier's 2 gives 3 bonus damage, with the
		// same -3 speed as the pickaxe. Mining speed 9 and harvest level 4 sit below the pickaxe's
		// 12.5 and 5.
		elements.items.add(() -> new ShovelItem(new IItemTier() {
			public int func_200926_a() {
				return 2850;
			}

			public float func_200928_b() {
				return 9f;
			}

			public float func_200929_c() {
				return 2f;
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
		}, 1f, -3f, new Item.Properties().func_200916_a(EndExpansionItemGroup.tab).func_234689_a_()) {
		}.setRegistryName("ender_shovel"));
	}
}
