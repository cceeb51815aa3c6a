/*
 * Keeps one PlayerVariables object on each Player through a Forge capability and mirrors it to
 * that player's client with PlayerVariablesSyncMessage. PlayerVariablesProvider attaches the
 * object when a player entity is created. Server code changes its fields, then calls
 * syncPlayerVariables, which sends the three doubles and the string to that player alone. The
 * client handler copies the received values field by field into the local player's own instance,
 * so each side keeps its own object and the two hold equal values after a sync.
 */
package net.mcreator.jinbao.network;

import java.util.function.Supplier;

import net.mcreator.jinbao.JinbaoMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * Per-player variables: the position of the block the player is using and the last masked PIN
 * display. The server holds them and sends them to the player's client after each change.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class JinbaoModVariables {
	/**
	 * Registers the sync message during common setup. The encoder, decoder and handler must agree
	 * on the field order defined in buffer.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		JinbaoMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	/**
	 * getCapability compares against this exact object, so every lookup must use this constant.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilityProvider {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only Player entities get the capability. A lookup on any other entity finds nothing
			// from this provider.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("jinbao", "player_variables"), new PlayerVariablesProvider());
		}

		/**
		 * Each provider owns one PlayerVariables, so each player entity has its own. The
		 * LazyOptional hands out that same object every time.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability gets an empty optional. The side argument is not checked.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	public static class PlayerVariables {
		/**
		 * These defaults (0 and the empty string) hold until code sets the fields. A decoded
		 * object starts from them before the reads overwrite them.
		 */
		public double block_x = 0;
		public double block_y = 0;
		public double block_z = 0;
		public String oldDisplay = "";

		public void syncPlayerVariables(Entity entity) {
			// The message is sent only when the entity is a ServerPlayer. On a client-side or
			// non-player entity, the call does nothing.
			if (entity instanceof ServerPlayer serverPlayer)
				JinbaoMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			// Decoding builds a new object and fills it in buffer's order: three doubles, then the
			// string written by m_130070_ and read by m_130277_.
			this.data = new PlayerVariables();
			this.data.block_x = buffer.readDouble();
			this.data.block_y = buffer.readDouble();
			this.data.block_z = buffer.readDouble();
			this.data.oldDisplay = buffer.m_130277_();
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			// This constructor holds a reference to the caller's object, not a copy.
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeDouble(message.data.block_x);
			buffer.writeDouble(message.data.block_y);
			buffer.writeDouble(message.data.block_z);
			buffer.m_130070_(message.data.oldDisplay);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// If the local player has no such capability, orElse supplies a throwaway object
				// and the received values are lost.
				PlayerVariables variables = Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
				variables.block_x = message.data.block_x;
				variables.block_y = message.data.block_y;
				variables.block_z = message.data.block_z;
				variables.oldDisplay = message.data.oldDisplay;
			});
			context.setPacketHandled(true);
		}
	}
}
