// Stand-in for Minecraft's Blocks: the vanilla blocks the mod names.
package net.minecraft.block;

public class Blocks {
	public static final Block field_150377_bs = new Block("minecraft:end_stone");
}
