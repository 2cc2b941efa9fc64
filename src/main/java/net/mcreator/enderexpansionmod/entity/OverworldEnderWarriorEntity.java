/*
 * Defines a humanoid monster that holds items in both hands and wears a chest item, with a spawn
 * egg, attributes, goals and client rendering, wired the same way as the mite entity. initElements
 * fills the static entity field, which the suppliers, setupAttributes, the packet constructor and
 * the renderer factory read afterwards. One target goal names EndstoneMiteEntity.CustomEntity, so
 * this class depends on that one. The renderer is a BipedRenderer carrying an armor layer and then
 * a glow layer that redraws the biped model with an eyes texture.
 */
package net.mcreator.enderexpansionmod.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.enderexpansionmod.EnderExpansionModModElements;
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
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.OpenDoorGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.ReturnToVillageGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.EndermiteEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.monster.SilverfishEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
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
public class OverworldEnderWarriorEntity extends EnderExpansionModModElements.ModElement {
/**
 * Null until initElements runs; the packet constructor and the suppliers rely on that order.
 */
public static EntityType entity = null;
public OverworldEnderWarriorEntity(EnderExpansionModModElements instance) {
super(instance, 167);
FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
}
@Override
public void initElements() {
// Same builder chain as the mite, differing only in the 0.6 and 1.8 values and the names;
// CustomEntity::new resolves to the packet constructor for setCustomClientFactory.
entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
.func_220321_a(0.6f, 1.8f)).func_206830_a("overworld_ender_warrior")
.setRegistryName("overworld_ender_warrior");
elements.entities.add(() -> entity);
// Unlike the mite's egg, this one goes into the vanilla ItemGroup.field_78026_f rather than the
// mod's own tab.
elements.items
.add(() -> new SpawnEggItem(entity, -15332608, -16751053, new Item.Properties().func_200916_a(ItemGroup.field_78026_f))
.setRegistryName("overworld_ender_warrior_spawn_egg"));
}
@Override
public void init(FMLCommonSetupEvent event) {
DeferredWorkQueue.runLater(this::setupAttributes);
}

private static class ModelRegisterHandler {
@SubscribeEvent
@OnlyIn(Dist.CLIENT)
public void registerModels(ModelRegistryEvent event) {
RenderingRegistry.registerEntityRenderingHandler(entity,
renderManager -> {
BipedRenderer customRender = new BipedRenderer(renderManager,
new BipedModel(0f),
0.5f) {
public ResourceLocation func_110775_a(Entity entity) {
return new ResourceLocation("ender_expansion_mod:textures/sketch14_3807122.png");
}
};
customRender.func_177094_a(
new BipedArmorLayer(customRender, new BipedModel(0.5f), new BipedModel(1f)));
customRender.func_177094_a(new GlowingLayer(customRender));
return customRender;
});
}
}
private void setupAttributes() {
// Same base as the mite but with five values: it adds field_233820_c_ at 0.1, and field_233818_a_
// is 25 here against the mite's 8.
AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.25);
ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 25);
ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 4);
ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 2);
ammma = ammma.func_233815_a_(Attributes.field_233820_c_, 0.1);
GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
}
public static
class CustomEntity extends MonsterEntity {
public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
// Takes the type from the static entity, so initElements must have run before any client copy is
// made.
this(entity, world);
}
public CustomEntity(EntityType<CustomEntity> type, World world) {
super(type, world);
field_70728_aV = 5;
func_94061_f(false);
// Set in the constructor, so every instance, server or client copy, starts with
// Items.field_151056_x in both hands and Items.field_151027_R in the chest slot.
func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(Items.field_151056_x, 1));
func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(Items.field_151056_x, 1));
func_184201_a(EquipmentSlotType.CHEST, new ItemStack(Items.field_151027_R, 1));
}
@Override
public IPacket<?> func_213297_N() {
// As in the mite, this lets the client build its copy through the custom client factory.
return NetworkHooks.getEntitySpawningPacket(this);
}
@Override
protected void func_184651_r() {
// Thirteen goals follow super's. Village and door goals come first; targets rank endermites,
// silverfish, the mite, then players, with lower-numbered goals taking precedence.
super.func_184651_r();
this.field_70714_bg.func_75776_a(1, new ReturnToVillageGoal(this, 0.6, false));
this.field_70714_bg.func_75776_a(2, new OpenDoorGoal(this, false));
this.field_70714_bg.func_75776_a(3, new OpenDoorGoal(this, true));
this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, EndermiteEntity.class, true, true));
this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, SilverfishEntity.class, true, true));
// Refers to the nested class in EndstoneMiteEntity, so renaming or moving that class breaks this
// line.
this.field_70715_bh.func_75776_a(6, new NearestAttackableTargetGoal(this, EndstoneMiteEntity.CustomEntity.class, true, true));
this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, true, true));
this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal(this, PlayerEntity.class, true, true));
this.field_70714_bg.func_75776_a(9, new MeleeAttackGoal(this, 1.2, true));
this.field_70714_bg.func_75776_a(10, new RandomWalkingGoal(this, 1));
this.field_70715_bh.func_75776_a(11, (new HurtByTargetGoal(this)).func_220794_a(this.getClass()));
this.field_70714_bg.func_75776_a(12, new LookRandomlyGoal(this));
this.field_70714_bg.func_75776_a(13, new SwimGoal(this));
}
@Override
public CreatureAttribute func_70668_bt() {
return CreatureAttribute.field_223222_a_;
}
@Override
protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
super.func_213333_a(source, looting, recentlyHitIn);
// One Items.field_151079_bi is added after super's drops; looting is not used.
this.func_199701_a_(new ItemStack(Items.field_151079_bi, 1));
}
public SoundEvent func_184639_G() {
// Each sound is resolved by name from the Forge sound registry on every call, borrowing vanilla
// entries.
return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.evoker.prepare_attack"));
}
public SoundEvent func_184601_bQ(DamageSource ds) {
return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.end_portal_frame.fill"));
}
public SoundEvent func_184615_bR() {
return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.enderman.death"));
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
        // Redraws the renderer's BipedModel into a buffer for the warrior's eyes texture;
        // packedLightIn and the animation arguments are not used.
        IVertexBuilder ivertexbuilder = bufferIn.getBuffer(RenderType.func_228652_i_(new ResourceLocation("ender_expansion_mod:textures/ender_warrior_eyes.png")));
		// full-bright packed light so the eyes glow
		this.func_215332_c().func_225598_a_(matrixStackIn, ivertexbuilder, 15728640, OverlayTexture.field_229196_a_, 1.0F, 1.0F, 1.0F, 1.0F);
    }
}
}
