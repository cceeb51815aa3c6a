// Stand-in for the game's Button: its label, and its action when clicked.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
	private final OnPress onPress;

	private Button(int x, int y, int width, int height, Component message, OnPress onPress) {
		super(x, y, width, height, message);
		this.onPress = onPress;
	}

	public static Builder m_253074_(Component message, OnPress onPress) { return new Builder(message, onPress); }

	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		Font font = Minecraft.m_91087_().f_91062_;
		guiGraphics.m_280614_(font, message, x + (width - font.m_92895_(message.getString())) / 2, y + (height - 8) / 2, 16777215, true);
	}

	/**
	 * Presses on any click, whatever its position or mouse button, unlike the game's button, which
	 * checks both and whether it is active.
	 */
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		onPress.m_93750_(this);
		return true;
	}

	public interface OnPress {
		void m_93750_(Button button);
	}

	public static class Builder {
		private final Component message;
		private final OnPress onPress;
		private int x, y, width, height;

		private Builder(Component message, OnPress onPress) {
			this.message = message;
			this.onPress = onPress;
		}

		public Builder m_252987_(int x, int y, int width, int height) {
			this.x = x;
			this.y = y;
			this.width = width;
			this.height = height;
			return this;
		}

		public Button m_253136_() { return new Button(x, y, width, height, message, onPress); }
	}
}
