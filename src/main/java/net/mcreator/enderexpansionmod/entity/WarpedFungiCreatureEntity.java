/*
 * Defines a warped-forest monster and registers everything it needs: its entity type, its spawn
 * egg, its natural spawning, a ground spawn placement rule, its attributes, a client renderer and
 * a jointed model. initElements stores the type in the static entity field. Every later step reads
 * that field: biome spawns, placement, attributes, rendering and the network-spawn constructor.
 * The instance sits on the Forge event bus for biome loading, while a separate handler sits on the
 * mod bus for model registration. The entity targets piglins, hoglins and several of this mod's
 * mobs in melee, and its model animates head look and a two-leg walk.
 */
package net.mcreator.enderexpansionmod.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.enderexpansionmod.EnderExpansionModModElements;
import net.mcreator.enderexpansionmod.itemgroup.EndExpansionItemGroup;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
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
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.HoglinEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.monster.ZombifiedPiglinEntity;
import net.minecraft.entity.monster.piglin.PiglinBruteEntity;
import net.minecraft.entity.monster.piglin.PiglinEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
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
public class WarpedFungiCreatureEntity extends EnderExpansionModModElements.ModElement {
	/**
	 * Null until initElements runs. The biome spawn entry, the placement rule, the attributes and
	 * the renderer all read the type from here.
	 */
	public static EntityType entity = null;
	public WarpedFungiCreatureEntity(EnderExpansionModModElements instance) {
		super(instance, 14);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		// Needed so addFeatureToBiomes receives BiomeLoadingEvent, which is posted on the Forge
		// bus rather than the mod bus the model handler uses.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Stored before the suppliers below are added, so the registry reads the built type when
		// it calls them. setCustomClientFactory routes client-side creation through the packet
		// constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220320_c().func_220321_a(0.6f, 1.8f).func_206830_a("warped_fungi_creature").setRegistryName("warped_fungi_creature"));
		elements.entities.add(() -> entity);
		elements.items.add(() -> new SpawnEggItem(entity, -16724839, -26368, new Item.Properties().func_200916_a(EndExpansionItemGroup.tab))
				.setRegistryName("warped_fungi_creature_spawn_egg"));
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		if (new ResourceLocation("warped_forest").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// The Spawners arguments give a weight of 8 and groups of 1 to 2 in the monster spawn
		// list. This requires entity to be set before biomes load.
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 8, 1, 2));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attributes are queued for the main thread. The placement rule below is registered
		// straight away and restricts natural spawns to ground positions, checked with
		// MonsterEntity's spawn predicate.
		DeferredWorkQueue.runLater(this::setupAttributes);
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// Each renderer pairs a fresh model with the fixed texture returned below.
				return new MobRenderer(renderManager, new ModelWarped_Fungi_Creature(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("ender_expansion_mod:textures/warped_fungi_creature.png");
					}
				};
			});
		}
	}
	private void setupAttributes() {
		// Starts from MobEntity's base builder and overrides four attributes, reassigning the
		// returned builder each time. The result is stored under entity, so this depends on
		// initElements having run first.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.25);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 20);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 2);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 4);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Used by the client factory: the packet is ignored and the type is read from the
			// static field.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet makes clients build the entity through the custom client
			// factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// The look goal at 1 watches zombified piglins within 6 blocks without attacking them.
			// Targets in field_70715_bh run from 2 to 10 in priority order, so hoglins are
			// preferred over piglin brutes, and those over ordinary piglins. The mod's own mobs
			// come after all three.
			this.field_70714_bg.func_75776_a(1, new LookAtGoal(this, ZombifiedPiglinEntity.class, 6f));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, HoglinEntity.class, true, true));
			this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, PiglinBruteEntity.class, true, true));
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, PiglinEntity.class, true, true));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, WarpWatcherEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, WarpedOneEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, EnderSwordfighterEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, ClassicEnderWarriorEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(9, new NearestAttackableTargetGoal(this, EnderKnightEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(10, new NearestAttackableTargetGoal(this, WarpedOneEntity.CustomEntity.class, true, true));
			// One melee goal at 11 pursues whichever target the other selector picked. Wandering
			// at 12 and idle looking at 14 only run when nothing more urgent has claimed control.
			this.field_70714_bg.func_75776_a(11, new MeleeAttackGoal(this, 1.2, true));
			this.field_70714_bg.func_75776_a(12, new RandomWalkingGoal(this, 1));
			this.field_70715_bh.func_75776_a(13, new HurtByTargetGoal(this).func_220794_a(this.getClass()));
			this.field_70714_bg.func_75776_a(14, new LookRandomlyGoal(this));
			// Swimming has the highest priority number in this selector, so every other goal here
			// ranks above it.
			this.field_70714_bg.func_75776_a(15, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.shulker.ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.shulker.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.shulker.death"));
		}
	}

	public static class ModelWarped_Fungi_Creature extends EntityModel<Entity> {
		/**
		 * Six parts. The legs and head are separate roots, while body is an empty pivot that
		 * carries two nested rotated children.
		 */
		private final ModelRenderer left_leg;
		private final ModelRenderer right_leg;
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer body_r1;
		private final ModelRenderer body_r1_r1;

		public ModelWarped_Fungi_Creature() {
			field_78090_t = 64;
			field_78089_u = 64;

			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(3.0F, 17.0F, 0.0F);
			left_leg.func_78784_a(34, 12).func_228303_a_(-2.3F, -1.0F, -1.5F, 4.0F, 8.0F, 4.0F, 0.0F, false);

			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-3.0F, 17.0F, 0.0F);
			right_leg.func_78784_a(0, 32).func_228303_a_(-1.7F, -1.0F, -1.5F, 4.0F, 8.0F, 4.0F, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 2.0F, 0.0F);
			// The head has two boxes sharing one pivot, so they turn together when func_225597_a_
			// changes its rotation.
			head.func_78784_a(25, 25).func_228303_a_(-4.0F, -1.8F, -4.4F, 8.0F, 6.0F, 7.0F, 0.0F, false);
			head.func_78784_a(0, 0).func_228303_a_(-5.0F, -7.0F, -5.4F, 10.0F, 7.0F, 9.0F, 0.0F, false);

			body = new ModelRenderer(this);
			// body has no box of its own. It only positions body_r1, which then positions and
			// tilts body_r1_r1 where the visible torso box lives.
			body.func_78793_a(-3.0F, 17.0F, 0.0F);

			body_r1 = new ModelRenderer(this);
			body_r1.func_78793_a(3.0F, -1.0F, 0.0F);
			body.func_78792_a(body_r1);
			// The rotations nest on the first axis: 0.1745 on body_r1 and -0.0436 on body_r1_r1
			// combine to 0.1745 - 0.0436 = 0.1309 for the torso box.
			setRotationAngle(body_r1, 0.1745F, 0.0F, 0.0F);

			body_r1_r1 = new ModelRenderer(this);
			body_r1_r1.func_78793_a(0.0F, -3.9914F, 1.0986F);
			body_r1.func_78792_a(body_r1_r1);
			setRotationAngle(body_r1_r1, -0.0436F, 0.0F, 0.0F);
			body_r1_r1.func_78784_a(0, 16).func_228303_a_(-5.0F, -5.6822F, -3.2834F, 10.0F, 10.0F, 6.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Each root is drawn once. Drawing body also draws its nested children, so body_r1 and
			// body_r1_r1 are not listed. The colour arguments are not passed on.
			left_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			right_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Writes the three rotation fields directly. The constructor relies on it to set the
			// fixed torso tilts.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// degrees to radians for the head, opposite swing for the legs
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// The right leg uses the same value with the opposite sign. When limbSwingAmount is 0,
			// as when standing still, both legs come out at 0 whatever limbSwing is.
			this.left_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * -1F * limbSwingAmount;
			this.right_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * 1F * limbSwingAmount;
		}
	}
}
