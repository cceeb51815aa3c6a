/*
 * Draws the customize screen for a GuiCustomizeMenu, with text boxes for a name, a pin_display and
 * a pin, plus two buttons and two error labels. The screen copies the world, position and player
 * from the menu. It also puts every box and button into the menu's static guistate map under keys
 * such as "text:name", so code that reaches that map sees the live widgets. Each button sends a
 * GuiCustomizeButtonMessage with its id and the position to the server, and also runs the same
 * handler on this side.
 */
package net.mcreator.jinbao.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.jinbao.JinbaoMod;
import net.mcreator.jinbao.network.GuiCustomizeButtonMessage;
import net.mcreator.jinbao.procedures.GetNameErrorProcedure;
import net.mcreator.jinbao.procedures.GetPinErrorProcedure;
import net.mcreator.jinbao.world.inventory.GuiCustomizeMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GuiCustomizeScreen extends AbstractContainerScreen<GuiCustomizeMenu> {
	/**
	 * Same map object as GuiCustomizeMenu.guistate; each run of m_7856_ replaces the entries it
	 * wrote before.
	 */
	private final static HashMap<String, Object> guistate = GuiCustomizeMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	EditBox name;
	EditBox pin_display;
	EditBox pin;
	Button button_save;
	Button button_show;

	public GuiCustomizeScreen(GuiCustomizeMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The 176 by 166 size is also passed as the texture size in m_7286_, so the background is
		// drawn unscaled.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("jinbao:textures/screens/gui_customize.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		name.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		pin_display.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		pin.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is GLFW's escape key code. It is checked before the boxes, so escape reaches m_6915_
		// on f_96541_.f_91074_ even while a box has focus.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// The first focused box, in the order name, pin_display, pin, takes the key and its result
		// is returned, so typed keys do not reach the superclass handler.
		if (name.m_93696_())
			return name.m_7933_(key, b, c);
		if (pin_display.m_93696_())
			return pin_display.m_7933_(key, b, c);
		if (pin.m_93696_())
			return pin.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		name.m_94120_();
		pin_display.m_94120_();
		pin.m_94120_();
	}

	@Override
	public void m_6574_(Minecraft minecraft, int width, int height) {
		// The texts are read before the superclass call and written back after it, because that
		// call can run m_7856_ again and replace the boxes with new, empty ones.
		String nameValue = name.m_94155_();
		String pin_displayValue = pin_display.m_94155_();
		String pinValue = pin.m_94155_();
		super.m_6574_(minecraft, width, height);
		name.m_94144_(nameValue);
		pin_display.m_94144_(pin_displayValue);
		pin.m_94144_(pinValue);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.jinbao.gui_customize.label_customize"), 6, 7, -12632257, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.jinbao.gui_customize.label_name_on_card"), 6, 34, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.jinbao.gui_customize.label_card_pin"), 6, 79, -12829636, false);
		// The error labels sit at x 114, on the rows of the name and pin labels (y 34 and 79).
		// Their procedures are checked each time the labels draw, for this world and player.
		if (GetNameErrorProcedure.execute(world, entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.jinbao.gui_customize.label_name_too_short"), 114, 34, -52429, false);
		if (GetPinErrorProcedure.execute(world, entity))
			guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.jinbao.gui_customize.label_pin_too_short"), 114, 79, -52429, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.name = new EditBox(this.f_96547_, this.f_97735_ + 7, this.f_97736_ + 44, 118, 18, Component.m_237115_("gui.jinbao.gui_customize.name"));
		name.m_94199_(32767);
		guistate.put("text:name", name);
		this.m_7787_(name);
		this.pin_display = new EditBox(this.f_96547_, this.f_97735_ + 7, this.f_97736_ + 89, 118, 18, Component.m_237115_("gui.jinbao.gui_customize.pin_display"));
		pin_display.m_94199_(32767);
		guistate.put("text:pin_display", pin_display);
		this.m_7787_(pin_display);
		// The pin box is offset by 4939 and 2933, outside the 176 by 166 panel, while pin_display
		// sits in the pin row at y 89.
		this.pin = new EditBox(this.f_96547_, this.f_97735_ + 4939, this.f_97736_ + 2933, 118, 18, Component.m_237115_("gui.jinbao.gui_customize.pin"));
		pin.m_94199_(32767);
		guistate.put("text:pin", pin);
		this.m_7787_(pin);
		button_save = Button.m_253074_(Component.m_237115_("gui.jinbao.gui_customize.button_save"), e -> {
			if (true) {
				// The message carries button id 0 and the menu position to the server, and the
				// same action then runs here with this screen's player.
				JinbaoMod.PACKET_HANDLER.sendToServer(new GuiCustomizeButtonMessage(0, x, y, z));
				GuiCustomizeButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 132, this.f_97736_ + 133, 35, 20).m_253136_();
		guistate.put("button:button_save", button_save);
		this.m_142416_(button_save);
		button_show = Button.m_253074_(Component.m_237115_("gui.jinbao.gui_customize.button_show"), e -> {
			if (true) {
				// Button id 1 follows the same send-then-run-locally pattern as save.
				JinbaoMod.PACKET_HANDLER.sendToServer(new GuiCustomizeButtonMessage(1, x, y, z));
				GuiCustomizeButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 132, this.f_97736_ + 88, 30, 20).m_253136_();
		guistate.put("button:button_show", button_show);
		this.m_142416_(button_show);
	}
}
