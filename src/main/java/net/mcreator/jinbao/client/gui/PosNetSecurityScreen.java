/*
 * Client-side container screen for PosNetSecurityMenu: a password box and a confirm button for the
 * block at x, y, z, drawn over a 176 by 88 strip of screen_gui.png. The password label is always
 * drawn. An error label is drawn beside it while GetErrorProcedure returns true for that position.
 * The box is stored in the menu's static guistate map, and a click sends a
 * PosNetSecurityButtonMessage with id 0 to the server and runs handleButtonAction on the client.
 */
package net.mcreator.jinbao.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.jinbao.JinbaoMod;
import net.mcreator.jinbao.network.PosNetSecurityButtonMessage;
import net.mcreator.jinbao.procedures.GetErrorProcedure;
import net.mcreator.jinbao.world.inventory.PosNetSecurityMenu;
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

/**
 * Screen for entering a password for the block at x, y, z; its button field keeps the name
 * button_pay.
 */
public class PosNetSecurityScreen extends AbstractContainerScreen<PosNetSecurityMenu> {
    /**
     * Same map object as PosNetSecurityMenu.guistate, so the entries put here by m_7856_ can be
     * read through the menu's field.
     */
    private final static HashMap<String, Object> guistate = PosNetSecurityMenu.guistate;
    private final Level world;
    private final int x, y, z;
    private final Player entity;
    EditBox password;
    Button button_pay;

    public PosNetSecurityScreen(PosNetSecurityMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        this.f_97726_ = 176;
        // The widgets are placed against a 176 by 166 panel, while the background covers only rows
        // 34 to 122 of it.
        this.f_97727_ = 166;
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        this.m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
        // The box is added with m_7787_, which gives it input only, so it must be drawn here.
        password.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
        this.m_280072_(guiGraphics, mouseX, mouseY);
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
        RenderSystem.setShaderColor(1, 1, 1, 1);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        // The 176 by 88 image starts 34 pixels below the panel top. A new ResourceLocation is
        // created on each frame.
        guiGraphics.m_280163_(new ResourceLocation("jinbao:textures/screens/screen_gui.png"), this.f_97735_ + 0, this.f_97736_ + 34, 0, 0, 176, 88, 176, 88);
        RenderSystem.disableBlend();
    }

    @Override
    public boolean m_7933_(int key, int b, int c) {
        // Key code 256 is handled before the box, so a focused box cannot swallow it. It closes
        // the container through the player.
        if (key == 256) {
            this.f_96541_.f_91074_.m_6915_();
            return true;
        }
        // While the box has focus it gets every other key, so the container screen does not act on
        // what is typed.
        if (password.m_93696_())
            return password.m_7933_(key, b, c);
        return super.m_7933_(key, b, c);
    }

    @Override
    public void m_181908_() {
        super.m_181908_();
        // Advances the box once per container tick.
        password.m_94120_();
    }

    @Override
    public void m_6574_(Minecraft minecraft, int width, int height) {
        // super.m_6574_ creates a new box through m_7856_, so the typed password is saved before
        // the call and restored after it.
        String passwordValue = password.m_94155_();
        super.m_6574_(minecraft, width, height);
        password.m_94144_(passwordValue);
    }

    @Override
    protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        // Checked on every frame. The error label at x 140 shares row 60 with the password label
        // at x 30.
        if (GetErrorProcedure.execute(world, x, y, z))
            guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.jinbao.pos_net_security.label_error"), 140, 60, -52429, false);
        guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.jinbao.pos_net_security.label_password"), 30, 60, -1842205, false);
    }

    @Override
    public void m_7856_() {
        super.m_7856_();
        this.password = new EditBox(this.f_96547_, this.f_97735_ + 31, this.f_97736_ + 71, 118, 18, Component.m_237115_("gui.jinbao.pos_net_security.password"));
        // Raises the box's length limit to 32767 characters.
        password.m_94199_(32767);
        guistate.put("text:password", password);
        this.m_7787_(password);
        button_pay = Button.m_253074_(Component.m_237115_("gui.jinbao.pos_net_security.button_pay"), e -> {
            // The same button id 0 and block position go to the server message and to the local
            // handleButtonAction call.
            JinbaoMod.PACKET_HANDLER.sendToServer(new PosNetSecurityButtonMessage(0, x, y, z));
            PosNetSecurityButtonMessage.handleButtonAction(entity, 0, x, y, z);
        }).m_252987_(this.f_97735_ + 50, this.f_97736_ + 115, 72, 20).m_253136_();
        guistate.put("button:button_pay", button_pay);
        // m_142416_ registers the button for drawing too, so super.m_88315_ draws it.
        this.m_142416_(button_pay);
    }
}
