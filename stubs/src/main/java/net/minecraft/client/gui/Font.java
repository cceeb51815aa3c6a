// Stand-in for the game's Font: glyphs 6 pixels wide; drawing is recorded.
package net.minecraft.client.gui;

import host.Drawn;
import host.Game;
import net.minecraft.client.renderer.MultiBufferSource;
import org.joml.Matrix4f;
import org.joml.Vector3f;

public class Font {
	/**
	 * Every character is 6 pixels wide here, while the game's font measures each glyph.
	 */
	public int m_92895_(String text) { return text.length() * 6; }

	public int m_271703_(String text, float x, float y, int color, boolean shadow, Matrix4f pose, MultiBufferSource buffer, DisplayMode mode, int background, int light) {
		Vector3f at = pose.transformPosition(new Vector3f(x, y, 0));
		Game.DRAWN.add(new Drawn("text", text, at.x, at.y));
		return (int) x + m_92895_(text);
	}

	public enum DisplayMode {
		NORMAL, SEE_THROUGH, POLYGON_OFFSET
	}
}
