/*
 * Checks the registered items after the mod is loaded once: the creative tab's contents and icon,
 * tool and armour numbers and repair rules, armour texture paths, the per-tick effects of two worn
 * pieces, and the music disc. Every lookup goes through the item registry by id in the mod's
 * namespace, and static holders such as EnderGemItem.item are compared by identity with those
 * lookups.
 */
package net.mcreator.enderexpansionmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.enderexpansionmod.item.EnderGemItem;
import net.mcreator.enderexpansionmod.item.EnderPowderItem;
import net.mcreator.enderexpansionmod.item.EnderScaleItem;
import net.mcreator.enderexpansionmod.itemgroup.EndExpansionItemGroup;
import net.mcreator.enderexpansionmod.procedures.EnderAmuletBodyTickEventProcedure;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.MusicDiscItem;
import net.minecraft.item.Rarity;
import net.minecraft.item.TieredItem;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

class ItemsTest {
	@BeforeAll
	static void load() throws Exception {
		ModLoader.load();
	}

	private static Item item(String name) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("ender_expansion_mod", name));
	}

	private static ItemStack stack(Item item) {
		return new ItemStack(item, 1);
	}

	@Test
	void creativeTabListsTheModsItemsAndShowsTheGem() {
		// The tab must hold exactly 27 items. The warrior's spawn egg is registered, but it sits
		// in another group, so it is not among them.
		assertEquals(27, EndExpansionItemGroup.tab.getItems().size());
		assertFalse(EndExpansionItemGroup.tab.getItems().contains(item("overworld_ender_warrior_spawn_egg")));
		assertSame(ItemGroup.field_78026_f, item("overworld_ender_warrior_spawn_egg").getGroup());
		// The tab icon is built from EnderGemItem.item, so this holds only after registration has
		// filled that holder.
		assertSame(EnderGemItem.item, EndExpansionItemGroup.tab.getIcon().getItem());
	}

	@Test
	void enderToolsTakeTheirTierAndMendOnlyWithTheGem() {
		Map<String, Float> damage = new HashMap<>();
		damage.put("ender_sword", 8f);
		damage.put("ender_scythe", 9f);
		damage.put("ender_axe", 9f);
		damage.put("ender_pickaxe", 3f);
		damage.put("ender_shovel", 3f);
		damage.put("ender_hoe", 2f);
		// All six tools share durability 2850, a stack size of 1, fire immunity, and repair only
		// with the gem, not with another item or the empty stack. Only the attack damage differs
		// per tool.
		damage.forEach((name, attackDamage) -> {
			TieredItem tool = (TieredItem) item(name);
			assertEquals(2850, tool.getMaxDamage(), name);
			assertEquals(1, tool.getMaxStackSize(), name);
			assertEquals(attackDamage, tool.getAttackDamage(), name);
			assertTrue(tool.isImmuneToFire(), name);
			assertTrue(tool.getIsRepairable(stack(tool), stack(EnderGemItem.item)), name);
			assertFalse(tool.getIsRepairable(stack(tool), stack(Items.field_151045_i)), name);
			assertFalse(tool.getIsRepairable(stack(tool), ItemStack.field_190927_a), name);
		});
		TieredItem pickaxe = (TieredItem) item("ender_pickaxe");
		assertEquals(12.5f, pickaxe.getEfficiency());
		assertEquals(5, pickaxe.getHarvestLevel());
		assertEquals(-2.05f, ((TieredItem) item("ender_scythe")).getAttackSpeed());
	}

	@Test
	void armourPiecesTakeTheirMaterialForTheirSlot() {
		ArmorItem chestplate = (ArmorItem) item("ender_chestplate");
		assertEquals(EquipmentSlotType.CHEST, chestplate.getEquipmentSlot());
		// 1152 is 16 * 72, the same factor of 72 as the boots' 13 * 72 = 936 below, while the eye
		// helmet's 11 * 50 = 550 uses 50.
		assertEquals(1152, chestplate.getMaxDamage());
		assertEquals(10, chestplate.getDamageReduceAmount());
		assertEquals(2f, chestplate.getKnockbackResistance());
		// The equip sound must be the very event in the sound registry, not an equal copy.
		assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_netherite")), chestplate.getArmorMaterial().func_200899_b());
		ArmorItem boots = (ArmorItem) item("ender_boots");
		assertEquals(13 * 72, boots.getMaxDamage());
		assertEquals(6, boots.getDamageReduceAmount());
		ArmorItem eyeHelmet = (ArmorItem) item("eyeof_ender_helmet");
		assertEquals(11 * 50, eyeHelmet.getMaxDamage());
		assertEquals(2.5f, eyeHelmet.getToughness());
		// Unlike the tools, the eye helmet takes two non-mod repair items but refuses the gem.
		assertTrue(eyeHelmet.getIsRepairable(stack(eyeHelmet), stack(Items.field_151061_bv)));
		assertTrue(eyeHelmet.getIsRepairable(stack(eyeHelmet), stack(Items.field_151045_i)));
		assertFalse(eyeHelmet.getIsRepairable(stack(eyeHelmet), stack(EnderGemItem.item)));
		ArmorItem scale = (ArmorItem) item("ender_serpent_scale_helmet");
		assertEquals(3, scale.getDamageReduceAmount());
		assertTrue(scale.getIsRepairable(stack(scale), stack(EnderScaleItem.item)));
		ArmorItem amulet = (ArmorItem) item("ender_amulet_chestplate");
		assertEquals(240, amulet.getMaxDamage());
		assertEquals(2, amulet.getDamageReduceAmount());
		// The amulet accepts all three mod materials, but not the non-mod item that the eye helmet
		// takes.
		for (Item repair : new Item[]{EnderGemItem.item, EnderPowderItem.item, EnderScaleItem.item})
			assertTrue(amulet.getIsRepairable(stack(amulet), stack(repair)));
		assertFalse(amulet.getIsRepairable(stack(amulet), stack(Items.field_151045_i)));

		// The player is only the entity argument. Each texture is requested for its slot with a
		// null type, and it must match the full namespaced path string, such as layer 2 for the
		// leggings.
		ServerPlayerEntity player = new ServerPlayerEntity(new World(false));
		assertEquals("ender_expansion_mod:textures/models/armor/ender__layer_2.png",
				item("ender_leggings").getArmorTexture(stack(item("ender_leggings")), player, EquipmentSlotType.LEGS, null));
		assertEquals("ender_expansion_mod:textures/models/armor/eye_of_ender_armor__layer_1.png",
				eyeHelmet.getArmorTexture(stack(eyeHelmet), player, EquipmentSlotType.HEAD, null));
		assertEquals("ender_expansion_mod:textures/models/armor/scale_layer_1.png", scale.getArmorTexture(stack(scale), player, EquipmentSlotType.HEAD, null));
		assertEquals("ender_expansion_mod:textures/models/armor/ender_amulet_layer_1.png",
				amulet.getArmorTexture(stack(amulet), player, EquipmentSlotType.CHEST, null));
	}

	@Test
	void wornArmourGivesItsEffectEachTick() {
		ServerPlayerEntity player = new ServerPlayerEntity(new World(false));
		player.func_184201_a(EquipmentSlotType.HEAD, stack(item("ender_serpent_scale_helmet")));
		player.func_184201_a(EquipmentSlotType.CHEST, stack(item("ender_amulet_chestplate")));
		// One tick with both pieces worn must apply both effects: field_76439_r for 60 ticks at
		// amplifier 0, neither ambient nor showing particles, and field_76428_l for 60 ticks.
		player.tick();
		EffectInstance nightVision = player.getActivePotionEffect(Effects.field_76439_r);
		assertEquals(60, nightVision.getDuration());
		assertEquals(0, nightVision.getAmplifier());
		assertFalse(nightVision.isAmbient() || nightVision.doesShowParticles());
		assertEquals(60, player.getActivePotionEffect(Effects.field_76428_l).getDuration());

		// A player wearing only the ender helmet gets neither effect after a tick, so that helmet
		// grants none.
		ServerPlayerEntity bare = new ServerPlayerEntity(new World(false));
		bare.func_184201_a(EquipmentSlotType.HEAD, stack(item("ender_helmet")));
		bare.tick();
		assertNull(bare.getActivePotionEffect(Effects.field_76439_r));
		assertNull(bare.getActivePotionEffect(Effects.field_76428_l));

		// An ItemEntity is not living, so the procedure skips it. This step passes as long as no
		// exception is thrown.
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", new ItemEntity(new World(false), 0, 0, 0, stack(EnderGemItem.item)));
		EnderAmuletBodyTickEventProcedure.executeProcedure(dependencies);
	}

	@Test
	void musicDiscIsRareSingleAndPlaysTheModsSound() {
		MusicDiscItem disc = (MusicDiscItem) item("a_ieoposyrhc");
		assertEquals(Rarity.RARE, disc.getRarity());
		assertEquals(1, disc.getMaxStackSize());
		assertSame(EndExpansionItemGroup.tab, disc.getGroup());
		// The disc's sound must be the one registered under music_disc.aieoposyrhc, which the
		// element registry puts into its sound map.
		assertEquals(new ResourceLocation("ender_expansion_mod:music_disc.aieoposyrhc"), disc.getSound().getRegistryName());
	}
}
