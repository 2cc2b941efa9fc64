// Stand-in for Minecraft's BipedArmorLayer: draws each worn armour piece with the texture its item gives for that slot.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class BipedArmorLayer<T extends LivingEntity, M extends BipedModel<T>, A extends BipedModel<T>> extends LayerRenderer<T, M> {
	private static final EquipmentSlotType[] SLOTS = { EquipmentSlotType.CHEST, EquipmentSlotType.LEGS, EquipmentSlotType.FEET,
			EquipmentSlotType.HEAD };
	private final A leggingsModel;
	private final A armorModel;

	public BipedArmorLayer(IEntityRenderer<T, M> renderer, A leggingsModel, A armorModel) {
		super(renderer);
		this.leggingsModel = leggingsModel;
		this.armorModel = armorModel;
	}

	@Override
	public void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, T entity, float limbSwing,
			float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
		for (EquipmentSlotType slot : SLOTS) {
			ItemStack stack = entity.func_184582_a(slot);
			if (!(stack.getItem() instanceof ArmorItem) || ((ArmorItem) stack.getItem()).getEquipmentSlot() != slot)
				continue;
			A model = slot == EquipmentSlotType.LEGS ? leggingsModel : armorModel;
			// Every part of the chosen model is drawn, without copying the wearer's pose, hiding
			// parts by slot, dye tint or glint, unlike Minecraft.
			model.func_225598_a_(matrixStack, buffer.getBuffer(RenderType.getArmorCutoutNoCull(texture(stack, entity, slot))), packedLight,
					OverlayTexture.field_229196_a_, 1, 1, 1, 1);
		}
	}

	private ResourceLocation texture(ItemStack stack, T entity, EquipmentSlotType slot) {
		String texture = stack.getItem().getArmorTexture(stack, entity, slot, null);
		if (texture == null) {
			ResourceLocation material = new ResourceLocation(((ArmorItem) stack.getItem()).getArmorMaterial().func_200897_d());
			texture = material.getNamespace() + ":textures/models/armor/" + material.getPath() + "_layer_"
					+ (slot == EquipmentSlotType.LEGS ? 2 : 1) + ".png";
		}
		return new ResourceLocation(texture);
	}
}
