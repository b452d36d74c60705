// Host stand-in.
package net.minecraft.client.main;

import java.io.IOException;
import java.nio.file.*;

import net.minecraft.client.*;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.network.PacketDistributor;

// The example start: loads the mods into a singleplayer world under run/ and prints what they
// registered. Given a folder, it does a data run into that folder instead.
public class Main {
	public static void main(String[] args) throws IOException {
		Path gameDir = Path.of("run");
		if (args.length > 0) {
			ModLoader.load(gameDir, Path.of(args[0]));
			return;
		}
		Minecraft.start(gameDir);
		for (Registry<?> registry : Registry.REGISTRIES) {
			registry.keySet().stream().filter(id -> !id.getNamespace().equals("minecraft")).forEach(id -> System.out.println(registry.key().location().getPath() + ": " + id));
		}
		BuiltInRegistries.CREATIVE_MODE_TAB.entrySet().forEach(tab -> System.out.println(tab.getKey().location() + " lists " + tab.getValue().getDisplayItems().stream().map(ItemStack::getItem).toList()));
		PacketDistributor.CLIENT_HANDLERS.keySet().forEach(type -> System.out.println("payload to client: " + type.id()));
		PacketDistributor.SERVER_HANDLERS.keySet().forEach(type -> System.out.println("payload to server: " + type.id()));
		KeyMapping.ALL.values().forEach(key -> System.out.println("key mapping: " + key.getName() + " in " + key.getCategory()));
		try (var files = Files.list(gameDir.resolve("config"))) {
			files.forEach(file -> System.out.println("config file: " + file));
		}
	}
}
