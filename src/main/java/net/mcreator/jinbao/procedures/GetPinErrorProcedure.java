/*
 * Reports whether the "pin_error" flag is set in the persistent data of the block entity at the
 * position held in the player's block_x, block_y and block_z variables. It gives false for a null
 * entity, a position without a block entity, or a flag that was never written.
 */
package net.mcreator.jinbao.procedures;

import net.mcreator.jinbao.network.JinbaoModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class GetPinErrorProcedure {
        public static boolean execute(LevelAccessor world, Entity entity) {
                if (entity == null)
                        return false;
                // getValue treats a missing block entity the same as a cleared flag, so a caller
                // cannot tell the two cases apart from the returned false.
                return new Object() {
                        public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
                                BlockEntity blockEntity = world.m_7702_(pos);
                                if (blockEntity != null)
                                        return blockEntity.getPersistentData().m_128471_(tag);
                                // The fallback is also reached when the position falls back to a
                                // fresh PlayerVariables' coordinates and no block entity stands
                                // there.
                                return false;
                        }
                }.getValue(world, BlockPos.m_274561_((entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_x,
                                (entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_y,
                                (entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_z), "pin_error");
        }
}
