/*
 * Builds one armor material repaired by either of two vanilla items and queues four armor pieces
 * on it for registration. Each piece is a supplier, constructed only when the registering code
 * calls it, and all four share the one material instance; Forge fills the static holders by
 * registry name afterwards. Registry and material names use eyeof_ender, while texture paths use
 * the eye_of_ender_armor prefix.
 */
package net.mcreator.enderexpansionmod.item;

import net.mcreator.enderexpansionmod.EnderExpansionModModElements;
import net.mcreator.enderexpansionmod.itemgroup.EndExpansionItemGroup;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@EnderExpansionModModElements.ModElement.Tag
public class EyeofEnderItem extends EnderExpansionModModElements.ModElement {
	@ObjectHolder("ender_expansion_mod:eyeof_ender_helmet")
	public static final Item helmet = null;
	@ObjectHolder("ender_expansion_mod:eyeof_ender_chestplate")
	public static final Item body = null;
	@ObjectHolder("ender_expansion_mod:eyeof_ender_leggings")
	public static final Item legs = null;
	@ObjectHolder("ender_expansion_mod:eyeof_ender_boots")
	public static final Item boots = null;
	public EyeofEnderItem(EnderExpansionModModElements instance) {
		super(instance, 25);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			// Base per slot index (feet 0 to head 3) scaled by 50: boots 650, leggings 750,
			// chestplate 800, helmet 550.
			public int func_200896_a(EquipmentSlotType slot) {
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 50;
			}

			// Defense boots 4, leggings 6, chestplate 8, helmet 4, 22 for the full set.
			public int func_200902_b(EquipmentSlotType slot) {
				return new int[]{4, 6, 8, 4}[slot.func_188454_b()];
			}

			// Enchantability 20, against 9 for the Ender set.
			public int func_200900_a() {
				return 20;
			}

			public SoundEvent func_200899_b() {
				// Resolves under the minecraft namespace to the vanilla diamond equip sound.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_diamond"));
			}

			// Two stacks in one Ingredient, so either item matches as repair material.
			public Ingredient func_200898_c() {
				return Ingredient.func_193369_a(new ItemStack[]{new ItemStack(Items.field_151061_bv, 1), new ItemStack(Items.field_151045_i, 1)});
			}

			// Marked client-only, so it exists only in the client build and common code must not
			// call it.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "eyeof_ender";
			}

			// Toughness 2.5 and knockback resistance 0.15 per piece, so a full set adds 10
			// toughness and 0.6 knockback resistance.
			public float func_200901_e() {
				return 2.5f;
			}

			public float func_230304_f_() {
				return 0.15f;
			}

		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(EndExpansionItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Layer 2 only for LEGS, layer 1 for every other slot; the same path rule repeats
				// in all four pieces.
				return "ender_expansion_mod:textures/models/armor/eye_of_ender_armor__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("eyeof_ender_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(EndExpansionItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "ender_expansion_mod:textures/models/armor/eye_of_ender_armor__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("eyeof_ender_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(EndExpansionItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "ender_expansion_mod:textures/models/armor/eye_of_ender_armor__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("eyeof_ender_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(EndExpansionItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "ender_expansion_mod:textures/models/armor/eye_of_ender_armor__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("eyeof_ender_boots"));
	}
}
