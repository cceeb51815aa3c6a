/*
 * Produces a greeting for the block at the coordinates stored in the entity's player variables:
 * "Welcome, " followed by the string stored under "name" on the stack in slot 0 of that block's
 * item handler.
 */
package net.mcreator.jinbao.procedures;

import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.jinbao.network.JinbaoModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;

public class GetWelcomeNameProcedure {
	public static String execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return "";
		return "Welcome" + ", "
				+ new Object() {
					public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
						AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
						BlockEntity _ent = world.m_7702_(pos);
						if (_ent != null)
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
								_retval.set(capability.getStackInSlot(slotid).m_41777_());
							});
						return _retval.get();
					}
				}.getItemStack(world, BlockPos.m_274561_((entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_x,
						(entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_y,
						(entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_z), 0).m_41784_().m_128461_("name");
	}
}
