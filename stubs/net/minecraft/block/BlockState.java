// Stand-in for Minecraft's BlockState: a block as it stands in the world.
package net.minecraft.block;

public class BlockState {
}
