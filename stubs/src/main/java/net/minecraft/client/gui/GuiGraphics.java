// Stand-in for the game's GuiGraphics: records texts, textures and items at their place on the window.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import host.Drawn;
import host.Game;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import org.joml.Matrix4f;

public class GuiGraphics {
	private final PoseStack pose = new PoseStack();

	public PoseStack m_280168_() { return pose; }
	public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) { return m_280056_(font, text.getString(), x, y, color, shadow); }
	public void m_280480_(ItemStack stack, int x, int y) { record("item", stack.toString(), x, y); }

	public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
		record("text", text, x, y);
		return x + font.m_92895_(text);
	}

	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		boolean found = GuiGraphics.class.getClassLoader().getResource("assets/" + texture.m_135827_() + "/" + texture.m_135815_()) != null;
		record(found ? "texture" : "missing texture", texture.toString(), x, y);
	}

	private void record(String kind, String what, int x, int y) {
		// Only the pose's translation moves the recorded point and scale and rotation are ignored,
		// unlike the game, which applies the whole matrix.
		Matrix4f matrix = pose.m_85850_().m_252922_();
		Game.DRAWN.add(new Drawn(kind, what, x + matrix.m30(), y + matrix.m31()));
	}
}
