/*
 * Binds each of the mod's nine menu types from JinbaoModMenus to the constructor of the screen the
 * client shows for it. Forge calls clientLoad during client setup, and the pairing runs inside
 * enqueued work, so the menu registry entries must already exist when their get calls run.
 */
package net.mcreator.jinbao.init;

import net.mcreator.jinbao.client.gui.CashRegisterGUIScreen;
import net.mcreator.jinbao.client.gui.GuiCustomizeScreen;
import net.mcreator.jinbao.client.gui.GuiDepositScreen;
import net.mcreator.jinbao.client.gui.GuiMainScreen;
import net.mcreator.jinbao.client.gui.GuiPasswordScreen;
import net.mcreator.jinbao.client.gui.GuiWithdrawScreen;
import net.mcreator.jinbao.client.gui.PosNetGUIScreen;
import net.mcreator.jinbao.client.gui.PosNetSecurityScreen;
import net.mcreator.jinbao.client.gui.PrintingPressGUIScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Subscribes on the mod event bus and only on the physical client, so the screen classes are not
 * loaded on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class JinbaoModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Setup events can run in parallel with other mods; enqueueWork defers these calls to the
		// main thread, where the shared MenuScreens table is changed.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(JinbaoModMenus.GUI_CUSTOMIZE.get(), GuiCustomizeScreen::new);
			MenuScreens.m_96206_(JinbaoModMenus.GUI_MAIN.get(), GuiMainScreen::new);
			MenuScreens.m_96206_(JinbaoModMenus.GUI_PASSWORD.get(), GuiPasswordScreen::new);
			MenuScreens.m_96206_(JinbaoModMenus.GUI_DEPOSIT.get(), GuiDepositScreen::new);
			MenuScreens.m_96206_(JinbaoModMenus.GUI_WITHDRAW.get(), GuiWithdrawScreen::new);
			MenuScreens.m_96206_(JinbaoModMenus.POS_NET_GUI.get(), PosNetGUIScreen::new);
			MenuScreens.m_96206_(JinbaoModMenus.POS_NET_SECURITY.get(), PosNetSecurityScreen::new);
			MenuScreens.m_96206_(JinbaoModMenus.CASH_REGISTER_GUI.get(), CashRegisterGUIScreen::new);
			MenuScreens.m_96206_(JinbaoModMenus.PRINTING_PRESS_GUI.get(), PrintingPressGUIScreen::new);
		});
	}
}
