// Stand-in for Minecraft's IVertexBuilder: what a model part draws its boxes into.
package com.mojang.blaze3d.vertex;

import net.minecraft.client.renderer.model.ModelRenderer;

public interface IVertexBuilder {
	/**
	 * Takes whole boxes, where Minecraft's builder takes single vertices.
	 */
	void drawBox(ModelRenderer.ModelBox box, int packedLight, int packedOverlay);
}
