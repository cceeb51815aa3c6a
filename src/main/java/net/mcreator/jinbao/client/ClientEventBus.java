/*
 * Registers block entity renderers for the POS_NET_CARD and CASH_REGISTER_OPEN types on the
 * client's mod event bus. Each renderer is built by a factory lambda from the registration
 * context.
 */
package net.mcreator.jinbao.client;

import net.mcreator.jinbao.block.entity.CashRegisterOPENBlockEntity;
import net.mcreator.jinbao.block.entity.PosNetCARDBlockEntity;
import net.mcreator.jinbao.client.renderer.CashRegisterOPENRenderer;
import net.mcreator.jinbao.client.renderer.PosNetRenderer;
import net.mcreator.jinbao.init.JinbaoModBlockEntities;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientEventBus {
	@SubscribeEvent
	public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The casts narrow each registered type so that its factory's renderer matches its entity
		// class, and each call to a factory makes a new renderer.
		BlockEntityRenderers.m_173590_((BlockEntityType<PosNetCARDBlockEntity>) JinbaoModBlockEntities.POS_NET_CARD.get(), context -> new PosNetRenderer(context));
		BlockEntityRenderers.m_173590_((BlockEntityType<CashRegisterOPENBlockEntity>) JinbaoModBlockEntities.CASH_REGISTER_OPEN.get(), context -> new CashRegisterOPENRenderer(context));
	}
}
