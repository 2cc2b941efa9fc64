// Stand-in for Minecraft's BipedModel: a plain humanoid of six one-box parts whose head follows the view.
package net.minecraft.client.renderer.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;

public class BipedModel<T extends LivingEntity> extends EntityModel<T> {
	public final ModelRenderer head, body, rightArm, leftArm, rightLeg, leftLeg;

	public BipedModel(float modelSize) {
		head = part(0, 0, -4, -8, -4, 8, 8, 8, 0, 0, modelSize);
		body = part(16, 16, -4, 0, -2, 8, 12, 4, 0, 0, modelSize);
		rightArm = part(40, 16, -3, -2, -2, 4, 12, 4, -5, 2, modelSize);
		leftArm = part(40, 16, -1, -2, -2, 4, 12, 4, 5, 2, modelSize);
		rightLeg = part(0, 16, -2, 0, -2, 4, 12, 4, -1.9F, 12, modelSize);
		leftLeg = part(0, 16, -2, 0, -2, 4, 12, 4, 1.9F, 12, modelSize);
	}

	private ModelRenderer part(int u, int v, float x, float y, float z, float w, float h, float d, float pivotX, float pivotY, float size) {
		ModelRenderer part = new ModelRenderer(this);
		part.func_78793_a(pivotX, pivotY, 0);
		part.func_78784_a(u, v).func_228303_a_(x, y, z, w, h, d, size, false);
		return part;
	}

	/**
	 * Only the head turns. Minecraft also swings arms and legs from limbSwing and poses the model
	 * for sneaking and riding.
	 */
	@Override
	public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		head.field_78796_g = (float) Math.toRadians(netHeadYaw);
		head.field_78795_f = (float) Math.toRadians(headPitch);
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
			float blue, float alpha) {
		for (ModelRenderer part : new ModelRenderer[] { head, body, rightArm, leftArm, rightLeg, leftLeg })
			part.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
	}
}
