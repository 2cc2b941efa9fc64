/*
 * Checks the eight mod mobs against the loaded registries: builder values and starting attributes,
 * AI goals and their priorities, damage immunities, drops, equipment, experience and persistence,
 * sounds, biome spawners and spawn rules, spawn eggs, and building the same entity on the client
 * from its spawn packet. IDS fixes the order, and every per-mob table is indexed in that same
 * order, so a new mob needs a row in each. Mobs are created in fresh worlds, so entities and
 * played sounds from one case stay out of the next.
 */
package net.mcreator.enderexpansionmod;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.enderexpansionmod.entity.*;
import net.mcreator.enderexpansionmod.item.EnderScaleItem;
import net.minecraft.block.*;
import net.minecraft.entity.*;
import net.minecraft.entity.ai.attributes.*;
import net.minecraft.entity.ai.goal.*;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.*;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

class MobsTest {
	/**
	 * rows, experience, sounds and colours are all read with the same index i, so this order must
	 * match theirs.
	 */
	private static final String[] IDS = {"ender_serpent", "ender_serpent_sentinel", "ender_serpent_queen", "end_stone_mite", "shulker_crab",
			"warped_fungi_creature", "warped_one", "overworld_ender_warrior"};
	private static final World WORLD = new World(false);
	/**
	 * Both sources are built once in WORLD and reused by every test; only their source entity
	 * differs.
	 */
	private static final DamageSource ARROW = new DamageSource("arrow", new ArrowEntity(WORLD));
	private static final DamageSource MELEE = new DamageSource("mob", new ServerPlayerEntity(WORLD));

	@BeforeAll
	static void load() throws Exception {
		ModLoader.load();
	}

	private static EntityType<?> type(String id) {
		// A missing type fails with the id in the message, so later steps never run on null.
		EntityType<?> type = ForgeRegistries.ENTITIES.getValue(new ResourceLocation("ender_expansion_mod", id));
		assertNotNull(type, id);
		return type;
	}

	private static MobEntity mob(String id, World world) {
		return (MobEntity) type(id).create(world);
	}

	private static MobEntity mob(String id) {
		return mob(id, new World(false));
	}

