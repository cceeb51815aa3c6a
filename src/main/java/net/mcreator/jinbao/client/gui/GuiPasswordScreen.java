/*
 * Client-side container screen for GuiPasswordMenu, with one labelled text box on the panel and a
 * second box placed off the panel, over a 176 by 166 texture. m_7856_ creates both boxes and
 * stores them in the menu's static guistate map. m_88315_ draws the boxes by hand, the container
 * tick advances them, and a focused box takes key input. m_6574_ carries their text across a
 * rebuild of the screen.
 */
package net.mcreator.jinbao.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.jinbao.world.inventory.GuiPasswordMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GuiPasswordScreen extends AbstractContainerScreen<GuiPasswordMenu> {
    /**
     * Same map object as GuiPasswordMenu.guistate, so the entries that m_7856_ puts here can be
     * read through the menu's field.
     */
    private final static HashMap<String, Object> guistate = GuiPasswordMenu.guistate;
    private final Level world;
    private final int x, y, z;
    private final Player entity;
    EditBox pin_display;
    EditBox pin;

    public GuiPasswordScreen(GuiPasswordMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        // The panel is 176 by 166. m_7286_ passes these values as both draw size and texture size,
        // so the image is drawn once at full size without scaling.
        this.f_97726_ = 176;
        this.f_97727_ = 166;
    }

    private static final ResourceLocation texture = new ResourceLocation("jinbao:textures/screens/gui_password.png");

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        this.m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
        // m_7787_ registers each box for input only, so the boxes have to be drawn here. Drawing
        // them after super places them above the container layers.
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
        // Key code 256 is checked before the boxes, so a focused box can never swallow it. It
        // closes the container through the player.
        if (key == 256) {
            this.f_96541_.f_91074_.m_6915_();
            return true;
        }
        // A focused box gets every other key and its result is returned, so the container screen
        // does not act on keys typed into it. pin_display is checked before pin.
        if (pin_display.m_93696_())
            return pin_display.m_7933_(key, b, c);
        if (pin.m_93696_())
            return pin.m_7933_(key, b, c);
        return super.m_7933_(key, b, c);
    }

    @Override
    public void m_181908_() {
        super.m_181908_();
        // Advances each box once per container tick.
        pin_display.m_94120_();
        pin.m_94120_();
    }

    @Override
    public void m_6574_(Minecraft minecraft, int width, int height) {
        // super.m_6574_ rebuilds the screen through m_7856_, which creates new boxes. The text is
        // therefore read before the call and written back after it; without this a resize would
        // empty both fields.
        String pin_displayValue = pin_display.m_94155_();
        String pinValue = pin.m_94155_();
        super.m_6574_(minecraft, width, height);
        pin_display.m_94144_(pin_displayValue);
        pin.m_94144_(pinValue);
    }

    @Override
    protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        // Label coordinates are relative to the panel origin.
        guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.jinbao.gui_password.label_insert_pin"), 6, 7, -12632257, false);
        guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.jinbao.gui_password.label_password"), 24, 70, -12829636, false);
    }

    @Override
    public void m_7856_() {
        super.m_7856_();
        this.pin_display = new EditBox(this.f_96547_, this.f_97735_ + 25, this.f_97736_ + 80, 118, 18, Component.m_237115_("gui.jinbao.gui_password.pin_display"));
        // Raises the box's length limit to 32767 characters.
        pin_display.m_94199_(32767);
        // Each call to m_7856_ overwrites this key, so the map holds the box from the latest
        // build.
        guistate.put("text:pin_display", pin_display);
        this.m_7787_(pin_display);
        // Placed far outside the screen so the field stays hidden
        this.pin = new EditBox(this.f_96547_, this.f_97735_ + 4930, this.f_97736_ + 2933, 118, 18, Component.m_237115_("gui.jinbao.gui_password.pin"));
        pin.m_94199_(32767);
        guistate.put("text:pin", pin);
        this.m_7787_(pin);
    }
}
