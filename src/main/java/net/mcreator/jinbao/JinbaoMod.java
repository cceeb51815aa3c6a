/*
 * Mod entry point: the constructor attaches the registers for blocks, items, block entities,
 * creative tabs and menus to the mod event bus, and one network channel carries every mod message.
 * Message types join that channel through addNetworkMessage, which takes ids from a counter shared
 * by all callers.
 */
package net.mcreator.jinbao;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.mcreator.jinbao.init.JinbaoModBlockEntities;
import net.mcreator.jinbao.init.JinbaoModBlocks;
import net.mcreator.jinbao.init.JinbaoModItems;
import net.mcreator.jinbao.init.JinbaoModMenus;
import net.mcreator.jinbao.init.JinbaoModTabs;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("jinbao")
public class JinbaoMod {
	public static final String MODID = "jinbao";

	public JinbaoMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		JinbaoModBlocks.REGISTRY.register(bus);
		JinbaoModItems.REGISTRY.register(bus);
		JinbaoModBlockEntities.REGISTRY.register(bus);
		JinbaoModTabs.REGISTRY.register(bus);
		JinbaoModMenus.REGISTRY.register(bus);
	}

	private static final String PROTOCOL_VERSION = "1";
	/**
	 * One constant is both the version a side sends and what it accepts, so a client and server
	 * connect only when their strings are equal.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	private static int messageID = 0;

	/**
	 * Each message class registers itself here during common setup; the ids follow the order of
	 * registration.
	 */
	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		// Because an id is only a position in the call order, both sides must add the same
		// messages in the same order, or a packet decodes as the wrong type.
		messageID++;
	}
}
