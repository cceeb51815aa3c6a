package net.mcreator.jinbao.procedures;

import java.util.HashMap;

import net.mcreator.jinbao.block.PosNetBlock;
import net.mcreator.jinbao.block.PosNetCARDBlock;
import net.mcreator.jinbao.init.JinbaoModBlocks;
import net.mcreator.jinbao.init.JinbaoModItems;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Pays the price of the terminal at x, y, z with the credit card in the main hand: the card's cash
 * goes down by the price and the POS_NET_CARD turns back into a POS_NET facing the same way.
 */
public class PayWithCardProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		ItemStack card = entity instanceof Player _player ? _player.m_21205_() : ItemStack.f_41583_;
		String password = guistate.containsKey("text:password") ? ((EditBox) guistate.get("text:password")).m_94155_() : "";
		if (!world.m_5776_()) {
			BlockPos _bp = BlockPos.m_274561_(x, y, z);
			double price = new Object() {
				public double getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getPersistentData().m_128459_(tag);
					// With no block entity at the position, the price reads -1.
					return -1;
				}
			}.getValue(world, _bp, "price");
			// The card pays only with its own PIN and with cash enough for the price.
			if (card.m_41720_() == JinbaoModItems.CREDITCARD.get() && card.m_41784_().m_128461_("pin").equals(password) && card.m_41784_().m_128459_("cash") >= price) {
				// The price comes off the card's stored cash, e.g. 50 - 12 leaves 38.
				card.m_41784_().m_128347_("cash", card.m_41784_().m_128459_("cash") - price);
				// FACING is read from the current POS_NET_CARD state before the block is replaced,
				// so the terminal keeps its direction.
				BlockState _bs = JinbaoModBlocks.POS_NET.get().m_49966_().m_61124_(PosNetBlock.FACING, world.m_8055_(_bp).m_61143_(PosNetCARDBlock.FACING));
				world.m_7731_(_bp, _bs, 3);
				if (entity instanceof Player _player)
					_player.m_6915_();
			} else {
				BlockEntity _blockEntity = world.m_7702_(_bp);
				BlockState _bs = world.m_8055_(_bp);
				if (_blockEntity != null)
					_blockEntity.getPersistentData().m_128379_("error", true);
				// The old and new state are the same here. The block stays as it is; only the
				// "error" flag in its data has changed.
				if (world instanceof Level _level)
					_level.m_7260_(_bp, _bs, _bs, 3);
			}
		}
	}
}
