/*
 * Flips the visible_toggle flag in the persistent data of the block at the player's block_x,
 * block_y and block_z, then refreshes the pin_display text field. When the flag is now true, the
 * field shows the PIN from text:pin as typed; otherwise it shows one asterisk per character. The
 * flag is written first and read back afterwards, so the display always follows the new value.
 */
package net.mcreator.jinbao.procedures;

import java.util.HashMap;

import net.mcreator.jinbao.network.JinbaoModVariables;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ToggleVisibilityProcedure {
	public static void execute(LevelAccessor world, Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		if (!world.m_5776_()) {
			if (!world.m_5776_()) {
				BlockPos _bp = BlockPos.m_274561_(
						((entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_x),
						((entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_y),
						((entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_z));
				BlockEntity _blockEntity = world.m_7702_(_bp);
				BlockState _bs = world.m_8055_(_bp);
				// The helper returns false when there is no block entity, and a missing key also
				// reads as false, so the first call sets the flag to true. If no block entity
				// exists at the position, nothing is written, and the read below returns false, so
				// the PIN stays masked.
				if (_blockEntity != null)
					_blockEntity.getPersistentData().m_128379_("visible_toggle", !((new Object() {
						public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
							BlockEntity blockEntity = world.m_7702_(pos);
							if (blockEntity != null)
								return blockEntity.getPersistentData().m_128471_(tag);
							return false;
						}
					}.getValue(
							world,
							BlockPos.m_274561_(
									((entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new JinbaoModVariables.PlayerVariables())).block_x),
									((entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new JinbaoModVariables.PlayerVariables())).block_y),
									((entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new JinbaoModVariables.PlayerVariables())).block_z)),
							"visible_toggle"))));
				if (world instanceof Level _level)
					_level.m_7260_(_bp, _bs, _bs, 3);
			}
			// This reads the flag again from the block rather than reusing the value just written,
			// so both steps depend on the same block entity being present.
			if ((new Object() {
				public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getPersistentData().m_128471_(tag);
					return false;
				}
			}.getValue(world,
					BlockPos.m_274561_(
							((entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_x),
							((entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_y),
							((entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_z)),
					"visible_toggle"))) {
				// If no pin_display field is registered in guistate, the instanceof check skips
				// the update.
				if (guistate.get("text:pin_display") instanceof EditBox _tf)
					_tf.m_94144_((guistate.containsKey("text:pin") ? ((EditBox) guistate.get("text:pin")).m_94155_() : ""));
			} else {
				// replaceAll treats "." as a regex that matches any character except a line
				// terminator, so "1234" becomes "****". A missing text:pin entry gives "", which
				// leaves the field empty.
				if (guistate.get("text:pin_display") instanceof EditBox _tf)
					_tf.m_94144_(((guistate.containsKey("text:pin") ? ((EditBox) guistate.get("text:pin")).m_94155_() : "")).replaceAll(".", "*"));
			}
		}
	}
}
