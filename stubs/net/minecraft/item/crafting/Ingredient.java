// Stand-in for Minecraft's Ingredient: matches a stack by its item.
package net.minecraft.item.crafting;

import java.util.Arrays;
import java.util.function.Predicate;

import net.minecraft.item.ItemStack;

public class Ingredient implements Predicate<ItemStack> {
	private final ItemStack[] stacks;

	private Ingredient(ItemStack[] stacks) {
		this.stacks = stacks;
	}

	public static Ingredient func_193369_a(ItemStack... stacks) {
		return new Ingredient(stacks);
	}

	@Override
	public boolean test(ItemStack stack) {
		// A null stack throws here; Minecraft's test returns false.
		return !stack.isEmpty() && Arrays.stream(stacks).anyMatch(s -> !s.isEmpty() && s.getItem() == stack.getItem());
	}
}
