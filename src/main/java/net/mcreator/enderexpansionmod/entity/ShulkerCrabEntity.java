/*
 * Defines a small hostile mob and registers everything it needs: its entity type, its spawn egg, a
 * client renderer with a glowing eye layer, and its attribute values. It also supplies the entity
 * class and a four-box model. The static entity field links all of these. initElements fills it,
 * and the supplier lambdas, the renderer registration, the attribute setup and the network-spawn
 * constructor all read it afterwards, so initElements must run before any of them. The entity
 * targets WarpedOneEntity mobs and players in melee, uses endermite sounds and rejects arrow
 * damage.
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
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ArrowEntity;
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
public class ShulkerCrabEntity extends EnderExpansionModModElements.ModElement {
	/**
	 * Null until initElements runs. The renderer, the attribute map, the spawn egg and the packet
	 * constructor all read the type from here rather than receiving it as an argument.
	 */
	public static EntityType entity = null;
	public ShulkerCrabEntity(EnderExpansionModModElements instance) {
		super(instance, 7);
		// The handler joins the mod event bus at construction, so it is already listening when the
		// model registry event fires; it reads entity only at that later point.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// The built type is stored in the static field first, and the two registrations below wrap
		// it in suppliers so the registry reads the finished value. setCustomClientFactory points
		// at the packet constructor, which is how a client builds this entity from a spawn
		// message.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
				.func_220321_a(0.5f, 0.2f).func_206830_a("shulker_crab").setRegistryName("shulker_crab"));
		elements.entities.add(() -> entity);
		// The egg is created inside the supplier, so it is built only when the item registry asks,
		// after entity has been set above.
		elements.items.add(() -> new SpawnEggItem(entity, -8234864, -1513307, new Item.Properties().func_200916_a(EndExpansionItemGroup.tab))
				.setRegistryName("shulker_crab_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Queued with DeferredWorkQueue rather than run inside the setup event, so the attribute
		// map is written later on the main thread instead of the parallel setup thread.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(entity, renderManager -> {
				// Each renderer gets its own Modelendermite and, through the instance initializer,
				// a GlowingLayer. The layer draws the eyes texture over the body texture returned
				// below.
				return new MobRenderer(renderManager, new Modelendermite(), 0.1f) {
					{
						func_177094_a(new GlowingLayer(this));
					}

					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("ender_expansion_mod:textures/shulker_crab.png");
					}
				};
			});
		}
	}
	private void setupAttributes() {
		// Starts from MobEntity's base builder and overrides four attributes. Each call returns
		// the builder, which is reassigned so the chain is kept. The built map is stored under
		// entity, so this needs initElements to have run first.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.25);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 8);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 2);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Used by the custom client factory: the packet's contents are ignored and the type
			// comes from the static field.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 2;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawning packet is what lets clients build this entity through the custom
			// client factory rather than the vanilla path.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Within each selector, lower numbers are tried first. In field_70715_bh, a
			// WarpedOneEntity mob at 1 is preferred over a player at 2, and retaliation at 5 comes
			// after both. The melee goal at 3 then chases whichever target was chosen.
			super.func_184651_r();
			this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, WarpedOneEntity.CustomEntity.class, true, true));
			this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, true));
			this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.2, true));
			this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 1));
			this.field_70715_bh.func_75776_a(5, new HurtByTargetGoal(this).func_220794_a(this.getClass()));
			this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.endermite.ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.endermite.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.endermite.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// When the source's func_76364_f() value is an ArrowEntity, super is never called, so
			// no damage is applied and false is returned. Every other source goes through the
			// normal path.
			if (source.func_76364_f() instanceof ArrowEntity)
				return false;
			return super.func_70097_a(source, amount);
		}
	}

	@OnlyIn(Dist.CLIENT)
	private static class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
		public GlowingLayer(IEntityRenderer<T, M> entityRenderer) {
			super(entityRenderer);
		}

		@Override
		public void func_225628_a_(MatrixStack m, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing,
				float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
			IVertexBuilder ivertexbuilder = bufferIn
					.getBuffer(RenderType.func_228652_i_(new ResourceLocation("ender_expansion_mod:textures/shulker_crab_eyes.png")));
			// A fixed packed-light constant replaces packedLightIn, so this pass does not follow
			// the light level at the entity's position. The four 1.0F values leave the texture's
			// colours and alpha unchanged.
			this.func_215332_c().func_225598_a_(m, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
		}
	}

	/**
	 * Four boxes in one hierarchy. section_2 is the root, and the other three are attached to it
	 * as children.
	 */
	public static class Modelendermite extends EntityModel<Entity> {
		private final ModelRenderer section_2;
		private final ModelRenderer section_0;
		private final ModelRenderer section_1;
		private final ModelRenderer section_3;

		public Modelendermite() {
			field_78090_t = 64;
			field_78089_u = 32;

			section_2 = new ModelRenderer(this);
			// The root's pivot sets the whole model's placement; each child below is offset from
			// it by a further -2.5 on the third axis.
			section_2.func_78793_a(0.0F, 24.0F, 2.5F);
			section_2.func_78784_a(0, 14).func_228303_a_(-1.5F, -3.0F, 0.0F, 3.0F, 3.0F, 1.0F, 0.0F, false);

			section_0 = new ModelRenderer(this);
			section_0.func_78793_a(0.0F, 0.0F, -2.5F);
			// Attaching each part to section_2 is what lets the render method draw only the root
			// and still show all four boxes.
			section_2.func_78792_a(section_0);
			section_0.func_78784_a(0, 0).func_228303_a_(-2.0F, -3.0F, -4.4F, 4.0F, 3.0F, 2.0F, 0.0F, false);

			section_1 = new ModelRenderer(this);
			section_1.func_78793_a(0.0F, 0.0F, -2.5F);
			section_2.func_78792_a(section_1);
			section_1.func_78784_a(0, 5).func_228303_a_(-3.0F, -4.0F, -2.4F, 6.0F, 4.0F, 5.0F, 0.0F, false);

			section_3 = new ModelRenderer(this);
			section_3.func_78793_a(0.0F, 0.0F, -2.5F);
			section_2.func_78792_a(section_3);
			section_3.func_78784_a(0, 18).func_228303_a_(-0.5F, -2.0F, 3.5F, 1.0F, 2.0F, 1.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Only the root is drawn directly; its children render through it. The colour
			// arguments are not passed on.
			section_2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Writes the three rotation fields directly.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		}
	}
}
