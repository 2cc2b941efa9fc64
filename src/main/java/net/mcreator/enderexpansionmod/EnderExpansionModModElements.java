/*
 * Holds what the mod registers and the elements that supply it. Besides the element scan, the
 * constructor fills the static sound map with six sound ids, each keyed by the same id it is built
 * from. Any reflection failure aborts loading as an IllegalStateException. The lists are only ever
 * added to. The main mod class drains them during the registry events, so this constructor must
 * finish before those events fire.
 */
package net.mcreator.enderexpansionmod;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Finds every class tagged as a mod element in the mod file's scan data, builds each with this
 * instance, sorts them by sort id and lets each add its items and entity types.
 */
public class EnderExpansionModModElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	public static Map<ResourceLocation, SoundEvent> sounds = new HashMap<>();
	public EnderExpansionModModElements() {
		for (String sound : new String[]{"entity.ender_serpent.ambient", "entity.ender_serpent.hurt", "entity.ender_serpent.death",
				"entity.warped_one.glitch", "entity.warped_one.death", "music_disc.aieoposyrhc"})
			sounds.put(new ResourceLocation("ender_expansion_mod", sound), new SoundEvent(new ResourceLocation("ender_expansion_mod", sound)));
		try {
			ModFileScanData scanData = ModList.get().getModFileById("ender_expansion_mod").getFile().getScanResult();
			for (ModFileScanData.AnnotationData annotationData : scanData.getAnnotations()) {
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// Only direct subclasses of ModElement are built, so a tagged class that
					// extends one of its subclasses is skipped without error. Each built class
					// needs a public constructor that takes this registry type, or getConstructor
					// throws.
					if (clazz.getSuperclass() == EnderExpansionModModElements.ModElement.class)
						elements.add((EnderExpansionModModElements.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		// The sort fixes the order of initElements, and so the order in which suppliers are queued
		// and later registered. For example, sort ids 22, 23 and 24 queue gem, powder and scale in
		// that order.
		Collections.sort(elements);
		elements.forEach(EnderExpansionModModElements.ModElement::initElements);
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final EnderExpansionModModElements elements;
		protected final int sortid;
		public ModElement(EnderExpansionModModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			return this.sortid - other.sortid;
		}
	}
}
