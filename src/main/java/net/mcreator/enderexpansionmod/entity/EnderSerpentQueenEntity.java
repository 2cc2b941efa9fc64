/*
 * Defines a hostile serpent mob and registers it through the mod's element system, along with its
 * spawn egg, client renderer, model and base attributes. The constructor hooks a client model
 * handler onto the mod event bus. initElements builds the EntityType into the static field entity
 * and queues it with a spawn egg, and init defers attribute registration. The renderer, spawn egg,
 * packet constructor and attribute setup all read that same static field, so each of them depends
 * on initElements having run first. CustomEntity supplies the mob's AI goals, sounds and network
 * spawn packet.
 */
package net.mcreator.enderexpansionmod.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.enderexpansionmod.EnderExpansionModModElements;
import net.mcreator.enderexpansionmod.itemgroup.EndExpansionItemGroup;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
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
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.EndermiteEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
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
public class EnderSerpentQueenEntity extends EnderExpansionModModElements.ModElement {
	/**
	 * Shared static handle to the built type. It stays null until initElements assigns it, so any
	 * registration that reads it earlier would receive null.
	 */
	public static EntityType entity = null;
	public EnderSerpentQueenEntity(EnderExpansionModModElements instance) {
		super(instance, 11);
		// ModelRegistryEvent fires on the mod event bus, so the handler is registered there. On
		// the general Forge bus it would never be called.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Tracking range 64 and update interval 3 control how far away and how often clients
		// receive this mob's updates. The custom client factory routes client-side creation
		// through the packet constructor of CustomEntity.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.9f, 1f)).func_206830_a("ender_serpent_queen").setRegistryName("ender_serpent_queen");
		// Suppliers defer reading entity until the registries consume them, by which point the
		// assignment above has happened.
		elements.entities.add(() -> entity);
		// The egg captures entity when its supplier runs, so it must not run before initElements.
		// The two ints are the egg's primary and secondary colours.
		elements.items
				.add(() -> new SpawnEggItem(entity, -16777216, -12255136, new Item.Properties().func_200916_a(EndExpansionItemGroup.tab))
						.setRegistryName("ender_serpent_queen_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is queued to run later instead of inside the setup event itself.
		// setupAttributes relies on entity already being non-null.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Builds a MobRenderer with this model and a shadow radius of 0.5. The instance
			// initializer attaches the glowing layer. The texture override returns one fixed
			// texture for every entity.
			RenderingRegistry.registerEntityRenderingHandler(entity,
					renderManager -> new MobRenderer(renderManager, new Modelender_serpent_queen(), 0.5f) {
						{
							this.func_177094_a(new GlowingLayer(this));
						}
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("ender_expansion_mod:textures/ender_serpent_queen_new.png");
						}
					});
		}
	}

	/**
	 * Draws a second eyes texture over the same model. It passes the constant 15728640 instead of
	 * packedLightIn, so this layer does not use the light value it is given. Colour and alpha are
	 * all 1.
	 */
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		public GlowingLayer(IEntityRenderer<T, M> er) {
			super(er);
		}

