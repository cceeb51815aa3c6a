/*
 * Registers nine menu types in a deferred "jinbao" menu registry, one per menu class. Each is
 * built through IForgeMenuType.create, whose factory takes the window id, the player inventory and
 * an extra data buffer. This lets the server send extra data when opening a menu, and the client
 * rebuilds the menu from it.
 */
package net.mcreator.jinbao.init;

import net.mcreator.jinbao.world.inventory.CashRegisterGUIMenu;
import net.mcreator.jinbao.world.inventory.GuiCustomizeMenu;
import net.mcreator.jinbao.world.inventory.GuiDepositMenu;
import net.mcreator.jinbao.world.inventory.GuiMainMenu;
import net.mcreator.jinbao.world.inventory.GuiPasswordMenu;
import net.mcreator.jinbao.world.inventory.GuiWithdrawMenu;
import net.mcreator.jinbao.world.inventory.PosNetGUIMenu;
import net.mcreator.jinbao.world.inventory.PosNetSecurityMenu;
import net.mcreator.jinbao.world.inventory.PrintingPressGUIMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JinbaoModMenus {
	/**
	 * Declared before the entries, since static fields initialize in order and each entry below
	 * calls it.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "jinbao");
	/**
	 * Each constructor reference must fit the three-argument factory that IForgeMenuType.create
	 * expects; a menu class without that constructor shape would not compile here.
	 */
	public static final  RegistryObject<MenuType<GuiCustomizeMenu>> GUI_CUSTOMIZE = REGISTRY.register("gui_customize", () -> IForgeMenuType.create(GuiCustomizeMenu::new));
	public static final RegistryObject<MenuType<GuiMainMenu>> GUI_MAIN = REGISTRY.register("gui_main", () -> IForgeMenuType.create(GuiMainMenu::new));
	public static final RegistryObject<MenuType<GuiPasswordMenu>> GUI_PASSWORD = REGISTRY.register("gui_password", () -> IForgeMenuType.create(GuiPasswordMenu::new));
	public static final RegistryObject<MenuType<GuiDepositMenu>> GUI_DEPOSIT = REGISTRY.register("gui_deposit", () -> IForgeMenuType.create(GuiDepositMenu::new));
	public static final RegistryObject<MenuType<GuiWithdrawMenu>> GUI_WITHDRAW = REGISTRY.register("gui_withdraw", () -> IForgeMenuType.create(GuiWithdrawMenu::new));
	public static final RegistryObject<MenuType<PosNetGUIMenu>> POS_NET_GUI = REGISTRY.register("pos_net_gui", () -> IForgeMenuType.create(PosNetGUIMenu::new));
	public static final RegistryObject<MenuType<PosNetSecurityMenu>> POS_NET_SECURITY = REGISTRY.register("pos_net_security", () -> IForgeMenuType.create(PosNetSecurityMenu::new));
	public static final RegistryObject<MenuType<CashRegisterGUIMenu>> CASH_REGISTER_GUI = REGISTRY.register("cash_register_gui", () -> IForgeMenuType.create(CashRegisterGUIMenu::new));
	public static final RegistryObject<MenuType<PrintingPressGUIMenu>> PRINTING_PRESS_GUI = REGISTRY.register("printing_press_gui", () -> IForgeMenuType.create(PrintingPressGUIMenu::new));
}
