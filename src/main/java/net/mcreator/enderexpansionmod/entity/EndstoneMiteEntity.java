/*
 * Defines a small hostile mob with its spawn egg, attribute set, goal-driven behaviour, a
 * hand-built model and a second render pass for glowing eyes. initElements stores the built
 * EntityType in the static field entity, which every later step reads: the registration suppliers,
 * setupAttributes, the packet constructor of CustomEntity and the renderer factory.
 * setupAttributes is queued from common setup, while the renderer is registered on the client when
 * the model registry event reaches the handler on the mod event bus. The renderer draws
 * Modelendermite with one texture, then GlowingLayer draws the same model again with an eyes
 * texture.
 */
package net.mcreator.enderexpansionmod.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.enderexpansionmod.EnderExpansionModModElements;
import net.mcreator.enderexpansionmod.itemgroup.EndExpansionItemGroup;
import net.minecraft.block.Blocks;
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
public class EndstoneMiteEntity extends EnderExpansionModModElements.ModElement {
/**
 * Stays null until initElements runs, so any reader that runs earlier sees null.
 */
public static EntityType entity = null;
public EndstoneMiteEntity(EnderExpansionModModElements instance) {
super(instance, 8);
// Registering the handler on the mod event bus is what lets registerModels receive the model
// registry event.
FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
}
@Override
public void initElements() {
// CustomEntity::new is passed twice: as the normal factory, and to setCustomClientFactory, where
// it resolves to the constructor taking FMLPlayMessages.SpawnEntity, so client copies are built
// from the spawn packet.
entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
.func_220321_a(0.6f, 0.3f)).func_206830_a("end_stone_mite")
.setRegistryName("end_stone_mite");
// The lambda reads entity when the supplier is called, not when it is added, so it yields the
// built type only if it is called after the assignment above.
elements.entities.add(() -> entity);
// The egg is constructed only when the supplier is called and takes whatever entity holds then;
// the two int arguments are its colours.
elements.items
.add(() -> new SpawnEggItem(entity, -394816, -6749953, new Item.Properties().func_200916_a(EndExpansionItemGroup.tab))
.setRegistryName("end_stone_mite_spawn_egg"));
}
@Override
public void init(FMLCommonSetupEvent event) {
// runLater queues setupAttributes for the main loading thread instead of running it inside this
// setup handler, by which time initElements has filled entity.
DeferredWorkQueue.runLater(this::setupAttributes);
}

private static class ModelRegisterHandler {
@SubscribeEvent
@OnlyIn(Dist.CLIENT)
public void registerModels(ModelRegistryEvent event) {
// The factory returns an anonymous MobRenderer over a fresh Modelendermite with a 0.5 shadow size;
// its instance initializer adds GlowingLayer, and func_110775_a returns the same texture for every
// entity.
RenderingRegistry.registerEntityRenderingHandler(entity,
renderManager -> new MobRenderer(renderManager,
new Modelendermite(), 0.5f) {
{
this.func_177094_a(new EndstoneMiteEntity.GlowingLayer(this));
}
public ResourceLocation func_110775_a(Entity entity) {
return new ResourceLocation("ender_expansion_mod:textures/endstone_mite.png");
}
});
}
}
private void setupAttributes() {
// Starts from MobEntity's base builder and adds four values; each func_233815_a_ returns the
// builder, which is reassigned, built at the end and stored under entity.
AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.25);
ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 8);
ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 2);
GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
}
public static
class CustomEntity extends MonsterEntity {
public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
// The packet is ignored; the type comes from the static entity, which must already be set when a
// client copy is made.
this(entity, world);
}
public CustomEntity(EntityType<CustomEntity> type, World world) {
super(type, world);
// Both constructors end here, so these settings apply to server and client copies alike.
field_70728_aV = 1;
func_94061_f(false);
}
@Override
public IPacket<?> func_213297_N() {
// Forge's spawning packet is what lets the client build its copy through the custom client
// factory.
return NetworkHooks.getEntitySpawningPacket(this);
}
@Override
protected void func_184651_r() {
// Goals follow super's, at priorities 1 to 7, where a lower number takes precedence;
// target-picking goals go to field_70715_bh and movement and action goals to field_70714_bg.
super.func_184651_r();
// ServerPlayerEntity is a subclass of PlayerEntity, so priority 2 covers the same players plus any
// other PlayerEntity subtype.
this.field_70715_bh.func_75776_a(1, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, true, true));
this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, true));
this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.2, true));
this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 1));
this.field_70715_bh.func_75776_a(5, (new HurtByTargetGoal(this)).func_220794_a(this.getClass()));
this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
this.field_70714_bg.func_75776_a(7, new SwimGoal(this));
}
@Override
public CreatureAttribute func_70668_bt() {
return CreatureAttribute.field_223222_a_;
}
@Override
protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
super.func_213333_a(source, looting, recentlyHitIn);
// One stack of Blocks.field_150377_bs is added after super's drops; looting does not change it.
this.func_199701_a_(new ItemStack(Blocks.field_150377_bs, 1));
}
public SoundEvent func_184639_G() {
// The sound is looked up by name on every call.
return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.endermite.ambient"));
}
public SoundEvent func_184601_bQ(DamageSource ds) {
return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.endermite.hurt"));
}
public SoundEvent func_184615_bR() {
return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.endermite.death"));
}
}
public
static class Modelendermite extends EntityModel<Entity> {
	/**
	 * section_2 is the root; the other three parts are attached to it as children.
	 */
	private final ModelRenderer section_2;
	private final ModelRenderer section_0;
	private final ModelRenderer section_1;
	private final ModelRenderer section_3;
	public Modelendermite() {
		field_78090_t = 64;
		field_78089_u = 32;
		section_2 = new ModelRenderer(this);
		// Root pivot (0, 24, 2.5); each child's pivot (0, 0, -2.5) is relative to it, putting the
		// children back at z = 2.5 + (-2.5) = 0.
		section_2.func_78793_a(0.0F, 24.0F, 2.5F);

		section_2.func_78784_a(0, 14).func_228303_a_(-1.5F, -3.0F, 0.0F, 3.0F, 3.0F, 1.0F, 0.0F, false);

		section_0 = new ModelRenderer(this);
		section_0.func_78793_a(0.0F, 0.0F, -2.5F);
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
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only the root is passed on, so the children are drawn through it; the red, green, blue
		// and alpha arguments are not forwarded.
		section_2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
	}
	public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
	@Override
	public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
	}
}

@OnlyIn(Dist.CLIENT)
private static
class GlowingLayer<T extends Entity, M extends EntityModel<T>> extends LayerRenderer<T,M> {

    public GlowingLayer(IEntityRenderer<T, M> er) {
        super(er);
    }

    @Override
    public void func_225628_a_(MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn, T entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // Redraws the parent renderer's model into a buffer for the eyes texture, using the render
        // type from RenderType.func_228652_i_; packedLightIn and the animation arguments are not
        // used.
        IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("ender_expansion_mod:textures/endstone_mite_eyes.png")));
		// full-bright packed light so the eyes glow
		this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
    }
}
}
