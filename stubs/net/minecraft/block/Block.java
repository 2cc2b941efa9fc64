// Stand-in for Minecraft's Block: a block, which gives its item when dropped.
package net.minecraft.block;

import net.minecraft.item.IItemProvider;
import net.minecraft.item.Item;

public class Block implements IItemProvider {
	private final Item item;

	public Block(String id) {
		// A plain item per block, unlike Minecraft's registered block item.
		item = new Item(new Item.Properties()).setRegistryName(id);
	}

	@Override
	public Item func_199767_j() {
		return item;
	}
}