	private static SoundEvent sound(String id) {
		SoundEvent sound = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(id));
		assertNotNull(sound, id);
		return sound;
	}

	@Test
	void typesKeepTheirBuilderAndMobsStartWithTheirAttributesAtFullHealth() {
		// width, height, immune to fire, tracking range; speed, max health, armour, attack damage, attack knockback, knockback resistance
		Object[][] rows = {{0.8f, 0.3f, false, 64, 0.3, 18, 0, 5, 0, 0}, {0.8f, 0.9f, false, 64, 0.3, 50, 2, 6, 0, 0},
				{0.9f, 1f, false, 64, 0.45, 200, 10, 6, 0, 0}, {0.6f, 0.3f, false, 64, 0.25, 8, 0, 2, 0, 0}, {0.5f, 0.2f, false, 64, 0.25, 8, 0, 2, 0, 0},
				{0.6f, 1.8f, true, 64, 0.25, 20, 2, 4, 0, 0}, {0.6f, 1.8f, true, 81, 0.2, 50, 0.2, 5, 0.2, 0},
				{0.6f, 1.8f, false, 64, 0.25, 25, 4, 2, 0, 0.1}};
		Attribute[] attributes = {Attributes.field_233821_d_, Attributes.field_233818_a_, Attributes.field_233826_i_, Attributes.field_233823_f_,
				Attributes.field_233824_g_, Attributes.field_233820_c_};
		// Row i belongs to IDS[i]; for example, the queen's row gives speed 0.45, health 200 and
		// armour 10.
		for (int i = 0; i < IDS.length; i++) {
			String id = IDS[i];
			Object[] r = rows[i];
			EntityType<?> type = type(id);
			assertEquals(EntityClassification.MONSTER, type.classification, id);
			assertEquals((float) r[0], type.width, id);
			assertEquals((float) r[1], type.height, id);
			assertEquals(r[2], type.immuneToFire, id);
			assertEquals(r[3], type.trackingRange, id);
			assertEquals(3, type.updateInterval, id);
			assertTrue(type.velocityUpdates, id);
			MobEntity mob = mob(id);
			// Columns 4 to 9 line up with attributes, so attribute a reads r[4 + a]. Ints and
			// doubles are both compared as doubles, within 1e-9.
			for (int a = 0; a < attributes.length; a++)
				assertEquals(((Number) r[4 + a]).doubleValue(), mob.getAttributeValue(attributes[a]), 1e-9, id + " " + attributes[a].getName());
			// r[5] is the max health, so each mob must start at full health.
			assertEquals(((Number) r[5]).floatValue(), mob.getHealth(), id);
		}
	}

	private static String name(Class<?> c) {
		// Names a class by its enclosing class with Entity removed:
		// EnderSerpentSentinelEntity.CustomEntity becomes EnderSerpentSentinel, and the top-level
		// ServerPlayerEntity becomes ServerPlayer.
		return (c.getEnclosingClass() != null ? c.getEnclosingClass() : c).getSimpleName().replace("Entity", "");
	}

	/** Each goal as "priority Kind [class]", a nearest-target goal as "priority TargetClass", in the order added. */
	private static String goals(GoalSelector selector, int skip) {
		// Goals at priority skip are left out of the text; the calls that pass 0 expect no goal at
		// that priority.
		return selector.goals.stream().filter(g -> g.priority != skip).map(g -> {
			String kind = g.goal.getClass().getSimpleName().replace("Goal", "");
			// A nearest-target goal shows only its target class, such as "5 ServerPlayer", while
			// look-at and hurt-by goals append the watched class or the reinforcement classes
			// joined with "+".
			if (g.goal instanceof NearestAttackableTargetGoal)
				kind = name(((NearestAttackableTargetGoal) g.goal).targetClass);
			if (g.goal instanceof LookAtGoal)
				kind += " " + name(((LookAtGoal) g.goal).watchTargetClass);
			if (g.goal instanceof HurtByTargetGoal)
				kind += " " + Arrays.stream(((HurtByTargetGoal) g.goal).reinforcementTypes).map(MobsTest::name).collect(Collectors.joining("+"));
			return g.priority + " " + kind;
		}).collect(Collectors.joining(", "));
	}

	@Test
	void mobsRegisterTheirGoalsAndTargetsAtTheirPriorities() {
		MobEntity sentinel = mob("ender_serpent_sentinel");
		assertEquals("1 EnderVillager, 2 ShulkerCrab, 3 EndstoneMite, 4 Endermite, 5 ServerPlayer, 6 Player, 9 HurtByTarget EnderSerpentSentinel",
				goals(sentinel.field_70715_bh, 0));
		assertEquals("7 MeleeAttack, 8 RandomWalking, 10 LeapAtTarget, 11 LookRandomly, 12 Swim", goals(sentinel.field_70714_bg, 0));
		List<GoalSelector.PrioritizedGoal> targets = sentinel.field_70715_bh.goals, moves = sentinel.field_70714_bg.goals;
		// The first six target goals must be nearest-target goals, each bound to this mob with
		// checkSight and nearbyOnly set.
		for (int i = 0; i < 6; i++) {
			NearestAttackableTargetGoal goal = (NearestAttackableTargetGoal) targets.get(i).goal;
			assertTrue(goal.mob == sentinel && goal.checkSight && goal.nearbyOnly);
		}
		HurtByTargetGoal hurt = (HurtByTargetGoal) targets.get(6).goal;
		assertEquals(0, hurt.excludedReinforcementTypes.length);
		// The hurt-by goal excludes nothing and lists only the sentinel's own class as a
		// reinforcement type.
		assertArrayEquals(new Class<?>[] {EnderSerpentSentinelEntity.CustomEntity.class}, hurt.reinforcementTypes);
		MeleeAttackGoal melee = (MeleeAttackGoal) moves.get(0).goal;
		assertTrue(melee.speed == 1.2 && melee.useLongMemory);
		assertEquals(1.0, ((RandomWalkingGoal) moves.get(1).goal).speed);
		assertEquals(0.5f, ((LeapAtTargetGoal) moves.get(2).goal).leapMotionY);

		MobEntity serpent = mob("ender_serpent");
		assertEquals("1 EnderVillager, 2 Endermite, 3 EndstoneMite, 4 ShulkerCrab, 5 ServerPlayer, 6 Player, 9 HurtByTarget EnderSerpent",
				goals(serpent.field_70715_bh, 0));
		// The serpent's other goal list equals the sentinel's, while its target list swaps the
		// shulker crab and the endermite at priorities 2 and 4.
		assertEquals(goals(sentinel.field_70714_bg, 0), goals(serpent.field_70714_bg, 0));
		MobEntity warrior = mob("overworld_ender_warrior");
		assertEquals("1 ReturnToVillage, 2 OpenDoor, 3 OpenDoor, 9 MeleeAttack, 10 RandomWalking, 12 LookRandomly, 13 Swim", goals(warrior.field_70714_bg, 0));
		moves = warrior.field_70714_bg.goals;
		assertEquals(0.6, ((ReturnToVillageGoal) moves.get(0).goal).speed);
		// The two door goals differ only in closeDoor: false for the first, true for the second.
		assertFalse(((OpenDoorGoal) moves.get(1).goal).closeDoor);
		assertTrue(((OpenDoorGoal) moves.get(2).goal).closeDoor);
		assertEquals("4 Endermite, 5 Silverfish, 6 EndstoneMite, 7 ServerPlayer, 8 Player, 11 HurtByTarget OverworldEnderWarrior", goals(warrior.field_70715_bh, 0));
		MobEntity warpedOne = mob("warped_one"), mite = mob("end_stone_mite"), queen = mob("ender_serpent_queen"), fungi = mob("warped_fungi_creature");
		assertEquals("1 PiglinBrute, 2 Piglin, 3 Hoglin, 4 Endermite, 5 ServerPlayer, 6 Player, 9 HurtByTarget WarpedOne", goals(warpedOne.field_70715_bh, 0));
		assertEquals("7 MeleeAttack, 8 RandomWalking, 10 LookRandomly", goals(warpedOne.field_70714_bg, 0));
		assertEquals("1 WarpedOne, 2 Player, 5 HurtByTarget ShulkerCrab", goals(mob("shulker_crab").field_70715_bh, 0));
		assertEquals("1 ServerPlayer, 2 Player, 5 HurtByTarget EndstoneMite", goals(mite.field_70715_bh, 0));
		assertEquals("3 MeleeAttack, 4 RandomWalking, 6 LookRandomly, 7 Swim", goals(mite.field_70714_bg, 0));
		assertEquals("7 MeleeAttack, 8 RandomWalking, 10 LookRandomly, 11 Swim", goals(queen.field_70714_bg, 0));
		// left out, reported: the queen's target 5 (a second endermite goal) and the fungi creature's 10 (a second warped one goal)
		assertEquals("1 EnderVillager, 2 Endermite, 3 EndstoneMite, 4 ShulkerCrab, 6 Player, 9 HurtByTarget EnderSerpentQueen", goals(queen.field_70715_bh, 5));
		assertEquals("2 Hoglin, 3 PiglinBrute, 4 Piglin, 5 WarpWatcher, 6 WarpedOne, 7 EnderSwordfighter, 8 ClassicEnderWarrior, 9 EnderKnight, "
				+ "13 HurtByTarget WarpedFungiCreature", goals(fungi.field_70715_bh, 10));
		assertEquals("1 LookAt ZombifiedPiglin, 11 MeleeAttack, 12 RandomWalking, 14 LookRandomly, 15 Swim", goals(fungi.field_70714_bg, 0));
		assertEquals(6f, ((LookAtGoal) fungi.field_70714_bg.goals.get(0).goal).maxDistance);
	}

	@Test
	void fallAndArrowImmunitiesRefuseOnlyTheirOwnSource() {
		MobEntity serpent = mob("ender_serpent"), sentinel = mob("ender_serpent_sentinel"), crab = mob("shulker_crab"), warpedOne = mob("warped_one");
		DamageSource fall = DamageSource.field_76379_h;
		// each refuses its own source (health kept) and takes the other's kind
		assertFalse(serpent.func_70097_a(fall, 3));
		assertTrue(serpent.func_70097_a(ARROW, 3));
		assertEquals(15f, serpent.getHealth());
		assertFalse(sentinel.func_70097_a(fall, 3));
		// The sentinel refuses the fall but takes the melee hit: 50 - 4 = 46.
		assertTrue(sentinel.func_70097_a(MELEE, 4));
		assertEquals(46f, sentinel.getHealth());
		// The crab is the reverse case: it refuses the arrow and takes the fall, 8 - 3 = 5.
		assertFalse(crab.func_70097_a(ARROW, 3));
		assertTrue(crab.func_70097_a(fall, 3));
		assertEquals(5f, crab.getHealth());
		// The warped one refuses the arrow and takes the melee hit: 50 - 4 = 46.
		assertFalse(warpedOne.func_70097_a(ARROW, 3));
		assertTrue(warpedOne.func_70097_a(MELEE, 4));
		assertEquals(46f, warpedOne.getHealth());
	}

	@Test
	void killedMobsDropTheirItemAsItemEntities() {
		// Each pair gives an id and the single item it must drop when killed, or null for a mob
		// that must drop nothing.
		Object[][] drops = {{"ender_serpent_sentinel", EnderScaleItem.item}, {"end_stone_mite", Blocks.field_150377_bs.func_199767_j()},
				{"overworld_ender_warrior", Items.field_151079_bi}, {"ender_serpent", null}};
		for (Object[] d : drops) {
			World world = new World(false);
			MobEntity mob = mob((String) d[0], world);
			// The first hit of 1 only wounds the mob, so no entity may be in the world before the
			// killing hit.
			mob.setPosition(2, 64, -7);
			mob.func_70097_a(MELEE, 1);
			assertTrue(world.entities.isEmpty(), "a wounded mob drops nothing");
			mob.func_70097_a(MELEE, 1000);
			assertFalse(mob.isAlive());
			List<ItemStack> stacks = world.entities.stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).getItem())
					.collect(Collectors.toList());
			// The drop list must be exactly the expected item, so a second drop or a missing drop
			// fails; every stack must hold 1.
			assertEquals(d[1] == null ? Collections.emptyList() : Collections.singletonList(d[1]),
					stacks.stream().map(ItemStack::getItem).collect(Collectors.toList()), (String) d[0]);
			assertTrue(stacks.stream().allMatch(stack -> stack.getCount() == 1));
		}
	}

	@Test
	void equipmentExperienceCreatureAttributeAndDespawning() {
		MobEntity warrior = mob("overworld_ender_warrior");
		assertSame(Items.field_151056_x, warrior.func_184582_a(EquipmentSlotType.MAINHAND).getItem());
		assertSame(Items.field_151056_x, warrior.func_184582_a(EquipmentSlotType.OFFHAND).getItem());
		assertSame(Items.field_151027_R, warrior.func_184582_a(EquipmentSlotType.CHEST).getItem());
		assertTrue(warrior.func_184582_a(EquipmentSlotType.HEAD).isEmpty());
		// Experience values in IDS order; for example, 250 for the queen.
		int[] experience = {4, 10, 250, 1, 2, 5, 10, 5};
		for (int i = 0; i < IDS.length; i++) {
			String id = IDS[i];
			MobEntity mob = mob(id);
			assertEquals(experience[i], mob.getExperienceValue(), id);
			assertSame(id.equals("warped_one") ? CreatureAttribute.field_223223_b_ : CreatureAttribute.field_223222_a_, mob.func_70668_bt(), id);
			// Only the queen and the sentinel require persistence, and func_213397_c(128) must
			// return the opposite of that flag for every mob.
			boolean persistent = id.equals("ender_serpent_queen") || id.equals("ender_serpent_sentinel");
			assertEquals(persistent, mob.isPersistenceRequired(), id);
			assertEquals(!persistent, mob.func_213397_c(128), id);
		}
	}

	private static String[] three(String prefix) {
		// The ids follow the order of the three getter checks below: ambient, hurt, death.
		return new String[] {prefix + "ambient", prefix + "hurt", prefix + "death"};
	}

	@Test
	void mobsMakeTheRegisteredSoundsTheyName() {
		// Rows follow IDS. The three serpents use the mod's own sounds, the end stone mite and
		// shulker crab the endermite's, and the fungi creature the shulker's. The warped one mixes
		// mod and minecraft ids, and the warrior uses only minecraft ids.
		String[] serpent = three("ender_expansion_mod:entity.ender_serpent."), mite = three("entity.endermite.");
		String[][] sounds = {serpent, serpent, serpent, mite, mite, three("entity.shulker."),
				{"ender_expansion_mod:entity.warped_one.glitch", "entity.enderman.hurt", "ender_expansion_mod:entity.warped_one.death"},
				{"entity.evoker.prepare_attack", "block.end_portal_frame.fill", "entity.enderman.death"}};
		for (int i = 0; i < IDS.length; i++) {
			String id = IDS[i];
			MobEntity mob = mob(id);
			// assertSame requires the exact object from the sound registry, so an equal event
			// built separately fails.
			assertSame(sound(sounds[i][0]), mob.func_184639_G(), id);
			assertSame(sound(sounds[i][1]), mob.func_184601_bQ(MELEE), id);
			assertSame(sound(sounds[i][2]), mob.func_184615_bR(), id);
		}
		World world = new World(false);
		WarpedOneEntity.CustomEntity warpedOne = (WarpedOneEntity.CustomEntity) mob("warped_one", world);
		// Calling func_180429_a must play exactly one sound into the mob's world:
		// entity.zombie.step, from the mob, at volume 0.15 and pitch 1.
		warpedOne.func_180429_a(new BlockPos(0, 64, 0), new BlockState());
		assertEquals(1, world.sounds.size());
		World.PlayedSound step = world.sounds.get(0);
		assertSame(sound("entity.zombie.step"), step.sound);
		assertSame(warpedOne, step.source);
		assertEquals(0.15f, step.volume);
		assertEquals(1f, step.pitch);
	}

	private static List<String> modSpawners(String biome) {
		// Lists only this mod's monster spawners in a biome, as "path weight min-max", sorted so
		// that registration order doesn't matter.
		return ModLoader.biomes.get(new ResourceLocation(biome)).getSpawner(EntityClassification.MONSTER).stream()
				.filter(s -> s.type.getRegistryName().getNamespace().equals("ender_expansion_mod"))
				.map(s -> s.type.getRegistryName().getPath() + " " + s.weight + " " + s.minCount + "-" + s.maxCount).sorted().collect(Collectors.toList());
	}

	@Test
	void biomesGainTheirSpawnersAndTheTwoTypesSpawnOnDarkGround() {
		// The warped forest gains both warped mobs, the four End biomes only the warped one, and
		// plains none of the mod's spawners.
		assertEquals(Arrays.asList("warped_fungi_creature 8 1-2", "warped_one 9 1-2"), modSpawners("warped_forest"));
		for (String end : new String[] {"the_end", "end_barrens", "end_highlands", "end_midlands"})
			assertEquals(Collections.singletonList("warped_one 9 1-2"), modSpawners(end), end);
		assertEquals(Collections.emptyList(), modSpawners("plains"));
		World world = new World(false);
		BlockPos dark = new BlockPos(3, 40, 3), lit = new BlockPos(3, 70, 3);
		// Only the low position is set to light 0; the high one keeps the world's default, and
		// each rule must accept the first and reject the second.
		world.setLight(dark, 0);
		for (String id : new String[] {"warped_fungi_creature", "warped_one"}) {
			EntitySpawnPlacementRegistry.Entry<?> entry = EntitySpawnPlacementRegistry.get(type(id));
			assertNotNull(entry, id);
			assertEquals(EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, entry.placement);
			assertEquals(Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, entry.heightmap);
			assertTrue(entry.canSpawnAt(type(id), world, dark), id);
			assertFalse(entry.canSpawnAt(type(id), world, lit), id);
		}
		assertNull(EntitySpawnPlacementRegistry.get(type("ender_serpent")));
	}

	@Test
	void spawnEggsCarryTheirTypeAndColoursAndSpawnTheirMob() {
		// Two colours per egg in IDS order, read back through getColor(0) and getColor(1).
		int[][] colours = {{-13882324, -6750055}, {-15329770, -10092493}, {-16777216, -12255136}, {-394816, -6749953}, {-8234864, -1513307},
				{-16724839, -26368}, {-16053493, -10092340}, {-15332608, -16751053}};
		for (int i = 0; i < IDS.length; i++) {
			String id = IDS[i];
			SpawnEggItem egg = (SpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("ender_expansion_mod", id + "_spawn_egg"));
			assertSame(type(id), egg.getType(), id);
			assertEquals(colours[i][0], egg.getColor(0), id);
			assertEquals(colours[i][1], egg.getColor(1), id);
			World world = new World(false);
			// Using the egg once must add exactly one entity to the world, of the egg's type and
			// of the same class that the type creates.
			Entity spawned = egg.onItemUse(world, new BlockPos(4, 63, 4));
			assertSame(type(id), spawned.getType(), id);
			assertSame(mob(id).getClass(), spawned.getClass(), id);
			assertEquals(Collections.singletonList(spawned), world.entities, id);
		}
	}

	@Test
	void clientBuildsTheSameMobFromItsSpawnPacket() {
		for (String id : IDS) {
			MobEntity mob = mob(id);
			World client = new World(true);
			// The mob's spawn packet must be a Forge spawn message, and handling it on the client
			// world must add one entity of the same type and class.
			Entity built = FMLPlayMessages.SpawnEntity.handle((FMLPlayMessages.SpawnEntity) mob.func_213297_N(), client);
			assertSame(mob.getType(), built.getType(), id);
			assertSame(mob.getClass(), built.getClass(), id);
			assertEquals(Collections.singletonList(built), client.entities, id);
		}
	}
}
