// Stand-in for the game's MultiBufferSource: nothing is buffered here.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
}
