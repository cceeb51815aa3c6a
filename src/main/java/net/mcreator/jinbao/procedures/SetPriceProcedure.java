package net.mcreator.jinbao.procedures;

import java.util.HashMap;

import net.mcreator.jinbao.block.PosNetBlock;
import net.mcreator.jinbao.block.PosNetCARDBlock;
import net.mcreator.jinbao.init.JinbaoModBlocks;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Sets the price typed into "text:price" on the terminal at x, y, z: the POS_NET becomes a
 * POS_NET_CARD facing the same way, holding the price, and waits for a card.
 */
public class SetPriceProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		String price = guistate.containsKey("text:price") ? ((EditBox) guistate.get("text:price")).m_94155_() : "";
		if (!world.m_5776_()) {
			BlockPos _bp = BlockPos.m_274561_(x, y, z);
			// A price is digits only and at least 1, the rule WithdrawCashProcedure uses for an
			// amount.
			if (price.matches("^\\d+$") && Double.parseDouble(price) >= 1) {
				// FACING is read from the old POS_NET state before the set replaces it.
				BlockState _bs = JinbaoModBlocks.POS_NET_CARD.get().m_49966_().m_61124_(PosNetCARDBlock.FACING, world.m_8055_(_bp).m_61143_(PosNetBlock.FACING));
				world.m_7731_(_bp, _bs, 3);
				// Fetched after the set, so the price is stored in the new block's entity.
				BlockEntity _blockEntity = world.m_7702_(_bp);
				if (_blockEntity != null)
					_blockEntity.getPersistentData().m_128347_("price", Double.parseDouble(price));
				if (world instanceof Level _level)
					_level.m_7260_(_bp, _bs, _bs, 3);
				if (entity instanceof Player _player)
					_player.m_6915_();
			} else {
				BlockEntity _blockEntity = world.m_7702_(_bp);
				BlockState _bs = world.m_8055_(_bp);
				if (_blockEntity != null)
					_blockEntity.getPersistentData().m_128379_("error", true);
				if (world instanceof Level _level)
					_level.m_7260_(_bp, _bs, _bs, 3);
			}
		}
	}
}
