// Stand-in for the game's EditBox: a line of text that grows as its focused box is typed into.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
	private final Font font;
	private String value = "";
	private int maxLength = 32;

	public EditBox(Font font, int x, int y, int width, int height, Component message) {
		super(x, y, width, height, message);
		this.font = font;
	}

	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) { guiGraphics.m_280056_(font, value, x + 4, y + (height - 8) / 2, 14737632, true); }
	public boolean m_6375_(double mouseX, double mouseY, int button) { return true; }
	public void m_94120_() {}
	public String m_94155_() { return value; }
	public void m_94144_(String text) { value = text.length() > maxLength ? text.substring(0, maxLength) : text; }

	public void m_94199_(int length) {
		maxLength = length;
		m_94144_(value);
	}

	public boolean m_7933_(int key, int scanCode, int modifiers) {
		if (key != 259 || !m_93696_())
			return false;
		if (!value.isEmpty())
			value = value.substring(0, value.length() - 1);
		return true;
	}

	public boolean m_5534_(char character, int modifiers) {
		if (!m_93696_())
			return false;
		if (value.length() < maxLength)
			value += character;
		return true;
	}
}
