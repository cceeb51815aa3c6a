/*
 * Opens the GuiDeposit menu for the block at the coordinates kept in the entity's player
 * variables. It returns for a null entity or when world.m_5776_() is true. Otherwise it calls
 * m_6915_ on the player, then, for a ServerPlayer, opens a MenuProvider that builds GuiDepositMenu
 * from a buffer carrying the block position.
 */
package net.mcreator.jinbao.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.jinbao.network.JinbaoModVariables;
import net.mcreator.jinbao.world.inventory.GuiDepositMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;

public class OpenDepositProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_5776_()) {
			// This call applies to any Player; only a ServerPlayer reaches openScreen below.
			if (entity instanceof Player _serverPlayer)
				_serverPlayer.m_6915_();
			if (entity instanceof ServerPlayer _ent) {
				// Each coordinate reads the capability separately and falls back to a fresh
				// PlayerVariables when it is missing.
				BlockPos _bpos = BlockPos.m_274561_((entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_x,
						(entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_y,
						(entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_z);
				// _bpos is both written into the menu's buffer and sent with openScreen, so both
				// ends get the same position.
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("GuiDeposit");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new GuiDepositMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
	}
}
