// Host stand-in.
package net.minecraft.network;

import java.util.*;

// The in-memory connection of a singleplayer game: what one side sends, the other handles in order
// on its next tick.
public class Connection {
	public static final Queue<Runnable> TO_CLIENT = new ArrayDeque<>();
	public static final Queue<Runnable> TO_SERVER = new ArrayDeque<>();

	public static void handle(Queue<Runnable> queue) {
		while (!queue.isEmpty()) {
			queue.poll().run();
		}
	}
}
