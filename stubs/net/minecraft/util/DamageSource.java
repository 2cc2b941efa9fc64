// Stand-in for Minecraft's DamageSource: a damage type and the entity that dealt the hit directly, if any.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
	public static final DamageSource field_76379_h = new DamageSource("fall");
	private final String damageType;
	private final Entity immediateSource;

	public DamageSource(String damageType) {
		this(damageType, null);
	}

	public DamageSource(String damageType, Entity immediateSource) {
		this.damageType = damageType;
		this.immediateSource = immediateSource;
	}

	public String getDamageType() {
		return damageType;
	}

	public Entity func_76364_f() {
		return immediateSource;
	}
}
