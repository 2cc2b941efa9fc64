// Stand-in for Minecraft's ReturnToVillageGoal: the mob goes back to a village; it keeps its arguments.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class ReturnToVillageGoal extends Goal {
	public final MobEntity mob;
	public final double speed;
	public final boolean avoidDay;

	public ReturnToVillageGoal(MobEntity mob, double speed, boolean avoidDay) {
		this.mob = mob;
		this.speed = speed;
		this.avoidDay = avoidDay;
	}
}
