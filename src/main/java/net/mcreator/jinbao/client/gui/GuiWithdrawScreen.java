/*
 * Client-side container screen for GuiWithdrawMenu where the player types an amount into one box
 * and confirms it with a button tied to block position x, y, z. m_7856_ builds the box and button
 * and stores both in the menu's static guistate map. On each frame, m_280003_ draws the text
 * returned by GetTotalCashProcedure, and it adds an invalid-amount label while
 * GetAmmountErrorProcedure returns true. Pressing the button sends a GuiWithdrawButtonMessage with
 * id 0 to the server and runs the same action locally.
 */
package net.mcreator.jinbao.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.jinbao.JinbaoMod;
import net.mcreator.jinbao.network.GuiWithdrawButtonMessage;
import net.mcreator.jinbao.procedures.GetAmmountErrorProcedure;
import net.mcreator.jinbao.procedures.GetTotalCashProcedure;
import net.mcreator.jinbao.world.inventory.GuiWithdrawMenu;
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

public class GuiWithdrawScreen extends AbstractContainerScreen<GuiWithdrawMenu> {
    /**
     * Same map object as GuiWithdrawMenu.guistate, so the box and button stored here can be read
     * through the menu's field.
     */
    private final static HashMap<String, Object> guistate = GuiWithdrawMenu.guistate;
    private final Level world;
    private final int x, y, z;
    private final Player entity;
    EditBox ammount;
    Button button_ok;

    public GuiWithdrawScreen(GuiWithdrawMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        // The panel is 176 by 166, drawn unscaled by m_7286_.
        this.f_97726_ = 176;
        this.f_97727_ = 166;
    }

    private static final ResourceLocation texture = new ResourceLocation("jinbao:textures/screens/gui_withdraw.png");

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        this.m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
        // Only the box is drawn here. The button is added with m_142416_, so super draws it.
        ammount.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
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
        // Key code 256 is checked first so a focused box cannot swallow it. It closes the
        // container through the player.
        if (key == 256) {
            this.f_96541_.f_91074_.m_6915_();
            return true;
        }
        // While the box is focused it gets every other key, so the container screen does not act
        // on typed digits or letters.
        if (ammount.m_93696_())
            return ammount.m_7933_(key, b, c);
        return super.m_7933_(key, b, c);
    }

    @Override
    public void m_181908_() {
        super.m_181908_();
        // Advances the box once per container tick.
        ammount.m_94120_();
    }

    @Override
    public void m_6574_(Minecraft minecraft, int width, int height) {
        // The rebuild inside super.m_6574_ creates a new box through m_7856_, so the typed amount
        // is saved first and restored afterwards.
        String ammountValue = ammount.m_94155_();
        super.m_6574_(minecraft, width, height);
        ammount.m_94144_(ammountValue);
    }

    @Override
    protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.jinbao.gui_withdraw.label_withdraw"), 6, 7, -12632257, false);
        // Both procedures run on every frame, so the total and the error label follow changes
        // while the screen stays open. The total is drawn at x 114 on the same row as the title
        // label.
        guiGraphics.m_280056_(this.f_96547_, GetTotalCashProcedure.execute(world, entity), 114, 7, -12829636, false);
        guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.jinbao.gui_withdraw.label_ammount"), 24, 50, -12829636, false);
        // Nothing is drawn at this spot while the procedure returns false.
        if (GetAmmountErrorProcedure.execute(world, entity))
            guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.jinbao.gui_withdraw.label_invalid"), 134, 80, -52429, false);
    }

    @Override
    public void m_7856_() {
        super.m_7856_();
        this.ammount = new EditBox(this.f_96547_, this.f_97735_ + 25, this.f_97736_ + 60, 118, 18, Component.m_237115_("gui.jinbao.gui_withdraw.ammount"));
        ammount.m_94199_(32767);
        guistate.put("text:ammount", ammount);
        this.m_7787_(ammount);
        // The click sends message id 0 with the block position to the server and also calls
        // handleButtonAction on the client with the same arguments, so the action for button 0
        // runs on both sides.
        button_ok = Button.m_253074_(Component.m_237115_("gui.jinbao.gui_withdraw.button_ok"), e -> {
            JinbaoMod.PACKET_HANDLER.sendToServer(new GuiWithdrawButtonMessage(0, x, y, z));
            GuiWithdrawButtonMessage.handleButtonAction(entity, 0, x, y, z);
        }).m_252987_(this.f_97735_ + 132, this.f_97736_ + 140, 35, 20).m_253136_();
        guistate.put("button:button_ok", button_ok);
        // m_142416_ registers the button for both drawing and input, unlike the box, which is
        // added with m_7787_.
        this.m_142416_(button_ok);
    }
}
