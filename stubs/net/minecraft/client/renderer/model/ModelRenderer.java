// Stand-in for Minecraft's ModelRenderer: a model part with its pivot, angles, boxes and child parts.
package net.minecraft.client.renderer.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import java.util.ArrayList;
import java.util.List;

public class ModelRenderer {
	public float field_78795_f;
	public float field_78796_g;
	public float field_78808_h;
	public float rotationPointX;
	public float rotationPointY;
	public float rotationPointZ;
	private int textureOffsetU;
	private int textureOffsetV;
	private final List<ModelBox> boxes = new ArrayList<>();
	private final List<ModelRenderer> children = new ArrayList<>();

	public ModelRenderer(Model model) {
	}

	public void func_78793_a(float x, float y, float z) {
		rotationPointX = x;
		rotationPointY = y;
		rotationPointZ = z;
	}

	public void func_78792_a(ModelRenderer child) {
		children.add(child);
	}

	public ModelRenderer func_78784_a(int u, int v) {
		textureOffsetU = u;
		textureOffsetV = v;
		return this;
	}

	/**
	 * The mirror flag is ignored here, whereas Minecraft mirrors the box's texture.
	 */
	public ModelRenderer func_228303_a_(float x, float y, float z, float width, float height, float depth, float delta, boolean mirror) {
		boxes.add(new ModelBox(x, y, z, width, height, depth, delta, textureOffsetU, textureOffsetV));
		return this;
	}

	/**
	 * The matrix stack, pivot and angles are ignored, whereas Minecraft moves and rotates the
	 * stack by them and skips hidden parts.
	 */
	public void func_228308_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay) {
		for (ModelBox box : boxes)
			buffer.drawBox(box, packedLight, packedOverlay);
		for (ModelRenderer child : children)
			child.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
	}

	public List<ModelBox> getBoxes() {
		return boxes;
	}

	public List<ModelRenderer> getChildren() {
		return children;
	}

	// One box of a part: its corner, size, inflation and texture offset.
	public static class ModelBox {
		public final float x, y, z, width, height, depth, delta;
		public final int u, v;

		ModelBox(float x, float y, float z, float width, float height, float depth, float delta, int u, int v) {
			this.x = x;
			this.y = y;
			this.z = z;
			this.width = width;
			this.height = height;
			this.depth = depth;
			this.delta = delta;
			this.u = u;
			this.v = v;
		}
	}
}
