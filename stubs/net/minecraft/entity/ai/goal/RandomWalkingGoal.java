// Stand-in for Minecraft's RandomWalkingGoal: the mob wanders about; it keeps its arguments.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class RandomWalkingGoal extends Goal {
	public final MobEntity mob;
	public final double speed;

	public RandomWalkingGoal(MobEntity mob, double speed) {
		this.mob = mob;
		this.speed = speed;
	}
}
