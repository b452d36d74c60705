// Stand-in for Minecraft/NeoForge.
package net.neoforged.neoforge.network.registration;

public enum HandlerThread {
	MAIN, NETWORK
}
