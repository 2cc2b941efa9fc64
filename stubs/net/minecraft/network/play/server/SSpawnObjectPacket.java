// Stand-in for Minecraft's SSpawnObjectPacket: the vanilla spawn packet, which knows only vanilla entities.
package net.minecraft.network.play.server;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;

public class SSpawnObjectPacket implements IPacket<Object> {
	public final Entity entity;

	public SSpawnObjectPacket(Entity entity) {
		this.entity = entity;
	}
}
