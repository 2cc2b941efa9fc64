// Stand-in for Forge's ForgeRegistry: entries kept under their registry names, in the order registered.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends ForgeRegistryEntry<?>> implements IForgeRegistry<V> {
	private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

	@Override
	public void register(V value) {
		if (value.getRegistryName() == null || entries.containsKey(value.getRegistryName()))
			throw new IllegalArgumentException("No name or a name taken: " + value.getRegistryName());
		entries.put(value.getRegistryName(), value);
	}

	@Override
	public V getValue(ResourceLocation name) {
		// Unknown names give null here; Forge gives the registry's default entry, if it has one.
		return entries.get(name);
	}

	@Override
	public Collection<V> getValues() {
		return new ArrayList<>(entries.values());
	}
}
