package net.mcreator.enderexpansionmod.itemgroup;

import net.mcreator.enderexpansionmod.item.EnderGemItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class EndExpansionItemGroup {
	/**
	 * The mod's creative tab. Its icon reads EnderGemItem.item when first shown, after the
	 * holder is filled.
	 */
	public static ItemGroup tab = new ItemGroup("tabend_expansion") {
		// This is marked client-only, so no code that runs on a dedicated server may call it.
		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_78016_d() {
			return new ItemStack(EnderGemItem.item, 1);
		}
	};
}
