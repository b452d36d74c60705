// Host stand-in.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.common.NeoForge;

public class KeyboardHandler {
	// action 1 is a press, as GLFW reports it.
	public void keyPress(long window, int key, int scanCode, int action, int modifiers) {
		if (action == 1) {
			KeyMapping.click(InputConstants.Type.KEYSYM.getOrCreate(key));
		}
		NeoForge.EVENT_BUS.post(new InputEvent.Key(key, scanCode, action, modifiers));
	}
}
