/*
 * Builds one armor material with per-slot durability and defense and queues four armor pieces on
 * it for registration. initElements only adds suppliers to elements.items, so each ArmorItem is
 * constructed when the registering code calls its supplier, and all four share the material
 * instance made first. Forge then fills the four static holders by registry name.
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
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@EnderExpansionModModElements.ModElement.Tag
public class EnderItem extends EnderExpansionModModElements.ModElement {
	/**
	 * Forge sets these final fields by reflection after the named items are registered; before
	 * that they read null.
	 */
	@ObjectHolder("ender_expansion_mod:ender_helmet")
	public static final Item helmet = null;
	@ObjectHolder("ender_expansion_mod:ender_chestplate")
	public static final Item body = null;
	@ObjectHolder("ender_expansion_mod:ender_leggings")
	public static final Item legs = null;
	@ObjectHolder("ender_expansion_mod:ender_boots")
	public static final Item boots = null;
	public EnderItem(EnderExpansionModModElements instance) {
		super(instance, 15);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			// The slot index (feet 0, legs 1, chest 2, head 3) picks a base that is scaled by 72:
			// boots 13*72=936, leggings 1080, chestplate 1152, helmet 792.
			public int func_200896_a(EquipmentSlotType slot) {
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 72;
			}

			// Defense by the same index: boots 6, leggings 8, chestplate 10, helmet 6, so 30 for
			// the full set.
			public int func_200902_b(EquipmentSlotType slot) {
				return new int[]{6, 8, 10, 6}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				// With no namespace the ResourceLocation resolves under minecraft, so this fetches
				// the vanilla netherite equip sound from the Forge registry.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_netherite"));
			}

			public Ingredient func_200898_c() {
				// This reads EnderGemItem.item when called, not when the material is built, so
				// the holder only needs to be filled by then.
				return Ingredient.func_193369_a(new ItemStack[]{new ItemStack(EnderGemItem.item, 1)});
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "ender";
			}

			public float func_200901_e() {
				return 0;
			}

			// Toughness above is 0; this is the knockback resistance each piece adds, 2 per piece.
			public float func_230304_f_() {
				return 2f;
			}

		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(EndExpansionItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Returns layer 2 only when the slot is LEGS and layer 1 for every other slot; the
				// three other pieces use the same rule.
				return "ender_expansion_mod:textures/models/armor/ender__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("ender_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(EndExpansionItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "ender_expansion_mod:textures/models/armor/ender__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("ender_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(EndExpansionItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "ender_expansion_mod:textures/models/armor/ender__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("ender_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(EndExpansionItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "ender_expansion_mod:textures/models/armor/ender__layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("ender_boots"));
	}
}
