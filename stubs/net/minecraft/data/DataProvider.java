// Host stand-in.
package net.minecraft.data;

import com.google.gson.*;

import java.io.IOException;
import java.nio.file.*;
import java.util.*;

public interface DataProvider {
	Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

	void run() throws IOException;

	// A JSON object with its keys sorted, as the game's data run writes them.
	static Map<String, Object> json(Object... keysAndValues) {
		// Sorts all keys alphabetically; the game's writer puts a few fixed keys, type among them,
		// first.
		Map<String, Object> json = new TreeMap<>();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			json.put((String) keysAndValues[i], keysAndValues[i + 1]);
		}
		return json;
	}

	static void save(PackOutput output, Map<String, Object> files) throws IOException {
		for (Map.Entry<String, Object> file : files.entrySet()) {
			Path path = output.getOutputFolder().resolve(file.getKey());
			Files.createDirectories(path.getParent());
			Files.writeString(path, GSON.toJson(file.getValue()) + "\n");
		}
	}
}
