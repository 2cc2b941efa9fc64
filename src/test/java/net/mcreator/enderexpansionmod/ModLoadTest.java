/*
 * Loads the mod once through ModLoader, then checks what the load left behind: the element list
 * held by the mod instance, the entries each Forge registry holds under the ender_expansion_mod
 * namespace, and the static holder fields on item and entity classes. The names helper narrows
 * each registry to the mod's own entries, so the expected counts of 28 items, 8 entities and 6
 * sounds leave out entries from other namespaces. The last check looks up a sound without a
 * namespace, which resolves to minecraft.
 */
package net.mcreator.enderexpansionmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.enderexpansionmod.entity.EnderSerpentEntity;
import net.mcreator.enderexpansionmod.entity.WarpedOneEntity;
import net.mcreator.enderexpansionmod.item.AIeoposyrhcItem;
import net.mcreator.enderexpansionmod.item.EnderAmuletItem;
import net.mcreator.enderexpansionmod.item.EnderGemItem;
import net.mcreator.enderexpansionmod.item.EnderItem;
import net.mcreator.enderexpansionmod.item.EnderSwordItem;
import net.mcreator.enderexpansionmod.item.EyeofEnderItem;
import net.minecraft.item.MusicDiscItem;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

class ModLoadTest {
	/**
	 * Runs once before all tests and must be static under JUnit 5's default per-method lifecycle,
	 * so every test sees the state left by a single load.
	 */
	@BeforeAll
	static void load() throws Exception {
		ModLoader.load();
	}

	/**
	 * Keeps the registry's iteration order and drops any name outside the mod namespace, so
	 * positions such as 0 and 27 refer to mod entries only.
	 */
	private static List<String> names(java.util.Collection<? extends ForgeRegistryEntry<?>> entries) {
		return entries.stream().map(e -> e.getRegistryName().toString()).filter(n -> n.startsWith("ender_expansion_mod:")).collect(Collectors.toList());
	}

	@Test
	void loaderConstructsTheModAndFillsRegistriesAndHolders() {
		List<EnderExpansionModModElements.ModElement> elements = ((EnderExpansionModMod) ModLoader.mod).elements.getElements();
		assertEquals(22, elements.size());
		// A strictly increasing sortid means the list is sorted ascending with no two elements
		// sharing an id.
		for (int i = 1; i < elements.size(); i++)
			assertTrue(elements.get(i - 1).sortid < elements.get(i).sortid);
		// initElements ran in sort order: the warped one (1) set its type before the warrior (167)
		assertEquals(28, names(ForgeRegistries.ITEMS.getValues()).size());
		// With 28 filtered names, index 0 and index 27 are the first and last mod items in
		// registry order, which pins the spawn eggs to the two ends.
		assertEquals("ender_expansion_mod:warped_one_spawn_egg", names(ForgeRegistries.ITEMS.getValues()).get(0));
		assertEquals("ender_expansion_mod:overworld_ender_warrior_spawn_egg", names(ForgeRegistries.ITEMS.getValues()).get(27));
		assertEquals(8, names(ForgeRegistries.ENTITIES.getValues()).size());
		assertEquals(6, names(ForgeRegistries.SOUND_EVENTS.getValues()).size());

		// assertSame requires the static holder to be the very object the registry returns, not
		// merely an equal one.
		assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("ender_expansion_mod:ender_gem")), EnderGemItem.item);
		assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("ender_expansion_mod:ender_sword")), EnderSwordItem.item);
		for (Object holder : Arrays.asList(EnderItem.helmet, EnderItem.body, EnderItem.legs, EnderItem.boots, EyeofEnderItem.helmet,
				EyeofEnderItem.boots, EnderAmuletItem.body, AIeoposyrhcItem.item))
			assertNotNull(holder);
		// Only the amulet's body holder is filled, so its helmet holder must stay null.
		assertNull(EnderAmuletItem.helmet);
		assertSame(ForgeRegistries.ENTITIES.getValue(new ResourceLocation("ender_expansion_mod:warped_one")), WarpedOneEntity.entity);
		assertSame(ForgeRegistries.ENTITIES.getValue(new ResourceLocation("ender_expansion_mod:ender_serpent")), EnderSerpentEntity.entity);

		assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ender_expansion_mod:music_disc.aieoposyrhc")),
				((MusicDiscItem) AIeoposyrhcItem.item).getSound());
		// vanilla sounds the mod looks up keep their own namespace
		assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie.step")));
	}
}
