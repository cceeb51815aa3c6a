/*
 * Client-side container screen for PosNetGUIMenu, with a price box and a set-price button for the
 * block at x, y, z. The background is only a 176 by 88 strip of screen_gui.png, starting 34 pixels
 * below the panel top. An error label is shown while GetErrorProcedure reports true for that
 * position. Pressing the button sends a PosNetGUIButtonMessage with id 0 to the server and runs
 * the same action locally.
 */
package net.mcreator.jinbao.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.jinbao.JinbaoMod;
import net.mcreator.jinbao.network.PosNetGUIButtonMessage;
import net.mcreator.jinbao.procedures.GetErrorProcedure;
import net.mcreator.jinbao.world.inventory.PosNetGUIMenu;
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

public class PosNetGUIScreen extends AbstractContainerScreen<PosNetGUIMenu> {
    private final static HashMap<String, Object> guistate = PosNetGUIMenu.guistate;
    private final Level world;
    private final int x, y, z;
    private final Player entity;
    EditBox price;
    Button button_set_price;

    public PosNetGUIScreen(PosNetGUIMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        // The panel stays 176 by 166 and is used to place the widgets, although the background
        // covers only part of it.
        this.f_97726_ = 176;
        this.f_97727_ = 166;
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        this.m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
        // The box is added with m_7787_ and is not drawn by super, so it is drawn here above the
        // container layers.
        price.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
        this.m_280072_(guiGraphics, mouseX, mouseY);
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
        RenderSystem.setShaderColor(1, 1, 1, 1);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        // The texture is drawn at 176 by 88 from offset 34, so it spans panel rows 34 to 122. A
        // new ResourceLocation is built on every frame.
        guiGraphics.m_280163_(new ResourceLocation("jinbao:textures/screens/screen_gui.png"), this.f_97735_ + 0, this.f_97736_ + 34, 0, 0, 176, 88, 176, 88);
        RenderSystem.disableBlend();
    }

    @Override
    public boolean m_7933_(int key, int b, int c) {
        // Key code 256 is checked before the box so focus cannot swallow it. It closes the
        // container through the player.
        if (key == 256) {
            this.f_96541_.f_91074_.m_6915_();
            return true;
        }
        // A focused box takes every other key, so typing a price does not trigger the container
        // screen's own key handling.
        if (price.m_93696_())
            return price.m_7933_(key, b, c);
        return super.m_7933_(key, b, c);
    }

    @Override
    public void m_181908_() {
        super.m_181908_();
        // Advances the box once per container tick.
        price.m_94120_();
    }

    @Override
    public void m_6574_(Minecraft minecraft, int width, int height) {
        // The rebuild inside super.m_6574_ creates a new box, so the typed price is kept across
        // it.
        String priceValue = price.m_94155_();
        super.m_6574_(minecraft, width, height);
        price.m_94144_(priceValue);
    }

    @Override
    protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        // Checked on every frame with the block position, so the label appears and disappears as
        // soon as the procedure's result changes.
        if (GetErrorProcedure.execute(world, x, y, z))
            guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.jinbao.pos_net_gui.label_error"), 140, 60, -52429, false);
    }

    @Override
    public void m_7856_() {
        super.m_7856_();
        this.price = new EditBox(this.f_96547_, this.f_97735_ + 31, this.f_97736_ + 71, 118, 18, Component.m_237115_("gui.jinbao.pos_net_gui.price"));
        price.m_94199_(32767);
        // Each build overwrites this key, so the map always holds the current box.
        guistate.put("text:price", price);
        this.m_7787_(price);
        button_set_price = Button.m_253074_(Component.m_237115_("gui.jinbao.pos_net_gui.button_set_price"), e -> {
            // Sends id 0 and the block position to the server and runs handleButtonAction on the
            // client with the same values.
            JinbaoMod.PACKET_HANDLER.sendToServer(new PosNetGUIButtonMessage(0, x, y, z));
            PosNetGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
        }).m_252987_(this.f_97735_ + 50, this.f_97736_ + 115, 72, 20).m_253136_();
        guistate.put("button:button_set_price", button_set_price);
        this.m_142416_(button_set_price);
    }
}
