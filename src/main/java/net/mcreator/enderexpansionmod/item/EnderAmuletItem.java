/*
 * Defines wearable chest armor built from an inline armor material, and hands each armor tick to
 * EnderAmuletBodyTickEventProcedure. Only a chest item is registered here, under the name that the
 * body holder field carries. Its texture is chosen by slot, and its repair ingredient accepts any
 * of three ender items.
 */
package net.mcreator.enderexpansionmod.item;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.enderexpansionmod.EnderExpansionModModElements;
import net.mcreator.enderexpansionmod.itemgroup.EndExpansionItemGroup;
import net.mcreator.enderexpansionmod.procedures.EnderAmuletBodyTickEventProcedure;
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
public class EnderAmuletItem extends EnderExpansionModModElements.ModElement {
	@ObjectHolder("ender_expansion_mod:ender_amulet_helmet")
	public static final Item helmet = null;
	@ObjectHolder("ender_expansion_mod:ender_amulet_chestplate")
	public static final Item body = null;
	@ObjectHolder("ender_expansion_mod:ender_amulet_leggings")
	public static final Item legs = null;
	@ObjectHolder("ender_expansion_mod:ender_amulet_boots")
	public static final Item boots = null;
	public EnderAmuletItem(EnderExpansionModModElements instance) {
		super(instance, 27);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// Picks a per-slot base value by index and multiplies it by 15. For example, index
				// 2 gives 16 * 15 = 240.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 15;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Only index 2 is non-zero, so only the slot that maps to index 2 gets the value
				// 2.
				return new int[]{0, 0, 2, 0}[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				return 15;
			}

			@Override
			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_chain"));
			}

			@Override
			public Ingredient func_200898_c() {
				// Any of the three ender items matches. The stacks are rebuilt on each call from
				// the ObjectHolder fields, so they reflect whatever those fields hold at that
				// moment.
				return Ingredient
						.func_193369_a(new ItemStack(EnderGemItem.item, 1), new ItemStack(EnderPowderItem.item, 1), new ItemStack(EnderScaleItem.item, 1));
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public String func_200897_d() {
				return "ender_amulet";
			}

			@Override
			public float func_200901_e() {
				return 0;
			}

			@Override
			public float func_230304_f_() {
				return 0f;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(EndExpansionItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Uses layer 2 for the LEGS slot and layer 1 for every other slot. This chest item
				// therefore always gets layer 1.
				return "ender_expansion_mod:textures/models/armor/ender_amulet_layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				{
					// A fresh map is built on every tick. It carries only the wearing player,
					// under the key "entity".
					Map<String, Object> dependencies = new HashMap<>();
					dependencies.put("entity", entity);
					EnderAmuletBodyTickEventProcedure.executeProcedure(dependencies);
				}
			}
		}.setRegistryName("ender_amulet_chestplate"));
	}
}
