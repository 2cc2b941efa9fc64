/*
 * Defines a light armor material repaired with EnderScaleItem.item and queues a single helmet on
 * it for registration. While a player wears the helmet, Forge calls its onArmorTick each tick, and
 * the override passes the wearer to EnderSerpentScaleHelmetTickEventProcedure in a string-keyed
 * map.
 */
package net.mcreator.enderexpansionmod.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.enderexpansionmod.EnderExpansionModModElements;
import net.mcreator.enderexpansionmod.itemgroup.EndExpansionItemGroup;
import net.mcreator.enderexpansionmod.procedures.EnderSerpentScaleHelmetTickEventProcedure;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@EnderExpansionModModElements.ModElement.Tag
public class EnderSerpentScaleItem extends EnderExpansionModModElements.ModElement {
	@ObjectHolder("ender_expansion_mod:ender_serpent_scale_helmet")
	public static final Item helmet = null;
	@ObjectHolder("ender_expansion_mod:ender_serpent_scale_chestplate")
	public static final Item body = null;
	@ObjectHolder("ender_expansion_mod:ender_serpent_scale_leggings")
	public static final Item legs = null;
	@ObjectHolder("ender_expansion_mod:ender_serpent_scale_boots")
	public static final Item boots = null;
	public EnderSerpentScaleItem(EnderExpansionModModElements instance) {
		super(instance, 26);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			// Scaled by 15 from the base per slot index: the helmet, index 3, gets 11*15=165; the
			// other indices give 195, 225 and 240.
			public int func_200896_a(EquipmentSlotType slot) {
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 15;
			}

			// Only index 3, the head slot, gives defense (3 points); all other slots give 0.
			public int func_200902_b(EquipmentSlotType slot) {
				return new int[]{0, 0, 0, 3}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_chain"));
			}

			public Ingredient func_200898_c() {
				// The ingredient here is EnderScaleItem.item, not the ender gem.
				return Ingredient.func_193369_a(new ItemStack[]{new ItemStack(EnderScaleItem.item, 1)});
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "ender_serpent_scale";
			}

			// Toughness 1.5 for the helmet, with no knockback resistance below.
			public float func_200901_e() {
				return 1.5f;
			}

			public float func_230304_f_() {
				return 0;
			}

		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(EndExpansionItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Layer 2 is picked only for LEGS; any other slot, the head included, gets
				// scale_layer_1.
				return "ender_expansion_mod:textures/models/armor/scale_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				// The superclass tick runs before the procedure, so the default armor-tick
				// behaviour is kept.
				super.onArmorTick(itemstack, world, entity);
				// A new map is built every tick; the wearer goes under the key "entity", and that
				// key string is what this caller and the procedure must agree on.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				EnderSerpentScaleHelmetTickEventProcedure.executeProcedure(dependencies);
			}
		}.setRegistryName("ender_serpent_scale_helmet"));
	}
}
