/*
 * Builds a dollar-prefixed balance string for the block whose coordinates are stored in the
 * entity's player variables (block_x, block_y, block_z). execute reads the stack in slot 0 of that
 * block's item handler, takes the double stored under "cash" on it and hands it to formatK, which
 * rounds it and groups thousands with dots.
 */
package net.mcreator.jinbao.procedures;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.jinbao.network.JinbaoModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;

public class GetTotalCashProcedure {
	// Rounds to a whole number and groups thousands with dots
	public static String formatK(double value) {
		// Only the grouping separator is changed, and the pattern has no fraction part: 1234567.6
		// rounds to 1234568 and prints as "1.234.568", while 999.4 prints as "999".
		DecimalFormatSymbols symbols = new DecimalFormatSymbols();
		symbols.setGroupingSeparator('.');
		DecimalFormat df = new DecimalFormat("#,###", symbols);
		return df.format(Math.round(value));
	}

	public static String execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return "";
		// The AtomicReference carries the slot stack out of the ifPresent lambda. With no block
		// entity at the position, or no item handler on it, the f_41583_ default is read instead.
		// A missing player capability falls back to a fresh PlayerVariables for each coordinate.
		double cash = new Object() {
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
				(entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_z), 0).m_41784_().m_128459_("cash");
		return "$" + formatK(cash);
	}
}
