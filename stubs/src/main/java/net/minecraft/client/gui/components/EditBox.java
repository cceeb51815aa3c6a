// Stand-in for the game's EditBox: a line of text that grows as its focused box is typed into; Ctrl+A selects it all.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
	private final Font font;
	private String value = "";
	private int maxLength = 32;
	private boolean selected;

	public EditBox(Font font, int x, int y, int width, int height, Component message) {
		super(x, y, width, height, message);
		this.font = font;
	}

	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) { guiGraphics.m_280056_(font, value, x + 4, y + (height - 8) / 2, 14737632, true); }
	public boolean m_6375_(double mouseX, double mouseY, int button) { return true; }
	public void m_94120_() {}
	public String m_94155_() { return value; }
	public void m_94144_(String text) {
		value = text.length() > maxLength ? text.substring(0, maxLength) : text;
		selected = false;
	}

	public void m_94199_(int length) {
		maxLength = length;
		m_94144_(value);
	}

	/**
	 * Only Backspace, which deletes the last character or the whole selection, and Ctrl+A are
	 * handled here; the game's box also moves a cursor and handles other editing keys.
	 */
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		if (!m_93696_() || key != 259 && (key != 65 || modifiers != 2))
			return false;
		if (key == 65)
			selected = true;
		else if (!value.isEmpty())
			m_94144_(selected ? "" : value.substring(0, value.length() - 1));
		return true;
	}

	public boolean m_5534_(char character, int modifiers) {
		if (!m_93696_())
			return false;
		if (selected)
			m_94144_("");
		if (value.length() < maxLength)
			value += character;
		return true;
	}
}
