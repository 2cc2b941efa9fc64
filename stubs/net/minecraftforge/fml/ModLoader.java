// Stand-in for Forge's mod loader: finds the mod beside META-INF/mods.toml, constructs it and takes it through Forge's lifecycle.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.MobSpawnInfoBuilder;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

public class ModLoader {
	/**
	 * Only these eleven biomes get a BiomeLoadingEvent; Forge posts one for every biome it loads.
	 */
	public static final String[] BIOMES = {"plains", "forest", "desert", "nether_wastes", "crimson_forest", "warped_forest", "the_end",
			"small_end_islands", "end_midlands", "end_highlands", "end_barrens"};
	/** The namespace a registry name without one takes: the mod's while it loads. */
	public static String activeNamespace = "minecraft";
	public static String modId;
	public static Object mod;
	public static final Map<ResourceLocation, MobSpawnInfoBuilder> biomes = new LinkedHashMap<>();
	public static final EntityRendererManager renderManager = new EntityRendererManager();

	public static synchronized void load() throws Exception {
		if (mod != null)
			return;
		URL toml = ModLoader.class.getClassLoader().getResource("META-INF/mods.toml");
		if (toml == null)
			throw new IllegalStateException("No META-INF/mods.toml on the class path");
		// Only the first modId found is loaded; Forge parses mods.toml and loads each mod listed.
		Matcher id = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new Scanner(toml.openStream(), "UTF-8").useDelimiter("\\A").next());
		if (!id.find())
			throw new IllegalStateException("mods.toml names no modId");
		modId = id.group(1);
		ModFileInfo file = new ModFileInfo();
		scan(Paths.get(toml.toURI()).getParent().getParent(), file.getFile().getScanResult());
		ModList.get().files.put(modId, file);
		activeNamespace = modId;
		try {
			IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
			mod = Class.forName(find(file, Mod.class).filter(a -> modId.equals(a.getValue())).findFirst()
					.orElseThrow(() -> new IllegalStateException("No @Mod(\"" + modId + "\") class")).getClassType().getClassName()).newInstance();
			// Sounds precede items and no block event is posted; Forge posts blocks, then items,
			// then the rest.
			modBus.post(new RegistryEvent.Register<>(SoundEvent.class, ForgeRegistries.SOUND_EVENTS));
			modBus.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
			modBus.post(new RegistryEvent.Register<>(castClass(EntityType.class), ForgeRegistries.ENTITIES));
			// Holders are filled once, after all three events; Forge fills each registry's holders
			// right after its event, so a holder read in a later event is still unset here.
			for (ModFileScanData.AnnotationData holder : find(file, ObjectHolder.class).collect(Collectors.toList()))
				fillHolder(holder);
			modBus.post(new FMLCommonSetupEvent());
			DeferredWorkQueue.runAll();
			modBus.post(new ModelRegistryEvent());
			RenderingRegistry.loadEntityRenderers(renderManager);
			for (String biome : BIOMES) {
				BiomeLoadingEvent event = new BiomeLoadingEvent(new ResourceLocation(biome));
				MinecraftForge.EVENT_BUS.post(event);
				biomes.put(event.getName(), event.getSpawns());
			}
		} finally {
			activeNamespace = "minecraft";
		}
	}

	@SuppressWarnings("unchecked")
	private static <T> Class<T> castClass(Class<?> type) {
		return (Class<T>) type;
	}

	private static Stream<ModFileScanData.AnnotationData> find(ModFileInfo file, Class<?> annotation) {
		return file.getFile().getScanResult().getAnnotations().stream().filter(a -> a.getAnnotationType().equals(Type.getType(annotation)));
	}

	/** Reads the annotations of every class under the root, and of their fields, as Forge's scan does. */
	private static void scan(Path root, ModFileScanData data) throws IOException {
		List<Path> classes;
		try (Stream<Path> files = Files.walk(root)) {
			classes = files.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
		}
		for (Path path : classes) {
			try (InputStream in = Files.newInputStream(path)) {
				new ClassReader(in).accept(new ClassVisitor(Opcodes.ASM9) {
					private Type clazz;

					@Override
					public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
						clazz = Type.getObjectType(name);
					}

					@Override
					public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
						return record(descriptor, null);
					}

					// Method annotations are not recorded, though Forge's scan records them.
					@Override
					public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
						return new FieldVisitor(Opcodes.ASM9) {
							@Override
							public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
								return record(annotation, name);
							}
						};
					}

					private AnnotationVisitor record(String descriptor, String member) {
						Object[] value = new Object[1];
						return new AnnotationVisitor(Opcodes.ASM9) {
							@Override
							public void visit(String name, Object v) {
								// Only the value member is kept; Forge's scan data keeps every
								// member by name.
								if ("value".equals(name))
									value[0] = v;
							}

							@Override
							public void visitEnd() {
								data.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), clazz, member, value[0]));
							}
						};
					}
				}, ClassReader.SKIP_CODE);
			}
		}
	}

	/** Puts the registered entry the holder names into its static final field, through Unsafe as Forge does. */
	private static void fillHolder(ModFileScanData.AnnotationData holder) throws Exception {
		// Only field holders work here; Forge also takes a class-level ObjectHolder as the
		// namespace for the class's public static final fields.
		Field field = Class.forName(holder.getClassType().getClassName()).getDeclaredField(holder.getMemberName());
		// Fields that are neither items nor entity types are looked up among sound events; Forge
		// matches each field against every registry.
		IForgeRegistry<?> registry = Item.class.isAssignableFrom(field.getType()) ? ForgeRegistries.ITEMS
				: EntityType.class.isAssignableFrom(field.getType()) ? ForgeRegistries.ENTITIES : ForgeRegistries.SOUND_EVENTS;
		Object value = registry.getValue(new ResourceLocation((String) holder.getValue()));
		if (value == null)
			return;
		Object base = UNSAFE.getClass().getMethod("staticFieldBase", Field.class).invoke(UNSAFE, field);
		long offset = (Long) UNSAFE.getClass().getMethod("staticFieldOffset", Field.class).invoke(UNSAFE, field);
		UNSAFE.getClass().getMethod("putObject", Object.class, long.class, Object.class).invoke(UNSAFE, base, offset, value);
	}

	private static final Object UNSAFE = unsafe();

	private static Object unsafe() {
		try {
			Field theUnsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
			theUnsafe.setAccessible(true);
			return theUnsafe.get(null);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	public static void main(String[] args) throws Exception {
		load();
		World world = new World(false);
		for (SoundEvent sound : ForgeRegistries.SOUND_EVENTS.getValues())
			if (modId.equals(sound.getRegistryName().getNamespace()))
				System.out.println("sound event " + sound.getRegistryName());
		for (Item item : ForgeRegistries.ITEMS.getValues())
			System.out.println("item " + item.getRegistryName() + " in tab " + (item.getGroup() == null ? "none" : item.getGroup().getLabel()));
		for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues()) {
			StringBuilder line = new StringBuilder("entity type " + type.getRegistryName() + ":");
			GlobalEntityTypeAttributes.get(type).getValues().forEach((attribute, value) -> line.append(' ').append(attribute.getName()).append('=').append(value));
			System.out.println(line);
		}
		biomes.forEach((biome, spawns) -> spawns.getSpawner(EntityClassification.MONSTER).forEach(s -> System.out.println(
				"biome " + biome + " spawns " + s.type.getRegistryName() + " weight " + s.weight + " groups " + s.minCount + "-" + s.maxCount)));
		renderManager.renderers.forEach((type, renderer) -> System.out.println("renderer for " + type.getRegistryName() + ": model "
				+ ((LivingRenderer<?, ?>) renderer).func_217764_d().getClass().getName() + ", texture " + texture(renderer, type.create(world))));
		System.out.println(ForgeRegistries.ITEMS.getValues().size() + " items, " + ForgeRegistries.ENTITIES.getValues().size() + " entity types, "
				+ ForgeRegistries.SOUND_EVENTS.getValues().stream().filter(s -> modId.equals(s.getRegistryName().getNamespace())).count() + " sound events");
	}

	@SuppressWarnings("unchecked")
	private static ResourceLocation texture(EntityRenderer<?> renderer, Entity entity) {
		return ((EntityRenderer<Entity>) renderer).func_110775_a(entity);
	}
}
