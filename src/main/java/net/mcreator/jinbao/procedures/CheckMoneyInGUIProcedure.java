/*
 * Rebuilds eight boolean keys (has500, has200, has100, has50, has20, has10, has5 and has1) in the
 * persistent data of the block entity at the coordinates stored in the player's variables
 * capability, so that they show which money items sit in the player's open menu. The method first
 * writes false to all eight keys, then scans menu slots 0 through 15 and writes true to the key of
 * every matching item it finds. Each write rebuilds the position from block_x, block_y and
 * block_z, fetches the block entity and state, and calls m_7260_ on a Level with the unchanged
 * state. Every step runs only when world.m_5776_() returns false.
 */
package net.mcreator.jinbao.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.jinbao.init.JinbaoModItems;
import net.mcreator.jinbao.network.JinbaoModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Has one static entry point and no fields, so nothing carries over between calls except the keys
 * written into the block entity's data.
 */
public class CheckMoneyInGUIProcedure {
	/**
	 * Takes the world to read and write and the entity that supplies both the target block,
	 * through its capability, and the slots, through its open menu. The two phases must stay in
	 * this order: the reset has to finish before any key is set to true, or a stale true could
	 * survive or a fresh true could be wiped.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// A null entity returns at once and leaves every key on the block as it was.
		if (entity == null)
			return;
		// Slot key for the menu map, kept as a double and cast to int at each lookup; it moves in
		// step with the loop counter, so both run through 0 to 15.
		double index = 0;
		// Clear every denomination flag on the block the player is using
		if (!world.m_5776_()) {
			// If the entity has no variables capability, orElse supplies a new PlayerVariables,
			// and the coordinates then come from that object's defaults rather than from any
			// stored block.
			BlockPos _bp = BlockPos.m_274561_((entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_x,
					(entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_y,
					(entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_z);
			// The block entity can be null, for example when the stored position holds a block
			// without one; the data write below is then skipped.
			BlockEntity _blockEntity = world.m_7702_(_bp);
			// The state is read only so it can be passed to m_7260_ as both the old and the new
			// state; nothing here changes it.
			BlockState _bs = world.m_8055_(_bp);
			if (_blockEntity != null)
				_blockEntity.getPersistentData().m_128379_("has500", (false));
			// m_7260_ runs even when the block entity was null, with flag value 3; in a world that
			// is not a Level the call is skipped, but the data write above still happens.
			if (world instanceof Level _level)
				_level.m_7260_(_bp, _bs, _bs, 3);
		}
		// Same reset for has200; each of the eight reset blocks repeats the full capability and
		// position lookup instead of reusing the first one.
		if (!world.m_5776_()) {
			BlockPos _bp = BlockPos.m_274561_((entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_x,
					(entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_y,
					(entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_z);
			BlockEntity _blockEntity = world.m_7702_(_bp);
			BlockState _bs = world.m_8055_(_bp);
			if (_blockEntity != null)
				_blockEntity.getPersistentData().m_128379_("has200", (false));
			if (world instanceof Level _level)
				_level.m_7260_(_bp, _bs, _bs, 3);
		}
		// The reset blocks run in a fixed order from has500 to has1, but none of them reads
		// another's result, so only their completion before the scan matters.
		if (!world.m_5776_()) {
			BlockPos _bp = BlockPos.m_274561_((entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_x,
					(entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_y,
					(entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_z);
			BlockEntity _blockEntity = world.m_7702_(_bp);
			BlockState _bs = world.m_8055_(_bp);
			if (_blockEntity != null)
				_blockEntity.getPersistentData().m_128379_("has100", (false));
			if (world instanceof Level _level)
				_level.m_7260_(_bp, _bs, _bs, 3);
		}
		if (!world.m_5776_()) {
			BlockPos _bp = BlockPos.m_274561_((entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_x,
					(entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_y,
					(entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_z);
			BlockEntity _blockEntity = world.m_7702_(_bp);
			BlockState _bs = world.m_8055_(_bp);
			if (_blockEntity != null)
				_blockEntity.getPersistentData().m_128379_("has50", (false));
			if (world instanceof Level _level)
				_level.m_7260_(_bp, _bs, _bs, 3);
		}
		if (!world.m_5776_()) {
			BlockPos _bp = BlockPos.m_274561_((entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_x,
					(entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_y,
					(entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_z);
			BlockEntity _blockEntity = world.m_7702_(_bp);
			BlockState _bs = world.m_8055_(_bp);
			if (_blockEntity != null)
				_blockEntity.getPersistentData().m_128379_("has20", (false));
			if (world instanceof Level _level)
				_level.m_7260_(_bp, _bs, _bs, 3);
		}
		if (!world.m_5776_()) {
			BlockPos _bp = BlockPos.m_274561_((entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_x,
					(entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_y,
					(entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_z);
			BlockEntity _blockEntity = world.m_7702_(_bp);
			BlockState _bs = world.m_8055_(_bp);
			if (_blockEntity != null)
				_blockEntity.getPersistentData().m_128379_("has10", (false));
			if (world instanceof Level _level)
				_level.m_7260_(_bp, _bs, _bs, 3);
		}
		if (!world.m_5776_()) {
			BlockPos _bp = BlockPos.m_274561_((entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_x,
					(entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_y,
					(entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_z);
			BlockEntity _blockEntity = world.m_7702_(_bp);
			BlockState _bs = world.m_8055_(_bp);
			if (_blockEntity != null)
				_blockEntity.getPersistentData().m_128379_("has5", (false));
			if (world instanceof Level _level)
				_level.m_7260_(_bp, _bs, _bs, 3);
		}
		if (!world.m_5776_()) {
			BlockPos _bp = BlockPos.m_274561_((entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_x,
					(entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_y,
					(entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_z);
			BlockEntity _blockEntity = world.m_7702_(_bp);
			BlockState _bs = world.m_8055_(_bp);
			if (_blockEntity != null)
				_blockEntity.getPersistentData().m_128379_("has1", (false));
			if (world instanceof Level _level)
				_level.m_7260_(_bp, _bs, _bs, 3);
		}
		// Set the flag for each denomination found in the first 16 slots of the open menu
		if (!world.m_5776_()) {
			// index is set to 0 again right before the scan so that the first lookup reads slot 0
			// together with index0 at 0.
			index = 0;
			// Exactly 16 passes, slots 0 to 15; a money item in slot 16 or beyond leaves its key
			// false. For example, Y_100 in slot 0 and Y_5 in slot 3, with other items elsewhere,
			// ends with has100 and has5 true and the other six false.
			for (int index0 = 0; index0 < 16; index0++) {
				// The slot stack is read only when the entity is a Player whose f_36096_ is a
				// Supplier returning a Map; otherwise ItemStack.f_41583_ is used and its item is
				// compared instead. The Map is keyed by the int slot number, and each value is
				// cast to Slot before m_7993_ takes its stack.
				if (((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get((int) index)).m_7993_() : ItemStack.f_41583_)).m_41720_() == JinbaoModItems.Y_500.get()) {
					// This check repeats the guard already placed around the whole loop, so the
					// write path is the same as in the reset blocks.
					if (!world.m_5776_()) {
						// The position is rebuilt from the capability on every match instead of
						// being reused from the reset phase.
						BlockPos _bp = BlockPos.m_274561_((entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_x,
								(entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_y,
								(entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_z);
						BlockEntity _blockEntity = world.m_7702_(_bp);
						BlockState _bs = world.m_8055_(_bp);
						// Keys are only set to true inside the loop, never back to false, so
						// several denominations can be flagged at once, and two stacks of the same
						// item just write true twice.
						if (_blockEntity != null)
							_blockEntity.getPersistentData().m_128379_("has500", (true));
						// A block update is sent on each match, so a menu holding many money
						// stacks triggers one m_7260_ call per matching slot and denomination.
						if (world instanceof Level _level)
							_level.m_7260_(_bp, _bs, _bs, 3);
					}
				}
				// Each denomination is tested by its own independent if, and each test re-reads
				// the same slot through the full Player, Supplier and Map chain, so one stack is
				// compared against all eight items.
				if (((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get((int) index)).m_7993_() : ItemStack.f_41583_))
						.m_41720_() == JinbaoModItems.Y_200.get()) {
					if (!world.m_5776_()) {
						BlockPos _bp = BlockPos.m_274561_((entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_x,
								(entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_y,
								(entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_z);
						BlockEntity _blockEntity = world.m_7702_(_bp);
						BlockState _bs = world.m_8055_(_bp);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().m_128379_("has200", (true));
						if (world instanceof Level _level)
							_level.m_7260_(_bp, _bs, _bs, 3);
					}
				}
				// Same test for Y_100; a match writes has100 without touching the keys already set
				// for earlier denominations or slots.
				if (((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get((int) index)).m_7993_() : ItemStack.f_41583_))
						.m_41720_() == JinbaoModItems.Y_100.get()) {
					if (!world.m_5776_()) {
						BlockPos _bp = BlockPos.m_274561_((entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_x,
								(entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_y,
								(entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_z);
						BlockEntity _blockEntity = world.m_7702_(_bp);
						BlockState _bs = world.m_8055_(_bp);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().m_128379_("has100", (true));
						if (world instanceof Level _level)
							_level.m_7260_(_bp, _bs, _bs, 3);
					}
				}
				// Same test for Y_50; the item comparison uses ==, so a stack counts when its item
				// is the very object returned by the registered supplier.
				if (((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get((int) index)).m_7993_() : ItemStack.f_41583_))
						.m_41720_() == JinbaoModItems.Y_50.get()) {
					if (!world.m_5776_()) {
						BlockPos _bp = BlockPos.m_274561_((entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_x,
								(entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_y,
								(entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_z);
						BlockEntity _blockEntity = world.m_7702_(_bp);
						BlockState _bs = world.m_8055_(_bp);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().m_128379_("has50", (true));
						if (world instanceof Level _level)
							_level.m_7260_(_bp, _bs, _bs, 3);
					}
				}
				// Same test for Y_20, reading the slot at the current index again.
				if (((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get((int) index)).m_7993_() : ItemStack.f_41583_))
						.m_41720_() == JinbaoModItems.Y_20.get()) {
					if (!world.m_5776_()) {
						BlockPos _bp = BlockPos.m_274561_((entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_x,
								(entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_y,
								(entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_z);
						BlockEntity _blockEntity = world.m_7702_(_bp);
						BlockState _bs = world.m_8055_(_bp);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().m_128379_("has20", (true));
						if (world instanceof Level _level)
							_level.m_7260_(_bp, _bs, _bs, 3);
					}
				}
				// Same test for Y_10; the stack count plays no part, so a single coin sets the key
				// just as a full stack does.
				if (((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get((int) index)).m_7993_() : ItemStack.f_41583_))
						.m_41720_() == JinbaoModItems.Y_10.get()) {
					if (!world.m_5776_()) {
						BlockPos _bp = BlockPos.m_274561_((entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_x,
								(entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_y,
								(entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_z);
						BlockEntity _blockEntity = world.m_7702_(_bp);
						BlockState _bs = world.m_8055_(_bp);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().m_128379_("has10", (true));
						if (world instanceof Level _level)
							_level.m_7260_(_bp, _bs, _bs, 3);
					}
				}
				// Same test for Y_5; an empty slot yields the item of its empty stack, which
				// matches none of the eight unless a registered item is that same object.
				if (((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get((int) index)).m_7993_() : ItemStack.f_41583_))
						.m_41720_() == JinbaoModItems.Y_5.get()) {
					if (!world.m_5776_()) {
						BlockPos _bp = BlockPos.m_274561_((entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_x,
								(entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_y,
								(entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_z);
						BlockEntity _blockEntity = world.m_7702_(_bp);
						BlockState _bs = world.m_8055_(_bp);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().m_128379_("has5", (true));
						if (world instanceof Level _level)
							_level.m_7260_(_bp, _bs, _bs, 3);
					}
				}
				// Y_1 is the last of the eight tests for the current slot; after it the slot key
				// moves on.
				if (((entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt ? ((Slot) _slt.get((int) index)).m_7993_() : ItemStack.f_41583_))
						.m_41720_() == JinbaoModItems.Y_1.get()) {
					if (!world.m_5776_()) {
						BlockPos _bp = BlockPos.m_274561_((entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_x,
								(entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_y,
								(entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_z);
						BlockEntity _blockEntity = world.m_7702_(_bp);
						BlockState _bs = world.m_8055_(_bp);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().m_128379_("has1", (true));
						if (world instanceof Level _level)
							_level.m_7260_(_bp, _bs, _bs, 3);
					}
				}
				// Advances the slot key. It must move with index0, because every lookup in the
				// loop body uses index rather than the loop counter; if this line were dropped,
				// all 16 passes would read slot 0.
				index = index + 1;
			}
		}
	}
}
