// Stand-in for Minecraft's EntitySpawnPlacementRegistry: where and under which rule each type may spawn naturally.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.Heightmap;

public class EntitySpawnPlacementRegistry {
	private static final Map<EntityType<?>, Entry<?>> REGISTRY = new HashMap<>();

	public static <T extends MobEntity> void func_209343_a(EntityType<T> type, PlacementType placement, Heightmap.Type heightmap, IPlacementPredicate<T> predicate) {
		// Registering a type twice replaces its entry here, where Minecraft throws an
		// IllegalStateException for a duplicate.
		REGISTRY.put(type, new Entry<>(placement, heightmap, predicate));
	}

	public static Entry<?> get(EntityType<?> type) {
		return REGISTRY.get(type);
	}

	public enum PlacementType {
		ON_GROUND
	}

	public interface IPlacementPredicate<T extends Entity> {
		boolean test(EntityType<T> type, World world, BlockPos pos);
	}

	public static class Entry<T extends MobEntity> {
		public final PlacementType placement;
		public final Heightmap.Type heightmap;
		private final IPlacementPredicate<T> predicate;

		Entry(PlacementType placement, Heightmap.Type heightmap, IPlacementPredicate<T> predicate) {
			this.placement = placement;
			this.heightmap = heightmap;
			this.predicate = predicate;
		}

		@SuppressWarnings("unchecked")
		public boolean canSpawnAt(EntityType<?> type, World world, BlockPos pos) {
			return predicate.test((EntityType<T>) type, world, pos);
		}
	}
}
