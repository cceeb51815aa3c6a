/*
 * Declares one creative tab under the jinbao namespace and fills it with the ATM block, the credit
 * card, eight note items and three further blocks.
 */
package net.mcreator.jinbao.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class JinbaoModTabs {
	/**
	 * The tab exists only once this DeferredRegister is attached to the mod event bus.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "jinbao");
	public static final RegistryObject<CreativeModeTab> JBE = REGISTRY.register("jbe",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.jinbao.jbe")).m_257737_(() -> new ItemStack(JinbaoModItems.Y_100.get())).m_257501_((parameters, tabData) -> {
				// Blocks go through m_5456_ before being added, while items are passed directly;
				// the call order here is the order entries reach tabData.
				tabData.m_246326_(JinbaoModBlocks.ATM.get().m_5456_());
				tabData.m_246326_(JinbaoModItems.CREDITCARD.get());
				tabData.m_246326_(JinbaoModItems.Y_1.get());
				tabData.m_246326_(JinbaoModItems.Y_5.get());
				tabData.m_246326_(JinbaoModItems.Y_10.get());
				tabData.m_246326_(JinbaoModItems.Y_20.get());
				tabData.m_246326_(JinbaoModItems.Y_50.get());
				tabData.m_246326_(JinbaoModItems.Y_100.get());
				tabData.m_246326_(JinbaoModItems.Y_200.get());
				tabData.m_246326_(JinbaoModItems.Y_500.get());
				tabData.m_246326_(JinbaoModBlocks.POS_NET.get().m_5456_());
				tabData.m_246326_(JinbaoModBlocks.CASH_REGISTER.get().m_5456_());
				tabData.m_246326_(JinbaoModBlocks.PRINTING_PRESS.get().m_5456_());
			}).m_257652_());
}
