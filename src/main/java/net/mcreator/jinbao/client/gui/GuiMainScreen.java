/*
 * Draws the main screen for a GuiMainMenu: a welcome line, a cash total from procedures, a 16 by
 * 16 icon beside the total, and deposit, withdraw and customize buttons. The world, position and
 * player come from the menu, and the buttons are stored in the menu's static guistate map. Each
 * button sends a GuiMainButtonMessage to the server with its id (0, 1 or 2) and the position, then
 * runs the same handler locally with this player.
 */
package net.mcreator.jinbao.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.jinbao.JinbaoMod;
import net.mcreator.jinbao.network.GuiMainButtonMessage;
import net.mcreator.jinbao.procedures.GetTotalCashProcedure;
import net.mcreator.jinbao.procedures.GetWelcomeNameProcedure;
import net.mcreator.jinbao.world.inventory.GuiMainMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GuiMainScreen extends AbstractContainerScreen<GuiMainMenu> {
	private final static HashMap<String, Object> guistate = GuiMainMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_deposit;
	Button button_withdraw;
	Button button_customize;

	public GuiMainScreen(GuiMainMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel size doubles as the texture size in m_7286_, so the background draws unscaled.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("jinbao:textures/screens/gui_main.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// The icon at offset (6, 23) is 16 wide and ends at x 22, just left of the cash text that
		// m_280003_ draws at x 24.
		guiGraphics.m_280163_(new ResourceLocation("jinbao:textures/screens/yen100.png"), this.f_97735_ + 6, this.f_97736_ + 23, 0, 0, 16, 16, 16, 16);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is GLFW's escape key. It calls m_6915_ through f_96541_.f_91074_ and consumes the
		// key; every other key goes to the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Both strings are fetched from the procedures on every label draw, so the text follows
		// whatever they return at that moment.
		guiGraphics.m_280056_(this.f_96547_, GetWelcomeNameProcedure.execute(world, entity), 6, 7, -12632257, false);
		guiGraphics.m_280056_(this.f_96547_, GetTotalCashProcedure.execute(world, entity), 24, 27, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Deposit is id 0, withdraw 1 and customize 2. The same id goes into the message and into
		// the local call, so both sides act on the same button.
		button_deposit = Button.m_253074_(Component.m_237115_("gui.jinbao.gui_main.button_deposit"), e -> {
			if (true) {
				JinbaoMod.PACKET_HANDLER.sendToServer(new GuiMainButtonMessage(0, x, y, z));
				GuiMainButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 6, this.f_97736_ + 106, 72, 20).m_253136_();
		guistate.put("button:button_deposit", button_deposit);
		this.m_142416_(button_deposit);
		button_withdraw = Button.m_253074_(Component.m_237115_("gui.jinbao.gui_main.button_withdraw"), e -> {
			if (true) {
				JinbaoMod.PACKET_HANDLER.sendToServer(new GuiMainButtonMessage(1, x, y, z));
				GuiMainButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 96, this.f_97736_ + 106, 72, 20).m_253136_();
		guistate.put("button:button_withdraw", button_withdraw);
		this.m_142416_(button_withdraw);
		// Starts at x 6 and is 161 wide, so it reaches x 167 and spans under both 72-wide buttons
		// above it (6 to 78 and 96 to 168).
		button_customize = Button.m_253074_(Component.m_237115_("gui.jinbao.gui_main.button_customize"), e -> {
			if (true) {
				JinbaoMod.PACKET_HANDLER.sendToServer(new GuiMainButtonMessage(2, x, y, z));
				GuiMainButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 6, this.f_97736_ + 133, 161, 20).m_253136_();
		guistate.put("button:button_customize", button_customize);
		this.m_142416_(button_customize);
	}
}
