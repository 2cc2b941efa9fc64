/*
 * Checks the client renderers of the mod's mobs against the loaded mod and a recording render
 * buffer. Helpers fetch a renderer and a fresh entity by registry id, draw the entity into a new
 * buffer, and read every ModelRenderer field of a model by reflection. The tests compare model
 * class, shadow size and texture. They then check the render types the buffer recorded, in order,
 * with each type's boxes, lights and overlays, then the armour layers, and finally the part
 * rotations left after posing.
 */
package net.mcreator.enderexpansionmod;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.lang.reflect.Field;
import java.util.*;
import net.mcreator.enderexpansionmod.entity.*;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ClientRenderTest {
	/**
	 * LIGHT is the light passed to every draw. Body and armour layers must record it unchanged,
	 * while a glow layer must record FULL_BRIGHT instead.
	 */
	private static final int LIGHT = 42, FULL_BRIGHT = 15728640, NO_OVERLAY = OverlayTexture.field_229196_a_;

	@BeforeAll
	static void load() throws Exception {
		// Loads the mod once for the whole class; every helper reads the resulting registries and
		// render manager.
		ModLoader.load();
	}

	@SuppressWarnings("unchecked")
	private static LivingRenderer<LivingEntity, EntityModel<LivingEntity>> renderer(String id) {
		// The renderer is looked up by entity type, so an id without a renderer gives null, which
		// the first test asserts against.
		return (LivingRenderer<LivingEntity, EntityModel<LivingEntity>>) ModLoader.renderManager.renderers
				.get(ForgeRegistries.ENTITIES.getValue(new ResourceLocation("ender_expansion_mod", id)));
	}

	private static LivingEntity create(String id) {
		return (LivingEntity) ForgeRegistries.ENTITIES.getValue(new ResourceLocation("ender_expansion_mod", id)).create(new World(false));
	}

	private static IRenderTypeBuffer.Impl draw(String id, LivingEntity entity, float entityYaw) {
		IRenderTypeBuffer.Impl buffer = new IRenderTypeBuffer.Impl();
		// Each call draws into a new buffer, so recordings from an earlier draw never reach a
		// later assertion.
		renderer(id).func_225623_a_(entity, entityYaw, 0, new MatrixStack(), buffer, LIGHT);
		return buffer;
	}

	private static ResourceLocation texture(String path) {
		return new ResourceLocation("ender_expansion_mod:textures/" + path);
	}

	/**
	 * The texture is resolved as a class-path resource under assets/namespace/path, so a renderer
	 * that names a file which isn't packaged fails here.
	 */
	private static void assertOnClassPath(ResourceLocation texture) {
		assertNotNull(ClientRenderTest.class.getClassLoader().getResource("assets/" + texture.getNamespace() + "/" + texture.getPath()),
				texture.toString());
	}

	/** Every part the model declares, by field name, whether or not drawing reaches it. */
	private static Map<String, ModelRenderer> parts(Object model) throws IllegalAccessException {
		// Only fields typed exactly ModelRenderer count. The linked map keeps the order in which
		// getDeclaredFields returned them.
		Map<String, ModelRenderer> parts = new LinkedHashMap<>();
		for (Field field : model.getClass().getDeclaredFields())
			if (field.getType() == ModelRenderer.class) {
				field.setAccessible(true);
				parts.put(field.getName(), (ModelRenderer) field.get(model));
			}
		return parts;
	}

	private static void assertDrawn(String what, Set<ModelRenderer.ModelBox> boxes, IRenderTypeBuffer.Recording drawn, int light) {
		// Counting first catches a box drawn twice, which the set comparison on the next line
		// would hide.
		assertEquals(boxes.size(), drawn.boxes.size(), what + ": each box once");
		assertEquals(boxes, new HashSet<>(drawn.boxes), what);
		// Every box carries the same light and NO_OVERLAY, one entry per box; for example, 4 boxes
		// need four copies of LIGHT.
		assertEquals(Collections.nCopies(boxes.size(), light), drawn.lights, what);
		assertEquals(Collections.nCopies(boxes.size(), NO_OVERLAY), drawn.overlays, what);
	}

	@Test
	void eachTypeGetsARendererWithItsModelShadowAndTexture() {
		Object[][] cases = { { "ender_serpent", EnderSerpentEntity.Modelphantom.class, 0.5f, "end_serpent.png" },
				{ "ender_serpent_queen", EnderSerpentQueenEntity.Modelender_serpent_queen.class, 0.5f, "ender_serpent_queen_new.png" },
				{ "ender_serpent_sentinel", EnderSerpentSentinelEntity.Modelender_serpent_sentinel.class, 0.5f, "end_serpent.png" },
				{ "end_stone_mite", EndstoneMiteEntity.Modelendermite.class, 0.5f, "endstone_mite.png" },
				{ "shulker_crab", ShulkerCrabEntity.Modelendermite.class, 0.1f, "shulker_crab.png" },
				{ "warped_fungi_creature", WarpedFungiCreatureEntity.ModelWarped_Fungi_Creature.class, 0.5f, "warped_fungi_creature.png" },
				{ "warped_one", BipedModel.class, 0.5f, "warped_one.png" },
				{ "overworld_ender_warrior", BipedModel.class, 0.5f, "sketch14_3807122.png" } };
		// Exactly the eight listed renderers may exist, so adding or removing a renderer without
		// updating these cases fails.
		assertEquals(cases.length, ModLoader.renderManager.renderers.size());
		for (Object[] c : cases) {
			String id = (String) c[0];
			LivingRenderer<LivingEntity, EntityModel<LivingEntity>> renderer = renderer(id);
			assertNotNull(renderer, id);
			assertSame(c[1], renderer.func_217764_d().getClass(), id);
			assertEquals((float) c[2], renderer.getShadowSize(), id);
			ResourceLocation texture = renderer.func_110775_a(create(id));
			assertEquals(texture((String) c[3]), texture, id);
			assertOnClassPath(texture);
		}
	}

	@Test
	void eachMobDrawsItsWholeModelThenItsGlowAtFullBrightness() throws Exception {
		// Each case gives the id, the number of distinct boxes across all declared parts, and the
		// glow texture, or null for a mob without a glow layer.
		Object[][] cases = { { "ender_serpent", 4, "ender_serpent_eyes.png" }, { "ender_serpent_queen", 11, "ender_serpent_queen_new_eyes.png" },
				{ "ender_serpent_sentinel", 6, "ender_serpent_eyes.png" }, { "end_stone_mite", 4, "endstone_mite_eyes.png" },
				{ "shulker_crab", 4, "shulker_crab_eyes.png" }, { "warped_fungi_creature", 5, null },
				{ "warped_one", 6, "warped_ender_footsoldier.png" } };
		for (Object[] c : cases) {
			String id = (String) c[0];
			LivingEntity entity = create(id);
			LivingRenderer<LivingEntity, EntityModel<LivingEntity>> renderer = renderer(id);
			Set<ModelRenderer.ModelBox> boxes = new HashSet<>();
			for (ModelRenderer part : parts(renderer.func_217764_d()).values())
				boxes.addAll(part.getBoxes());
			// Boxes are counted over the declared parts, not over the drawn ones. Together with
			// assertDrawn, this proves that every part's boxes are drawn and nothing else.
			assertEquals((int) c[1], boxes.size(), id);
			// The body comes first, with the cutout type for the entity's texture. A glow layer
			// adds exactly one further type after it.
			List<RenderType> types = new ArrayList<>(Collections.singletonList(RenderType.getEntityCutoutNoCull(renderer.func_110775_a(entity))));
			if (c[2] != null) {
				types.add(RenderType.func_228652_i_(texture((String) c[2])));
				assertOnClassPath(texture((String) c[2]));
			}
			IRenderTypeBuffer.Impl buffer = draw(id, entity, 0);
			// Comparing as lists makes the order of the layers part of the check, and an extra
			// layer, such as armour, fails it.
			assertEquals(types, new ArrayList<>(buffer.buffers.keySet()), id);
			assertDrawn(id + " body", boxes, buffer.buffers.get(types.get(0)), LIGHT);
			// The glow redraws the same boxes, each at FULL_BRIGHT.
			if (c[2] != null)
				assertDrawn(id + " glow", boxes, buffer.buffers.get(types.get(1)), FULL_BRIGHT);
		}
	}

	@Test
	void bipedsDrawEachWornArmourPieceWithItsSlotTextureBeforeTheGlow() {
		LivingEntity warrior = create("overworld_ender_warrior");
		// Nothing is equipped here, so the single layer must come from equipment the warrior
		// starts with. Its texture is in the minecraft namespace, so it is not looked up on the
		// class path.
		assertArmour("overworld_ender_warrior", warrior, "ender_warrior_eyes.png",
				new ResourceLocation("minecraft:textures/models/armor/leather_layer_1.png"), 1f);
		LivingEntity warpedOne = create("warped_one");
		// The helmet is equipped first, yet the expected order puts the leggings layer ahead of
		// the helmet layer.
		warpedOne.func_184201_a(EquipmentSlotType.HEAD,
				new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("ender_expansion_mod:ender_helmet")), 1));
		warpedOne.func_184201_a(EquipmentSlotType.LEGS,
				new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("ender_expansion_mod:ender_leggings")), 1));
		// Drawn chest, legs, feet, head; legs with the leggings model (0.5), the rest with the armour model (1).
		assertArmour("warped_one", warpedOne, "warped_ender_footsoldier.png", texture("models/armor/ender__layer_2.png"), 0.5f,
				texture("models/armor/ender__layer_1.png"), 1f);
	}

	/** armour: texture, model inflation, ... for each piece, in drawing order. */
	private static void assertArmour(String id, LivingEntity entity, String eyes, Object... armour) {
		IRenderTypeBuffer.Impl buffer = draw(id, entity, 0);
		List<RenderType> types = new ArrayList<>(buffer.buffers.keySet());
		// armour holds two entries per piece, so the count is pieces plus body plus glow: two
		// pieces give 4 types, and the warrior's one piece gives 3.
		assertEquals(armour.length / 2 + 2, types.size(), id + ": " + types);
		assertEquals(RenderType.getEntityCutoutNoCull(renderer(id).func_110775_a(entity)), types.get(0), id);
		for (int i = 0; i < armour.length / 2; i++) {
			ResourceLocation texture = (ResourceLocation) armour[2 * i];
			RenderType type = types.get(i + 1);
			assertEquals(RenderType.getArmorCutoutNoCull(texture), type, id);
			// minecraft-namespace textures are not packaged with the mod, so only the mod's own
			// are checked on the class path.
			if (!texture.getNamespace().equals("minecraft"))
				assertOnClassPath(texture);
			IRenderTypeBuffer.Recording drawn = buffer.buffers.get(type);
			// Each armour layer draws 6 boxes, all with the inflation given at the odd index of
			// armour for that piece.
			assertEquals(6, drawn.boxes.size(), id + " " + texture);
			for (ModelRenderer.ModelBox box : drawn.boxes)
				assertEquals((float) armour[2 * i + 1], box.delta, id + " " + texture);
			assertEquals(Collections.nCopies(6, LIGHT), drawn.lights, id + " " + texture);
			assertEquals(Collections.nCopies(6, NO_OVERLAY), drawn.overlays, id + " " + texture);
		}
		assertEquals(RenderType.func_228652_i_(texture(eyes)), types.get(types.size() - 1), id);
	}

	@Test
	void headsTurnWithTheViewAndFungiLegsSwingWhileEverythingElseKeepsItsBuiltPose() throws Exception {
		String[] ids = { "ender_serpent", "ender_serpent_queen", "ender_serpent_sentinel", "end_stone_mite", "shulker_crab",
				"warped_fungi_creature" };
		// This is the leg swing expected for limbSwing 1 and limbSwingAmount 0.5: cos(1) * 0.5 ≈
		// 0.270, positive on the right leg and negated on the left.
		float swing = (float) Math.cos(1) * 0.5f;
		for (String id : ids) {
			EntityModel<?> model = renderer(id).func_217764_d();
			Map<String, float[]> expected = new LinkedHashMap<>();
			// The baseline comes from a freshly built model of the same class, so any rotation the
			// draw changes, other than those set below, fails.
			parts(model.getClass().getDeclaredConstructor().newInstance())
					.forEach((name, part) -> expected.put(name, new float[] { part.field_78795_f, part.field_78796_g, part.field_78808_h }));
			if (id.equals("ender_serpent_queen") || id.equals("warped_fungi_creature")) {
				// Head yaw 100 minus the draw's yaw of 10 gives 90 degrees, and pitch 30 gives 30
				// degrees.
				expected.get("head")[0] = (float) Math.toRadians(30);
				expected.get("head")[1] = (float) Math.toRadians(90);
			}
			if (id.equals("warped_fungi_creature")) {
				expected.get("left_leg")[0] = -swing;
				expected.get("right_leg")[0] = swing;
			}
			LivingEntity entity = create(id);
			entity.rotationYawHead = 100;
			entity.rotationPitch = 30;
			entity.limbSwing = 1;
			entity.limbSwingAmount = 0.5f;
			// The parts are read from the renderer's own model after the draw, because drawing
			// poses that instance in place.
			draw(id, entity, 10);
			Map<String, ModelRenderer> parts = parts(model);
			for (String name : expected.keySet()) {
				ModelRenderer part = parts.get(name);
				assertArrayEquals(expected.get(name), new float[] { part.field_78795_f, part.field_78796_g, part.field_78808_h }, 1e-5f,
						id + "." + name);
			}
		}
		// With limbSwingAmount 0, the swing is 0 even though limbSwing is 1, so the legs swung by
		// the loop's last draw must be set back to 0, not kept.
		LivingEntity still = create("warped_fungi_creature");
		still.limbSwing = 1;
		draw("warped_fungi_creature", still, 0);
		Map<String, ModelRenderer> parts = parts(renderer("warped_fungi_creature").func_217764_d());
		assertEquals(0f, parts.get("left_leg").field_78795_f, 1e-6f);
		assertEquals(0f, parts.get("right_leg").field_78795_f, 1e-6f);
	}
}