		@Override
		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn,
				float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
			IVertexBuilder ivertexbuilder = bufferIn.getBuffer(
					RenderType.func_228652_i_(new ResourceLocation("ender_expansion_mod:textures/ender_serpent_queen_new_eyes.png")));
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1, 1, 1, 1);
		}
	}

	/**
	 * Every field is assigned in the constructor. Each *_r1 part is a child added to its parent so
	 * it can carry its own tilt about the parent's pivot. Children are drawn through their parent
	 * and are never rendered directly.
	 */
	public static class Modelender_serpent_queen extends EntityModel<Entity> {
		private final ModelRenderer tail;
		private final ModelRenderer tail_r1;
		private final ModelRenderer tailtip;
		private final ModelRenderer tailtip_r1;
		private final ModelRenderer head;
		private final ModelRenderer body;
		private final ModelRenderer head_2;
		private final ModelRenderer head_3;
		private final ModelRenderer neck2;
		private final ModelRenderer neck_2_r1;
		private final ModelRenderer neck;
		private final ModelRenderer neck_r1;
		private final ModelRenderer right_neck;
		private final ModelRenderer right_neck_r1;
		private final ModelRenderer left_neck;
		private final ModelRenderer left_neck_r1;
		public Modelender_serpent_queen() {
			field_78090_t = 128;
			field_78089_u = 128;
			tail = new ModelRenderer(this);
			tail.func_78793_a(0.0F, -2.0F, 1.0F);
			setRotationAngle(tail, -0.0873F, 0.0F, 0.0F);
			tail_r1 = new ModelRenderer(this);
			tail_r1.func_78793_a(0.0F, 26.0F, -1.0F);
			// The child is attached before its box is added. Its offset is relative to tail, whose
			// own pivot and tilt still apply.
			tail.func_78792_a(tail_r1);
			setRotationAngle(tail_r1, 0.0873F, 0.0F, 0.0F);
			tail_r1.func_78784_a(44, 0).func_228303_a_(-3.0F, -2.85F, 16.9174F, 5.0F, 3.0F, 6.0F, 0.0F, false);
			tailtip = new ModelRenderer(this);
			tailtip.func_78793_a(0.0F, 0.5F, 6.0F);
			// tailtip hangs under tail, so it inherits tail's -0.0873 rad pitch and is drawn only
			// as part of tail.
			tail.func_78792_a(tailtip);
			setRotationAngle(tailtip, -0.0873F, 0.0F, 0.0F);
			tailtip_r1 = new ModelRenderer(this);
			tailtip_r1.func_78793_a(0.0F, 25.5F, -7.0F);
			tailtip.func_78792_a(tailtip_r1);
			setRotationAngle(tailtip_r1, 0.1745F, 0.0F, 0.0F);
			tailtip_r1.func_78784_a(44, 17).func_228303_a_(-2.0F, -0.9514F, 24.8203F, 3.0F, 2.0F, 6.0F, 0.0F, false);
			tailtip_r1.func_78784_a(42, 45).func_228303_a_(-1.0F, 0.048F, 30.8203F, 1.0F, 1.0F, 6.0F, 0.0F, false);
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 1.0F, -7.0F);
			head.func_78784_a(32, 32).func_228303_a_(-5.0F, 7.0F, -2.0F, 9.0F, 4.0F, 5.0F, 0.0F, false);
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 0.0F, 0.0F);
			body.func_78784_a(0, 26).func_228303_a_(-4.0F, 20.0F, 6.5F, 7.0F, 4.0F, 9.0F, 0.0F, false);
			head_2 = new ModelRenderer(this);
			head_2.func_78793_a(0.0F, 24.0F, 0.0F);
			head_2.func_78784_a(0, 39).func_228303_a_(6.0F, -16.0F, -9.0F, 7.0F, 4.0F, 5.0F, 0.0F, false);
			head_3 = new ModelRenderer(this);
			head_3.func_78793_a(0.0F, 24.0F, 0.0F);
			head_3.func_78784_a(24, 42).func_228303_a_(-14.0F, -16.0F, -9.0F, 7.0F, 4.0F, 5.0F, 0.0F, false);
			neck2 = new ModelRenderer(this);
			neck2.func_78793_a(0.0F, 17.0F, 1.0F);
			neck_2_r1 = new ModelRenderer(this);
			neck_2_r1.func_78793_a(0.0F, 6.0F, 5.0F);
			neck2.func_78792_a(neck_2_r1);
			// -0.8727 rad is about -50 degrees (0.8727 × 57.30). This tilts the neck box more
			// steeply than neck_r1's -0.6109 rad, which is about -35 degrees.
			setRotationAngle(neck_2_r1, -0.8727F, 0.0F, 0.0F);
			neck_2_r1.func_78784_a(0, 13).func_228303_a_(-5.0F, -4.0F, -8.0F, 9.0F, 4.0F, 9.0F, 0.0F, false);
			neck = new ModelRenderer(this);
			neck.func_78793_a(0.0F, 24.0F, 0.0F);
			neck_r1 = new ModelRenderer(this);
			neck_r1.func_78793_a(0.0F, -7.0F, 1.0F);
			neck.func_78792_a(neck_r1);
			setRotationAngle(neck_r1, -0.6109F, 0.0F, 0.0F);
			neck_r1.func_78784_a(0, 0).func_228303_a_(-5.0F, -4.0F, -8.0F, 9.0F, 4.0F, 9.0F, 0.0F, false);
			right_neck = new ModelRenderer(this);
			right_neck.func_78793_a(-7.0F, 17.0F, 1.0F);
			right_neck_r1 = new ModelRenderer(this);
			right_neck_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			right_neck.func_78792_a(right_neck_r1);
			// The mirrored side necks share a -0.6109 rad pitch but use different yaws: 0.4363 rad
			// here (about 25 degrees) and -0.48 rad on the left (about 27.5 degrees). So the two
			// sides are not exact mirrors.
			setRotationAngle(right_neck_r1, -0.6109F, 0.4363F, 0.0F);
			right_neck_r1.func_78784_a(27, 4).func_228303_a_(-2.0F, -4.0F, -8.0F, 4.0F, 4.0F, 9.0F, 0.0F, false);
			left_neck = new ModelRenderer(this);
			left_neck.func_78793_a(6.0F, 17.0F, 1.0F);
			left_neck_r1 = new ModelRenderer(this);
			left_neck_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			left_neck.func_78792_a(left_neck_r1);
			setRotationAngle(left_neck_r1, -0.6109F, -0.48F, 0.0F);
			left_neck_r1.func_78784_a(27, 17).func_228303_a_(-2.0F, -4.0F, -8.0F, 4.0F, 4.0F, 9.0F, 0.0F, false);
		}

		/**
		 * Only the top-level parts are rendered, and their children come along with them. The red,
		 * green, blue and alpha arguments are not passed on, so tinting has no effect on this
		 * model.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red,
				float green, float blue, float alpha) {
			tail.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			head_2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			head_3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			neck2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			neck.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			right_neck.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			left_neck.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Assigns the three rotation fields directly in radians, overwriting any earlier values on
		 * that part.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Only head follows the look direction, converted from degrees to radians by dividing by
		 * 180/π. For example, netHeadYaw 90 gives 90 / 57.2958 ≈ 1.5708. head_2, head_3 and every
		 * other part keep their constructor pose.
		 */
		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch) {
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
		}

	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Client-side path chosen by setCustomClientFactory. It ignores the packet and builds from
		 * the static entity type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 250;
			func_94061_f(false);
			func_110163_bv();
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses Forge's spawn packet so the client can construct this modded entity through the
			// custom client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, EnderVillagerEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, EndermiteEntity.class, true, true));
			this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, EndstoneMiteEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, ShulkerCrabEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, EndermiteEntity.class, true, true));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, true));
			// A speed multiplier of 1.2 is applied while chasing. The true flag keeps the goal
			// following a target it cannot currently see.
			this.field_70714_bg.func_75776_a(7, new MeleeAttackGoal(this, 1.2, true));
			this.field_70714_bg.func_75776_a(8, new RandomWalkingGoal(this, 1));
			this.field_70715_bh.func_75776_a(9, new HurtByTargetGoal(this, new Class[0]).func_220794_a(new Class[] { this.getClass() }));
			this.field_70714_bg.func_75776_a(10, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(11, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		/**
		 * Returns false whatever distanceToClosestPlayer is.
		 */
		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		/**
		 * Sounds are looked up by registry name on every call. The returned value is whatever the
		 * sound registry holds under these keys, which use the ender_serpent prefix.
		 */
		@Override
		public SoundEvent func_184639_G() {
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
	}

	/**
	 * Starts from the mob attribute defaults and overrides four attributes with 0.45, 200, 10 and
	 * 6. It then stores the finished map under entity, which must already be set by initElements.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.45);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 200);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 10);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 6);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
}
