// Stand-in for Minecraft's RenderType: keeps its kind and texture.
package net.minecraft.client.renderer;

import net.minecraft.util.ResourceLocation;

public final class RenderType {
	private final String kind;
	private final ResourceLocation texture;

	private RenderType(String kind, ResourceLocation texture) {
		this.kind = kind;
		this.texture = texture;
	}

	public static RenderType func_228652_i_(ResourceLocation texture) {
		return new RenderType("eyes", texture);
	}

	public static RenderType getEntityCutoutNoCull(ResourceLocation texture) {
		return new RenderType("entity_cutout_no_cull", texture);
	}

	public static RenderType getArmorCutoutNoCull(ResourceLocation texture) {
		return new RenderType("armor_cutout_no_cull", texture);
	}

	public String getKind() {
		return kind;
	}

	public ResourceLocation getTexture() {
		return texture;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof RenderType && kind.equals(((RenderType) other).kind) && texture.equals(((RenderType) other).texture);
	}

	@Override
	public int hashCode() {
		return 31 * kind.hashCode() + texture.hashCode();
	}

	@Override
	public String toString() {
		return kind + "(" + texture + ")";
	}
}
