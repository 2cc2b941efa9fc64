/*
 * Queues one fire-resistant pickaxe for registration, built on an inline tool tier that the ender
 * gem repairs.
 */
package net.mcreator.enderexpansionmod.item;

import net.mcreator.enderexpansionmod.EnderExpansionModModElements;
import net.mcreator.enderexpansionmod.itemgroup.EndExpansionItemGroup;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@EnderExpansionModModElements.ModElement.Tag
public class EnderPickaxeItem extends EnderExpansionModModElements.ModElement {
	@ObjectHolder("ender_expansion_mod:ender_pickaxe")
	public static final Item item = null;
	public EnderPickaxeItem(EnderExpansionModModElements instance) {
		super(instance, 16);
	}

	@Override
	public void initElements() {
		// The tool adds the tier's attack damage 2 to the 1 passed below, for 3 bonus damage, and
		// applies a -3 attack speed modifier.
		elements.items.add(() -> new PickaxeItem(new IItemTier() {
			public int func_200926_a() {
				// Tier values: 2850 uses, mining speed 12.5, harvest level 5, enchantability 27.
				return 2850;
			}

			public float func_200928_b() {
				return 12.5f;
			}

			public float func_200929_c() {
				return 2f;
			}

			public int func_200925_d() {
				return 5;
			}

			public int func_200927_e() {
				return 27;
			}

			public Ingredient func_200924_f() {
				// The ingredient reads EnderGemItem.item lazily, at call time.
				return Ingredient.func_193369_a(new ItemStack[]{new ItemStack(EnderGemItem.item, 1)});
			}
		}, 1, -3f, new Item.Properties().func_200916_a(EndExpansionItemGroup.tab).func_234689_a_()) {
		}.setRegistryName("ender_pickaxe"));
	}
}
