/*
 * Registers a hostile mob type, its spawn egg, its base attribute values and a client renderer
 * that draws a small serpent-shaped model plus a second eyes texture pass. The constructor hooks a
 * model handler onto the mod event bus, and initElements then fills the static entity field. The
 * item supplier, the deferred attribute setup, the renderer registration and the packet
 * constructor all read that field afterwards. CustomEntity supplies the mob's target and movement
 * goals, sounds and a damage filter, while Modelphantom builds the part tree that the renderer and
 * GlowingLayer draw.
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
public class EnderSerpentEntity extends EnderExpansionModModElements.ModElement {
	/**
	 * Stays null until initElements runs, so any reader that runs earlier gets null instead of the
	 * registered type.
	 */
	public static EntityType entity = null;
	public EnderSerpentEntity(EnderExpansionModModElements instance) {
		super(instance, 9);
		// Registering here means registerModels fires on ModelRegistryEvent without any further
		// wiring.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// The builder result is stored in the static field as a raw EntityType. Other code reads
		// this field after this point, and before this runs it is still null.
		entity = EntityType.Builder
				.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).setShouldReceiveVelocityUpdates(true)
				.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.8f, 0.3f).func_206830_a("ender_serpent").setRegistryName("ender_serpent");
		// Both suppliers read the static field when they are called rather than when they are
		// created, so they see the value assigned just above.
		elements.entities.add(() -> entity);
		// The egg is built only when the supplier is invoked, and it takes the current entity type
		// directly; the two colour ints are passed through unchanged.
		elements.items.add(() -> new SpawnEggItem(entity, -13882324, -6750055, new Item.Properties().func_200916_a(EndExpansionItemGroup.tab))
				.setRegistryName("ender_serpent_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attributes are queued to run later instead of being written inside the setup event
		// handler itself.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory runs once per render manager; the glowing layer is attached in the
			// anonymous subclass's instance initializer, so every renderer it creates carries the
			// eyes layer.
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				return new MobRenderer(renderManager, new Modelphantom(), 0.5f) {
					{
						this.func_177094_a(new GlowingLayer<>(this));
					}
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Uses one fixed texture for every instance, whatever entity is passed in.
						return new ResourceLocation("ender_expansion_mod:textures/end_serpent.png");
					}
				};
			});
		}
	}
	private void setupAttributes() {
		// Starts from the base mob map and sets four values, reassigning each time because every
		// call returns the builder. The last line builds the map and stores it under the static
		// entity, which must already be set by initElements.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 18);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 5);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	/**
	 * Both constructors end in the typed one, so every instance gets the same setup.
	 */
	public static class CustomEntity extends MonsterEntity {
		/**
		 * Used by the custom client factory; the packet is ignored and the static entity type is
		 * used instead.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// These two writes run for every new instance, whichever constructor is called.
			field_70728_aV = 4;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Returns the Forge spawning packet, which lets the client build the entity through
			// the custom client factory set in initElements.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Superclass goals are added first, then these. NearestAttackableTargetGoal and
			// HurtByTargetGoal go to field_70715_bh, and the melee, walk, leap, look and swim
			// goals go to field_70714_bg. Within each selector a lower number wins, so
			// villager-type targets (1) outrank players (5, 6), and melee (7) outranks swimming
			// (12).
			super.func_184651_r();
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, EnderVillagerEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, EndermiteEntity.class, true, true));
			this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, EndstoneMiteEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, ShulkerCrabEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, true, true));
			this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, true));
			this.field_70714_bg.func_75776_a(7, new MeleeAttackGoal(this, 1.2, true));
			this.field_70714_bg.func_75776_a(8, new RandomWalkingGoal(this, 1));
			// Built with an empty class array and then configured with this entity's own runtime
			// class through func_220794_a.
			this.field_70715_bh.func_75776_a(9,
					(new HurtByTargetGoal(this, new Class[0])).func_220794_a(new Class[] { this.getClass() }));
			this.field_70714_bg.func_75776_a(10, new LeapAtTargetGoal(this, 0.5f));
			this.field_70714_bg.func_75776_a(11, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(12, new SwimGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up by name on every call rather than cached.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ender_expansion_mod:entity.ender_serpent.ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ender_expansion_mod:entity.ender_serpent.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ender_expansion_mod:entity.ender_serpent.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Returning false before the superclass call means this one source never reaches the
			// normal damage handling; every other source is handled as usual.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}
	}
	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		public GlowingLayer(IEntityRenderer<T, M> er) {
			super(er);
		}

		public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn,
				float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
			IVertexBuilder ivertexbuilder = bufferIn
					.getBuffer(RenderType.func_228652_i_(new ResourceLocation("ender_expansion_mod:textures/ender_serpent_eyes.png")));
			// Passes the fixed packed light value 15728640 instead of packedLightIn, so this pass
			// does not follow the light level at the entity, and it uses white at full alpha.
			this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F,
					1.0F);
		}
	}

	public static class Modelphantom extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer body_r1;
		private final ModelRenderer head;
		private final ModelRenderer tail;
		private final ModelRenderer tail_r1;
		private final ModelRenderer tailtip;
		private final ModelRenderer tailtip_r1;
		private final ModelRenderer tailtip_r1_r1;
		/**
		 * Builds the parts once, so they are fixed per model instance. The _r1 parts exist to
		 * carry extra rotations, and their pivots near 24 to 26 offset the boxes back toward the
		 * body.
		 */
		public Modelphantom() {
			this.field_78090_t = 64;
			this.field_78089_u = 64;
			this.body = new ModelRenderer(this);
			this.body.func_78793_a(0.0F, 0.0F, 0.0F);
			this.body_r1 = new ModelRenderer(this);
			this.body_r1.func_78793_a(0.0F, 24.0F, 0.0F);
			// Children are linked under body through func_78792_a; tailtip_r1_r1 hangs four levels
			// deep (body, tail, tailtip, tailtip_r1), so its angle of 0.6981 stacks on those of
			// its parents.
			this.body.func_78792_a(body_r1);
			setRotationAngle(body_r1, -0.3054F, 0.0F, 0.0F);
			this.body_r1.func_78784_a(0, 8).func_228303_a_(-3.0F, -3.0F, -8.0F, 5.0F, 3.0F, 9.0F, 0.0F, false);
			this.head = new ModelRenderer(this);
			this.head.func_78793_a(0.0F, 1.0F, -7.0F);
			this.body.func_78792_a(head);
			this.head.func_78784_a(0, 0).func_228303_a_(-4.0F, 17.0F, -5.0F, 7.0F, 3.0F, 5.0F, 0.0F, false);
			this.tail = new ModelRenderer(this);
			this.tail.func_78793_a(0.0F, -2.0F, 1.0F);
			this.body.func_78792_a(tail);
			setRotationAngle(tail, -0.0873F, 0.0F, 0.0F);
			this.tail_r1 = new ModelRenderer(this);
			this.tail_r1.func_78793_a(0.0F, 26.0F, -1.0F);
			this.tail.func_78792_a(tail_r1);
			setRotationAngle(tail_r1, 0.0873F, 0.0F, 0.0F);
			this.tail_r1.func_78784_a(3, 20).func_228303_a_(-2.0F, -1.8F, 2.9174F, 3.0F, 2.0F, 6.0F, 0.0F, false);
			this.tailtip = new ModelRenderer(this);
			this.tailtip.func_78793_a(0.0F, 0.5F, 6.0F);
			this.tail.func_78792_a(tailtip);
			setRotationAngle(tailtip, -0.0873F, 0.0F, 0.0F);
			this.tailtip_r1 = new ModelRenderer(this);
			this.tailtip_r1.func_78793_a(0.0F, 25.5F, -7.0F);
			this.tailtip.func_78792_a(tailtip_r1);
			setRotationAngle(tailtip_r1, 0.1745F, 0.0F, 0.0F);
			this.tailtip_r1_r1 = new ModelRenderer(this);
			this.tailtip_r1_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			this.tailtip_r1.func_78792_a(tailtip_r1_r1);
			setRotationAngle(tailtip_r1_r1, 0.6981F, 0.0F, 0.0F);
			this.tailtip_r1_r1.func_78784_a(4, 29).func_228303_a_(-1.0F, 6.7482F, 7.8535F, 1.0F, 1.0F, 6.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
								   float blue, float alpha) {
			// Draws only the root body part, so every other part appears only through the tree
			// built in the constructor.
			this.body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes the three angle fields directly and keeps no other state.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		/**
		 * Left empty, so nothing in this class changes part angles after construction.
		 */
		@Override
		public void func_225597_a_(Entity entity, float f, float f1, float f2, float f3, float f4) {
		}
	}
}
