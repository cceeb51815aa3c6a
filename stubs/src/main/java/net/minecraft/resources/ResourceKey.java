// Stand-in for the game's ResourceKey of a registry: it leads to that registry.
package net.minecraft.resources;

import net.minecraftforge.registries.IForgeRegistry;

public record ResourceKey<T>(IForgeRegistry<T> registry) {
}
