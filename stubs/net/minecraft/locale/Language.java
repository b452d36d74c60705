// Host stand-in.
package net.minecraft.locale;

import com.google.gson.JsonParser;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

public class Language {
	private static final Map<String, String> TRANSLATIONS = new HashMap<>();

	// Reads assets/<namespace>/lang/en_us.json from the class path.
	public static void load(String namespace) {
		InputStream in = Language.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json");
		if (in == null) {
			return;
		}
		try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			JsonParser.parseReader(reader).getAsJsonObject().entrySet().forEach(e -> TRANSLATIONS.put(e.getKey(), e.getValue().getAsString()));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public static String getOrDefault(String key) {
		// Static here; the game looks keys up through Language.getInstance().
		return TRANSLATIONS.getOrDefault(key, key);
	}
}
