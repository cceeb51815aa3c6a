/*
 * Clears the "name_error" and "pin_error" flags in the persistent data of the block entity at the
 * block position stored in the player's capability as block_x, block_y and block_z. Each flag is
 * cleared in its own step, which rebuilds the position, writes false and then sends a block
 * update. A null entity makes it return before anything is read.
 */
package net.mcreator.jinbao.procedures;

import net.mcreator.jinbao.network.JinbaoModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class CustomizeOpenedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_5776_()) {
			if (!world.m_5776_()) {
				// If the entity has no such capability, a new PlayerVariables instance supplies
				// the coordinates, so the position comes from that instance's initial values.
				BlockPos _bp = BlockPos.m_274561_(
						(entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_x,
						(entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_y,
						(entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_z);
				BlockEntity _blockEntity = world.m_7702_(_bp);
				BlockState _bs = world.m_8055_(_bp);
				// With no block entity at the position there is no flag to clear, but the block
				// update below still runs.
				if (_blockEntity != null)
					_blockEntity.getPersistentData().m_128379_("name_error", (false));
				// The same state is passed as old and new, because only block entity data changed,
				// not the block itself.
				if (world instanceof Level _level)
					_level.m_7260_(_bp, _bs, _bs, 3);
			}
			// This step repeats the one above for the "pin_error" tag, re-reading the position
			// from the capability.
			if (!world.m_5776_()) {
				BlockPos _bp = BlockPos.m_274561_(
						(entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_x,
						(entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_y,
						(entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_z);
				BlockEntity _blockEntity = world.m_7702_(_bp);
				BlockState _bs = world.m_8055_(_bp);
				if (_blockEntity != null)
					_blockEntity.getPersistentData().m_128379_("pin_error", (false));
				if (world instanceof Level _level)
					_level.m_7260_(_bp, _bs, _bs, 3);
			}
		}
	}
}
