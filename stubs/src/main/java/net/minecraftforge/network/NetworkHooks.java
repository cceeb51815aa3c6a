// Stand-in for Forge's NetworkHooks: opens a menu on both sides through the host.
package net.minecraftforge.network;

import host.Game;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;

public class NetworkHooks {
	/**
	 * The player argument is ignored.
	 */
	public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) { Game.current.open(provider, pos); }
}
