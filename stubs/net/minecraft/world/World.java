// Stand-in for Minecraft's World: keeps its entities, the sounds played in it and the light at each spot.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

public class World {
	public final boolean isRemote;
	public final List<Entity> entities = new ArrayList<>();
	public final List<PlayedSound> sounds = new ArrayList<>();
	private final Map<BlockPos, Integer> light = new HashMap<>();

	public World(boolean isRemote) {
		this.isRemote = isRemote;
	}

	public boolean addEntity(Entity entity) {
		return entities.add(entity);
	}

	public void playSound(Entity source, SoundEvent sound, float volume, float pitch) {
		// Nothing plays; the sound is only recorded in sounds.
		sounds.add(new PlayedSound(source, sound, volume, pitch));
	}

	/** Unlit spots are full daylight, 15. */
	public int getLight(BlockPos pos) {
		// Minecraft computes light from blocks and sky instead.
		return light.getOrDefault(pos, 15);
	}

	public void setLight(BlockPos pos, int level) {
		light.put(pos, level);
	}

	public static class PlayedSound {
		public final Entity source;
		public final SoundEvent sound;
		public final float volume;
		public final float pitch;

		PlayedSound(Entity source, SoundEvent sound, float volume, float pitch) {
			this.source = source;
			this.sound = sound;
			this.volume = volume;
			this.pitch = pitch;
		}
	}
}
