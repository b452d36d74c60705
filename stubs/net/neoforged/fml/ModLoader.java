// Host stand-in.
package net.neoforged.fml;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import java.io.*;
import java.lang.reflect.Constructor;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Registry;
import net.minecraft.data.DataGenerator;
import net.minecraft.locale.Language;
import net.minecraft.server.Bootstrap;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

// Loads, on the physical client, the mods of the class path folders that hold a
// META-INF/neoforge.mods.toml, and fires their loading events.
public class ModLoader {
	private static final List<ModContainer> MODS = new ArrayList<>();

	// With a data output folder, a data run instead of setup.
	public static void load(Path gameDir, Path dataOutput) throws IOException {
		Bootstrap.bootStrap();
		List<Class<?>> classes = new ArrayList<>();
		for (URL toml : Collections.list(ModLoader.class.getClassLoader().getResources("META-INF/neoforge.mods.toml"))) {
			try (Reader reader = new InputStreamReader(toml.openStream())) {
				new TomlParser().parse(reader).<List<Config>>get("mods").forEach(mod -> MODS.add(new ModContainer(mod.get("modId"))));
			}
			classes.addAll(classesUnder(toml));
		}
		ModList.set(List.copyOf(MODS));
		for (ModContainer mod : MODS) {
			Language.load(mod.getModId());
			classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(mod.getModId()) && onClient(c.getAnnotation(Mod.class).dist()))
					.sorted(Comparator.comparingInt(c -> -c.getAnnotation(Mod.class).dist().length)).forEach(c -> construct(c, mod));
			// Each subscriber goes on the bus it names, the game bus by default.
			classes.stream().filter(c -> c.isAnnotationPresent(EventBusSubscriber.class) && c.getAnnotation(EventBusSubscriber.class).modid().equals(mod.getModId())
					&& onClient(c.getAnnotation(EventBusSubscriber.class).value()))
					.forEach(c -> (c.getAnnotation(EventBusSubscriber.class).bus() == EventBusSubscriber.Bus.MOD ? mod.getEventBus() : NeoForge.EVENT_BUS).register(c));
			// Every config type loads from the config folder at startup, unlike NeoForge, which
			// loads server configs per world from its serverconfig folder.
			for (ModConfig config : mod.getConfigs()) {
				config.getSpec().load(gameDir.resolve("config").resolve(config.getFileName()));
			}
		}
		List.copyOf(Registry.REGISTRIES).forEach(registry -> post(new RegisterEvent(registry)));
		post(new RegisterPayloadHandlersEvent());
		post(new RegisterCapabilitiesEvent());
		if (dataOutput != null) {
			DataGenerator generator = new DataGenerator(dataOutput);
			// The lookup provider completes with null, unlike NeoForge, where it gives the
			// registries' lookup.
			post(new GatherDataEvent(generator, new ExistingFileHelper(), CompletableFuture.completedFuture(null)));
			generator.run();
			return;
		}
		post(new FMLCommonSetupEvent());
		post(new FMLClientSetupEvent());
		post(new RegisterKeyMappingsEvent());
		post(new EntityRenderersEvent.RegisterRenderers(Minecraft.getInstance().getItemRenderer()));
		post(new RegisterMenuScreensEvent());
	}

	private static boolean onClient(Dist[] dists) {
		return Arrays.asList(dists).contains(Dist.CLIENT);
	}

	private static void post(Event event) {
		MODS.forEach(mod -> mod.getEventBus().post(event));
	}

	// Hands the constructor the mod's bus, its container and the dist, by parameter type.
	private static void construct(Class<?> modClass, ModContainer mod) {
		try {
			Constructor<?> constructor = modClass.getConstructors()[0];
			constructor.newInstance(Arrays.stream(constructor.getParameterTypes()).map(type -> type == IEventBus.class ? mod.getEventBus() : type == Dist.class ? Dist.CLIENT : mod).toArray());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	// The classes in the folder that holds the META-INF (jars are not read here).
	private static List<Class<?>> classesUnder(URL toml) throws IOException {
		Path root = Path.of(URI.create(toml.toString())).getParent().getParent();
		try (Stream<Path> files = Files.walk(root)) {
			List<Class<?>> classes = new ArrayList<>();
			for (String name : files.map(file -> root.relativize(file).toString()).filter(name -> name.endsWith(".class")).toList()) {
				classes.add(Class.forName(name.substring(0, name.length() - 6).replace(File.separatorChar, '.'), false, ModLoader.class.getClassLoader()));
			}
			return classes;
		} catch (ClassNotFoundException e) {
			throw new IOException(e);
		}
	}
}
