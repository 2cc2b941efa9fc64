// Stand-in for Minecraft's LookAtGoal: the mob watches entities of a class; it keeps its arguments.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class LookAtGoal extends Goal {
	public final MobEntity mob;
	public final Class<?> watchTargetClass;
	public final float maxDistance;

	public LookAtGoal(MobEntity mob, Class<?> watchTargetClass, float maxDistance) {
		this.mob = mob;
		this.watchTargetClass = watchTargetClass;
		this.maxDistance = maxDistance;
	}
}
