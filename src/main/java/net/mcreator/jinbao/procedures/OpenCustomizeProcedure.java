/*
 * Opens the GuiCustomize menu for the block whose coordinates are stored in the entity's player
 * variables. Nothing happens for a null entity or when world.m_5776_() is true. Otherwise m_6915_
 * is called on the player, and a ServerPlayer gets a MenuProvider that builds GuiCustomizeMenu
 * from a buffer holding that block position.
 */
package net.mcreator.jinbao.procedures;

import io.netty.buffer.Unpooled;

import net.mcreator.jinbao.network.JinbaoModVariables;
import net.mcreator.jinbao.world.inventory.GuiCustomizeMenu;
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

public class OpenCustomizeProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_5776_()) {
			// m_6915_ runs for any Player, while the screen below opens only for a ServerPlayer.
			if (entity instanceof Player _serverPlayer)
				_serverPlayer.m_6915_();
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.m_274561_((entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_x,
						(entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_y,
						(entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_z);
				// The same _bpos goes into the buffer for the menu built here and is passed to
				// openScreen as extra data, so both ends work on the same block position.
				NetworkHooks.openScreen(_ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						return Component.m_237113_("GuiCustomize");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						return new GuiCustomizeMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
	}
}
