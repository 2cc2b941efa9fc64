// Stand-in for Minecraft's Effects: the vanilla effects the mod gives.
package net.minecraft.potion;

public class Effects {
	public static final Effect field_76439_r = new Effect("night_vision");
	public static final Effect field_76428_l = new Effect("regeneration");
}
