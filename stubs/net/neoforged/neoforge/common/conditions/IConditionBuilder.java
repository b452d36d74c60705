// Stand-in for Minecraft/NeoForge.
package net.neoforged.neoforge.common.conditions;

public interface IConditionBuilder {
}
