/*
 * Adds a hostile two-legged mob to the game, wired in over several loading stages. The constructor
 * puts a client model handler on the mod event bus and this element on the Forge bus, so
 * addFeatureToBiomes runs for each biome load. initElements builds the shared static entity type
 * and a spawn egg. The spawn placement, the renderer factory, setupAttributes and the spawn lists
 * all read that field when they run, so they depend on initElements having assigned it first.
 * CustomEntity holds the per-instance goals, sounds and the arrow rule.
 */
package net.mcreator.enderexpansionmod.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.enderexpansionmod.EnderExpansionModModElements;
import net.mcreator.enderexpansionmod.itemgroup.EndExpansionItemGroup;
import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.BipedRenderer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.monster.EndermiteEntity;
import net.minecraft.entity.monster.HoglinEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.monster.piglin.PiglinBruteEntity;
import net.minecraft.entity.monster.piglin.PiglinEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@EnderExpansionModModElements.ModElement.Tag
public class WarpedOneEntity extends EnderExpansionModModElements.ModElement {
	/**
	 * Shared by every part of this element. It stays null until initElements runs, so any
	 * supplier, handler or task that reads it earlier gets null.
	 */
	public static EntityType entity = null;
	public WarpedOneEntity(EnderExpansionModModElements instance) {
		super(instance, 1);
		// ModelRegistryEvent is fired on the mod bus, while BiomeLoadingEvent arrives on the Forge
		// bus, which is why the two registrations go to different buses.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// The custom client factory lets the client build the entity from a spawn packet through
		// the FMLPlayMessages constructor. The float pair 0.6 and 1.8 goes to func_220321_a, and
		// "warped_one" is used both as the build id and as the registry name.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(81).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220320_c().func_220321_a(0.6f, 1.8f)
				 .func_206830_a("warped_one").setRegistryName("warped_one");
		// Added as a supplier, so the registry reads the field only when it invokes it, after the
		// assignment above.
		elements.entities.add(() -> entity);
		// The two negative ints are passed as the egg's colours. The egg captures whatever entity
		// holds when this supplier runs, so it has to run after the type is built.
		elements.items
				.add(() -> new SpawnEggItem(entity, -16053493, -10092340, new Item.Properties().func_200916_a(EndExpansionItemGroup.tab))
						.setRegistryName("warped_one_spawn_egg"));
	}

	@SubscribeEvent
	@SuppressWarnings("unchecked")
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Starts false, and any one of the six name matches turns it on. Names without a namespace
		// resolve to the minecraft namespace, so only the last check names a biome of this mod.
		boolean biomeCriteria = false;
		if (new ResourceLocation("the_end").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("warped_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("end_barrens").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("end_highlands").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("end_midlands").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("ender_expansion_mod:twisted_desert").equals(event.getName()))
			biomeCriteria = true;
		// Every biome that does not match leaves here, and its spawn list is left untouched.
		if (!biomeCriteria)
			return;
		// Adds a monster spawn entry with weight 9 and groups of 1 to 2.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 9, 1, 2));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The attribute table is stored from the deferred queue, which runs the task on the main
		// thread after this parallel setup event, not during it.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Spawns are placed on the ground against the heightmap that ignores leaves, and
		// MonsterEntity::func_223324_d decides each spawn attempt.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	/**
	 * Client-only wiring. The factory is registered when the event fires and is called later with
	 * the render manager to build the renderer.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// The anonymous subclass returns one fixed texture for every entity this renderer
				// draws.
				BipedRenderer customRender = new BipedRenderer(renderManager, new BipedModel(0f), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("ender_expansion_mod:textures/warped_one.png");
					}
				};
				// The armor layer gets two separate BipedModel instances at 0.5 and 1, both larger
				// than the body model's 0. The raw LayerRenderer cast lets it be added to this
				// renderer's generic layer list.
				customRender.func_177094_a(
						(LayerRenderer) new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1f)));
				// Layers draw in the order they were added, so the glowing texture is drawn after
				// the armor.
				customRender.func_177094_a(new GlowingLayer<>(customRender));
				return customRender;
			});
		}
	}

	/**
	 * Draws the parent renderer's model a second time with its own texture. It replaces
	 * packedLightIn with the constant 15728640, so the light the layer receives never affects it.
	 */
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		public GlowingLayer(IEntityRenderer<T, M> er) {
			super(er);
		}

		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn,
				float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
				float headPitch) {
			// The texture path differs from the renderer's main texture, so this pass draws only
			// the overlay texture.
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(
					RenderType.func_228652_i_(new ResourceLocation("ender_expansion_mod:textures/warped_ender_footsoldier.png")));
			// Passes the default overlay and 1.0 for all four trailing values.
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F,
					1.0F, 1.0F);
		}
	}
	/**
	 * Starts from MobEntity's base attribute set, overrides five entries and stores the result
	 * globally for this type. It reads entity, so it only works once initElements has run.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.2);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 50);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0.2);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 5);
		ammma = ammma.func_233815_a_(Attributes.field_233824_g_, 0.2);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}

	/**
	 * One class serves both server and client. The packet constructor ignores the packet contents
	 * and delegates with the static type.
	 */
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 10;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what makes the client use the custom factory set on the
			// builder, instead of the vanilla path.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223223_b_;
		}

		@Override
		protected void func_184651_r() {
			// Super runs first so inherited goals are registered before these. The numbers are
			// priorities, and a lower number wins when goals conflict. The target goals go into
			// field_70715_bh and the rest into field_70714_bg.
			super.func_184651_r();
			field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, PiglinBruteEntity.class, true, true));
			field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PiglinEntity.class, true, true));
			field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, HoglinEntity.class, true, true));
			field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, EndermiteEntity.class, true, true));
			field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, true, true));
			field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, true));
			this.field_70714_bg.func_75776_a(7, new MeleeAttackGoal(this, 1.2, true));
			this.field_70714_bg.func_75776_a(8, new RandomWalkingGoal(this, 1));
			this.field_70715_bh.func_75776_a(9, new HurtByTargetGoal(this).func_220794_a(this.getClass()));
			this.field_70714_bg.func_75776_a(10, new LookRandomlyGoal(this));
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up in the Forge registry by name on every call; none is cached.
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("ender_expansion_mod:entity.warped_one.glitch"));
		}

		@Override
		public void func_180429_a(BlockPos pos, BlockState blockIn) {
			// Plays the vanilla zombie step at 0.15 and 1 for every block, ignoring pos and
			// blockIn.
			this.func_184185_a(
					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie.step")), 0.15f, 1);
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Returns the same hurt sound for every damage source.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("ender_expansion_mod:entity.warped_one.death"));
		}
		
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage whose func_76364_f() source is an ArrowEntity is rejected with false before
			// super runs, so no arrow reaches the normal damage handling. Anything else goes to
			// super.
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			return super.func_70097_a(source, amount);
		}
	}

}
