/*
 * Client screen for GuiDepositMenu. It copies the menu's world, player and block position when it
 * is built. The label pass uses the world and player to redraw GetTotalCashProcedure's text. The
 * deposit button uses the position to tag GuiDepositButtonMessage, which it both sends to the
 * server and handles locally with button ID 0. Background drawing and the key hook follow the same
 * pattern as the other container screens.
 */
package net.mcreator.jinbao.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.jinbao.JinbaoMod;
import net.mcreator.jinbao.network.GuiDepositButtonMessage;
import net.mcreator.jinbao.procedures.GetTotalCashProcedure;
import net.mcreator.jinbao.world.inventory.GuiDepositMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Deposit screen over the card and note slots, with the card's cash total and one button that
 * deposits the notes on the server.
 */
public class GuiDepositScreen extends AbstractContainerScreen<GuiDepositMenu> {
	/**
	 * This is the same map object as GuiDepositMenu.guistate, shared by every deposit screen.
	 * m_7856_ stores the button in it under "button:button_deposit".
	 */
	private final static HashMap<String, Object> guistate = GuiDepositMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_deposit;

	public GuiDepositScreen(GuiDepositMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// The screen reads these copied values later, in the label pass and in the button
		// callback.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("jinbao:textures/screens/gui_deposit.png");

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
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed and passed to the player's m_6915_. Other keys go to the
		// superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.jinbao.gui_deposit.label_deposit"), 6, 7, -12632257, false);
		// Worked out again on every frame, so the total follows the deposit while the screen is
		// open.
		guiGraphics.m_280056_(this.f_96547_, GetTotalCashProcedure.execute(world, entity), 114, 7, -12829636, false);
	}

	@Override
	public void m_7856_() {
		// super runs first. The button is then placed at offset 112, 20 from f_97735_/f_97736_, at
		// size 56 by 20. Each call puts a new button into guistate, replacing the one stored
		// before.
		super.m_7856_();
		button_deposit = Button.m_253074_(Component.m_237115_("gui.jinbao.gui_deposit.button_deposit"), e -> {
			// The message is sent first and then handled locally. With ID 0, DepositCashProcedure
			// runs once here on the client and again on the server when the message arrives.
			JinbaoMod.PACKET_HANDLER.sendToServer(new GuiDepositButtonMessage(0, x, y, z));
			GuiDepositButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 112, this.f_97736_ + 20, 56, 20).m_253136_();
		guistate.put("button:button_deposit", button_deposit);
		this.m_142416_(button_deposit);
	}
}
