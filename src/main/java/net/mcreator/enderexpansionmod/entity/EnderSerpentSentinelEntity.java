/*
 * Defines a serpent mob: a mod element that builds and registers its entity type and spawn egg,
 * attaches attributes at common setup, and on the client registers a renderer with a glowing eye
 * layer. The static entity field stays null until initElements runs. The registration suppliers,
 * the renderer factory and setupAttributes all read it afterwards, so initElements must come
 * first. CustomEntity holds the mob's goals, drops, sounds and damage filtering.
 * Modelender_serpent_sentinel builds a fixed tree of model parts under one root, which both the
 * main renderer and GlowingLayer draw.
 */
package net.mcreator.enderexpansionmod.entity;

import java.util.function.Supplier;

import net.mcreator.enderexpansionmod.EnderExpansionModModElements;
import net.mcreator.enderexpansionmod.item.EnderScaleItem;
import net.mcreator.enderexpansionmod.itemgroup.EndExpansionItemGroup;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.EndermiteEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@EnderExpansionModModElements.ModElement.Tag
public class EnderSerpentSentinelEntity extends EnderExpansionModModElements.ModElement {
	/**
	 * Shared by every nested class and lambda here; it stays null until initElements assigns it,
	 * so anything reading it earlier gets null.
	 */
	public static EntityType entity = null;
	public EnderSerpentSentinelEntity(EnderExpansionModModElements instance) {
		super(instance, 10);
		// Registering an instance on the mod event bus lets the @SubscribeEvent instance method
		// registerModels receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}
	@Override
	public void initElements() {
		// CustomEntity::new is the factory; setCustomClientFactory resolves to the
		// FMLPlayMessages.SpawnEntity constructor, so clients build the entity from the packet
		// that func_213297_N returns. Tracking range 64 and update interval 3 are passed as given.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new).func_220321_a(0.8F, 0.9F)
				.func_206830_a("ender_serpent_sentinel").setRegistryName("ender_serpent_sentinel");
		// The lambda reads entity when the supplier is called, not when it is added to the list.
		elements.entities.add(() -> entity);
		// The SpawnEggItem is built only when this supplier runs, so entity must already be set by
		// then; the two negative ints are its packed egg colors.
		elements.items.add(() -> new SpawnEggItem(entity, -15329770, -10092493, new Item.Properties().func_200916_a(EndExpansionItemGroup.tab))
				.setRegistryName("ender_serpent_sentinel_spawn_egg"));
	}
	@Override
	public void init(FMLCommonSetupEvent event) {
		// setupAttributes is queued on Forge's DeferredWorkQueue rather than run directly inside
		// the setup event.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each renderer made by this factory is a MobRenderer over a new model instance, with
			// a GlowingLayer added from its instance initializer.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelender_serpent_sentinel(), 0.5f) {
					{
						this.func_177094_a(new GlowingLayer(this));
					}

					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Returns the same texture for any entity passed in; a new
						// ResourceLocation is created on each call.
						return new ResourceLocation("ender_expansion_mod:textures/end_serpent.png");
					}
				};
			});
		}
	}
	/**
	 * Starts from the map that MobEntity.func_233666_p_ returns and sets four attribute values:
	 * 0.3, 50, 2 and 6. Each func_233815_a_ call returns the map, which is reassigned to ammma.
	 * The built result is stored for entity, which must be non-null at that point.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 50);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 2);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 6);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Ignores the packet contents and builds the entity from the static entity type.
			this(entity, world);
		}
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 10;
			func_94061_f(false);
			func_110163_bv();
		}
		@Override
		public IPacket<?> func_213297_N() {
			// Returns Forge's entity spawn packet, which the client turns into a CustomEntity
			// through the custom client factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}
		@Override
		protected void func_184651_r() {
			// Superclass goals are added first. The calls below add twelve more, numbered 1 to 12
			// across two selectors: seven go to field_70715_bh and five to field_70714_bg.
			super.func_184651_r();
			// Target goals 1 to 4 pick the mod's own End creatures and vanilla endermites; each
			// goal gets true, true as its two boolean flags.
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, EnderVillagerEntity.CustomEntity.class, true, true));
			this.field_70715_bh
					.func_75776_a(2, new NearestAttackableTargetGoal(this, ShulkerCrabEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, EndstoneMiteEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, EndermiteEntity.class, true, true));
			// ServerPlayerEntity is a PlayerEntity subtype, so a player on the server matches both
			// goal 5 and goal 6.
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, true, true));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, true));
			// MeleeAttackGoal uses speed 1.2 to carry out attacks on whatever the target goals
			// select.
			this.field_70714_bg.func_75776_a(7, new MeleeAttackGoal(this, 1.2, true));
			this.field_70714_bg.func_75776_a(8, new RandomWalkingGoal(this, 1));
			// getClass() yields the runtime class, so a subclass of CustomEntity would pass its
			// own type to func_220794_a rather than CustomEntity.
			this.field_70715_bh.func_75776_a(9, new HurtByTargetGoal(this, new Class[0]).func_220794_a(new Class[] { this.getClass() }));
			this.field_70714_bg.func_75776_a(10, new LeapAtTargetGoal(this, 0.5f));
			this.field_70714_bg.func_75776_a(11, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(12, new SwimGoal(this));
		}
		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}
		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			// Returns false whatever distanceToClosestPlayer is.
			return false;
		}
		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// After the superclass handling, passes one EnderScaleItem to func_199701_a_ on every
			// call, whatever the looting level or recentlyHitIn value.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(EnderScaleItem.item, 1));
		}
		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up by id in the Forge sound registry on every call, so these
			// ids must match registered sound events.
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("ender_expansion_mod:entity.ender_serpent.ambient"));
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("ender_expansion_mod:entity.ender_serpent.hurt"));
		}
		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("ender_expansion_mod:entity.ender_serpent.death"));
		}
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Compared by reference: damage from DamageSource.field_76379_h returns false without
			// reaching the superclass, while every other source is handled as normal.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}
	}

	/**
	 * Redraws the parent renderer's model with a second texture on top of the base pass; this
	 * class exists only on the client.
	 */
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		public GlowingLayer(net.minecraft.client.renderer.entity.IEntityRenderer<T, M> er) {
			super(er);
		}

		public void func_225628_a_(com.mojang.blaze3d.matrix.MatrixStack matrixstackIn, net.minecraft.client.renderer.IRenderTypeBuffer bufferIn,
				int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// RenderType.func_228652_i_ is given the eye texture, and the returned buffer receives
			// this layer's vertices.
			com.mojang.blaze3d.vertex.IVertexBuilder ivertexbuilder = bufferIn
					.getBuffer(RenderType.func_228652_i_(new ResourceLocation("ender_expansion_mod:textures/ender_serpent_eyes.png")));
			// packedLightIn is ignored in favour of the constant 15728640, so this layer's light
			// does not follow the entity's surroundings.
			this.func_215332_c().func_225598_a_(matrixstackIn, ivertexbuilder, 15728640, net.minecraft.client.renderer.texture.OverlayTexture.field_229196_a_,
					1, 1, 1, 1);
		}
	}

	/**
	 * Seventeen parts hang from body, and only body is drawn directly, so a part is drawn only if
	 * it is attached somewhere beneath it.
	 */
	public static class Modelender_serpent_sentinel extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer body_2_r1;
		private final ModelRenderer body_2_r2_r1;
		private final ModelRenderer body_r1;
		private final ModelRenderer head;
		private final ModelRenderer head_2_r1;
		private final ModelRenderer head_2_r2_r1;
		private final ModelRenderer head_2_r1_r1;
		private final ModelRenderer head_2_r1_r1_r1;
		private final ModelRenderer head_r1;
		private final ModelRenderer head_r1_r1;
		private final ModelRenderer head_r1_r1_r1;
		private final ModelRenderer tail;
		private final ModelRenderer tail_r1;
		private final ModelRenderer tailtip;
		private final ModelRenderer tailtip_r1;
		private final ModelRenderer tailtip_r1_r1;

		public Modelender_serpent_sentinel() {
			// Both are set to 64 before any new ModelRenderer(this) call, since each part is built
			// from this model.
			field_78090_t = 64;
			field_78089_u = 64;

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 0.0F, 0.0F);

			body_2_r1 = new ModelRenderer(this);
			// body_2_r1 and body_r1 carry the same 5 by 3 by 9 box from coordinates (0, 8). They
			// sit at x -3 and 3, with y rotations 0.2618 and -0.2182.
			body_2_r1.func_78793_a(-3.0F, 24.0F, 0.0F);
			body.func_78792_a(body_2_r1);
			setRotationAngle(body_2_r1, -0.5236F, 0.2618F, 0.0F);
			body_2_r1.func_78784_a(0, 8).func_228303_a_(-3.0F, -3.5F, -8.0F, 5.0F, 3.0F, 9.0F, 0.0F, false);

			body_2_r2_r1 = new ModelRenderer(this);
			body_2_r2_r1.func_78793_a(3.0F, 0.0F, 0.0F);
			body_2_r1.func_78792_a(body_2_r2_r1);
			setRotationAngle(body_2_r2_r1, -0.6981F, -0.2182F, -0.1309F);

			body_r1 = new ModelRenderer(this);
			body_r1.func_78793_a(3.0F, 24.0F, 0.0F);
			body.func_78792_a(body_r1);
			setRotationAngle(body_r1, -0.5236F, -0.2182F, 0.0F);
			body_r1.func_78784_a(0, 8).func_228303_a_(-3.0F, -3.6F, -8.0F, 5.0F, 3.0F, 9.0F, 0.0F, false);

			head = new ModelRenderer(this);
			// head hangs under body at (0, 1, -7). Its two box-carrying leaves sit three levels
			// down, so their final placement combines each level's func_78793_a position and
			// rotation.
			head.func_78793_a(0.0F, 1.0F, -7.0F);
			body.func_78792_a(head);

			head_2_r1 = new ModelRenderer(this);
			head_2_r1.func_78793_a(8.0F, 18.0F, -3.0F);
			head.func_78792_a(head_2_r1);
			setRotationAngle(head_2_r1, 0.0F, -0.0873F, 0.0F);

			head_2_r2_r1 = new ModelRenderer(this);
			head_2_r2_r1.func_78793_a(-8.0F, 5.0F, 10.0F);
			head_2_r1.func_78792_a(head_2_r2_r1);
			setRotationAngle(head_2_r2_r1, 0.0F, 0.0873F, 0.0F);

			head_2_r1_r1 = new ModelRenderer(this);
			head_2_r1_r1.func_78793_a(-8.0F, 5.0F, 10.0F);
			head_2_r1.func_78792_a(head_2_r1_r1);
			setRotationAngle(head_2_r1_r1, 0.0F, 0.0436F, 0.0F);

			head_2_r1_r1_r1 = new ModelRenderer(this);
			head_2_r1_r1_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			head_2_r1_r1.func_78792_a(head_2_r1_r1_r1);
			setRotationAngle(head_2_r1_r1_r1, 0.0F, 0.0436F, 0.0F);
			// Both head boxes are 7 by 3 by 5 from coordinates (0, 0); this one starts at x 1.5,
			// and the one in head_r1_r1_r1 starts at x -9.
			head_2_r1_r1_r1.func_78784_a(0, 0).func_228303_a_(1.5F, -8.0F, -10.0F, 7.0F, 3.0F, 5.0F, 0.0F, false);

			head_r1 = new ModelRenderer(this);
			head_r1.func_78793_a(-4.0F, 18.0F, 8.0F);
			head.func_78792_a(head_r1);
			setRotationAngle(head_r1, 0.0F, 0.0873F, 0.0F);

			head_r1_r1 = new ModelRenderer(this);
			head_r1_r1.func_78793_a(4.0F, 5.0F, -1.0F);
			head_r1.func_78792_a(head_r1_r1);
			setRotationAngle(head_r1_r1, 0.0F, -0.0436F, 0.0F);

			head_r1_r1_r1 = new ModelRenderer(this);
			head_r1_r1_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			head_r1_r1.func_78792_a(head_r1_r1_r1);
			setRotationAngle(head_r1_r1_r1, 0.0F, -0.0436F, 0.0F);
			head_r1_r1_r1.func_78784_a(0, 0).func_228303_a_(-9.0F, -8.0F, -10.5F, 7.0F, 3.0F, 5.0F, 0.0F, false);

			tail = new ModelRenderer(this);
			// tail is tilted by -0.0873 about x and its child tail_r1 by +0.0873, so the two tilts
			// cancel for the box in tail_r1.
			tail.func_78793_a(0.0F, -2.0F, 1.0F);
			body.func_78792_a(tail);
			setRotationAngle(tail, -0.0873F, 0.0F, 0.0F);

			tail_r1 = new ModelRenderer(this);
			tail_r1.func_78793_a(0.0F, 26.0F, -1.0F);
			tail.func_78792_a(tail_r1);
			setRotationAngle(tail_r1, 0.0873F, 0.0F, 0.0F);
			tail_r1.func_78784_a(3, 20).func_228303_a_(-2.0F, -1.8462F, 2.8302F, 3.0F, 2.0F, 6.0F, 0.0F, false);

			tailtip = new ModelRenderer(this);
			// tailtip is a second child of tail, so it inherits tail's -0.0873 tilt on top of its
			// own.
			tailtip.func_78793_a(0.0F, 0.5F, 6.0F);
			tail.func_78792_a(tailtip);
			setRotationAngle(tailtip, -0.0873F, 0.0F, 0.0F);

			tailtip_r1 = new ModelRenderer(this);
			tailtip_r1.func_78793_a(0.0F, 25.5F, -7.0F);
			tailtip.func_78792_a(tailtip_r1);
			setRotationAngle(tailtip_r1, 0.1745F, 0.0F, 0.0F);

			tailtip_r1_r1 = new ModelRenderer(this);
			tailtip_r1_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			tailtip_r1.func_78792_a(tailtip_r1_r1);
			setRotationAngle(tailtip_r1_r1, 0.6981F, 0.0F, 0.0F);
			tailtip_r1_r1.func_78784_a(4, 29).func_228303_a_(-1.0F, 6.2808F, 7.5997F, 1.0F, 1.0F, 6.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(com.mojang.blaze3d.matrix.MatrixStack matrixStack, com.mojang.blaze3d.vertex.IVertexBuilder buffer, int packedLight,
				int packedOverlay, float red, float green, float blue, float alpha) {
			// Only body is passed on; red, green, blue and alpha are not used, so colors from
			// callers such as GlowingLayer have no effect.
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes x, y and z into the part's three angle fields; the constructor calls it once per
		 * rotated part.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Leaves all its arguments unused, so parts keep the angles set in the constructor.
		 */
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
		}
	}
}
