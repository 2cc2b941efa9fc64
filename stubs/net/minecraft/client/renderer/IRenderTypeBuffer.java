// Stand-in for Minecraft's IRenderTypeBuffer: hands out the vertex builder for a render type.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.IVertexBuilder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.renderer.model.ModelRenderer;

public interface IRenderTypeBuffer {
	IVertexBuilder getBuffer(RenderType type);

	// One recording builder per render type, kept in the order of first use.
	class Impl implements IRenderTypeBuffer {
		public final Map<RenderType, Recording> buffers = new LinkedHashMap<>();

		@Override
		public IVertexBuilder getBuffer(RenderType type) {
			return buffers.computeIfAbsent(type, t -> new Recording());
		}
	}

	// Records each box drawn with the light and overlay it was drawn with.
	class Recording implements IVertexBuilder {
		public final List<ModelRenderer.ModelBox> boxes = new ArrayList<>();
		public final List<Integer> lights = new ArrayList<>();
		public final List<Integer> overlays = new ArrayList<>();

		@Override
		public void drawBox(ModelRenderer.ModelBox box, int packedLight, int packedOverlay) {
			boxes.add(box);
			lights.add(packedLight);
			overlays.add(packedOverlay);
		}
	}
}
