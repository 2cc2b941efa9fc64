// Stand-in for Minecraft's Items: the vanilla items the mod names; the leather chestplate is armour of the leather material.
package net.minecraft.item;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.SoundEvent;

public class Items {
	public static final Item field_151056_x = new Item(new Item.Properties()).setRegistryName("minecraft:diamond_axe");
	/**
	 * Stacks to 64 here; Minecraft's ender pearls stack to 16.
	 */
	public static final Item field_151079_bi = new Item(new Item.Properties()).setRegistryName("minecraft:ender_pearl");
	public static final Item field_151061_bv = new Item(new Item.Properties()).setRegistryName("minecraft:ender_eye");
	public static final Item field_151045_i = new Item(new Item.Properties()).setRegistryName("minecraft:diamond");
	public static final Item field_151027_R = new ArmorItem(new IArmorMaterial() {
		public int func_200896_a(EquipmentSlotType slot) {
			return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 5;
		}

		public int func_200902_b(EquipmentSlotType slot) {
			return new int[]{1, 2, 3, 1}[slot.func_188454_b()];
		}

		public int func_200900_a() {
			return 15;
		}

		public SoundEvent func_200899_b() {
			return null;
		}

		public Ingredient func_200898_c() {
			// Names no item; Minecraft's leather armour mends with leather.
			return Ingredient.func_193369_a();
		}

		public String func_200897_d() {
			return "leather";
		}

		public float func_200901_e() {
			return 0;
		}

		public float func_230304_f_() {
			return 0;
		}
	}, EquipmentSlotType.CHEST, new Item.Properties()).setRegistryName("minecraft:leather_chestplate");
}
