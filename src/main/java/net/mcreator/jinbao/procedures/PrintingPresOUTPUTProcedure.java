/*
 * Puts one mod item into the output slot of an open three-slot menu, based on what sits in the
 * other two slots. It runs only when the level's m_5776_ check is false. It reads the player's
 * open menu (f_36096_) as a Supplier whose value is a Map of Slot objects keyed 0, 1 and 2, and it
 * writes only to slot 2. Slot 0 must hold Items.f_42516_, and slot 1 chooses the result: eight
 * vanilla items map in turn to Y_1, Y_5, Y_10, Y_20, Y_50, Y_100, Y_200 and Y_500. After each
 * write the menu's m_38946_ is called so the new contents go out.
 */
package net.mcreator.jinbao.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.jinbao.init.JinbaoModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class PrintingPresOUTPUTProcedure {
	/**
	 * A null entity returns at once. If the entity is not a Player, or its menu is not backed by a
	 * Map, every slot read falls back to ItemStack.f_41583_ instead of throwing, and the writes
	 * inside are skipped by their own pattern check.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_5776_()) {
			// Nothing is tried unless slot 1 holds something other than the item of block
			// f_50016_. The slot lookup is repeated in each condition rather than kept in a
			// variable, so every check reads the live slot.
			if ((entity instanceof Player _plrCldRem && _plrCldRem.f_36096_ instanceof Supplier _current
					&& _current.get() instanceof Map _slots
							? ((Slot) _slots.get(1)).m_7993_()
							: ItemStack.f_41583_).m_41720_() != Blocks.f_50016_.m_5456_()) {
				if ((entity instanceof Player _plrCldRem && _plrCldRem.f_36096_ instanceof Supplier _current
						&& _current.get() instanceof Map _slots
								? ((Slot) _slots.get(0)).m_7993_()
								: ItemStack.f_41583_).m_41720_() == Items.f_42516_) {
					// These are eight sibling ifs, not else-ifs: each compares slot 1 against one
					// item and writes its own output. When none of them matches, slot 2 keeps
					// whatever it already held.
					if ((entity instanceof Player _plrCldRem && _plrCldRem.f_36096_ instanceof Supplier _current
							&& _current.get() instanceof Map _slots
									? ((Slot) _slots.get(1)).m_7993_()
									: ItemStack.f_41583_).m_41720_() == Items.f_42413_) {
						// The menu pattern is checked again only to bind _slots for the write; the
						// result is never read from the fallback path.
						if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots) {
							// The output is a fresh stack with its count forced to 1, whatever the
							// counts in slots 0 and 1. Neither input slot is reduced here.
							ItemStack _setstack = new ItemStack(JinbaoModItems.Y_1.get()).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get(2)).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
					}
					// Example: with Items.f_42516_ in slot 0 and Items.f_42484_ in slot 1, the
					// check above fails, this one passes, and slot 2 receives one Y_5.
					if ((entity instanceof Player _plrCldRem && _plrCldRem.f_36096_ instanceof Supplier _current
							&& _current.get() instanceof Map _slots
									? ((Slot) _slots.get(1)).m_7993_()
									: ItemStack.f_41583_).m_41720_() == Items.f_42484_) {
						if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots) {
							ItemStack _setstack = new ItemStack(JinbaoModItems.Y_5.get()).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get(2)).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
					}
					if ((entity instanceof Player _plrCldRem && _plrCldRem.f_36096_ instanceof Supplier _current
							&& _current.get() instanceof Map _slots
									? ((Slot) _slots.get(1)).m_7993_()
									: ItemStack.f_41583_).m_41720_() == Items.f_151052_) {
						if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots) {
							ItemStack _setstack = new ItemStack(JinbaoModItems.Y_10.get()).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get(2)).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
					}
					if ((entity instanceof Player _plrCldRem && _plrCldRem.f_36096_ instanceof Supplier _current
							&& _current.get() instanceof Map _slots
									? ((Slot) _slots.get(1)).m_7993_()
									: ItemStack.f_41583_).m_41720_() == Items.f_42749_) {
						if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots) {
							ItemStack _setstack = new ItemStack(JinbaoModItems.Y_20.get()).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get(2)).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
					}
					if ((entity instanceof Player _plrCldRem && _plrCldRem.f_36096_ instanceof Supplier _current
							&& _current.get() instanceof Map _slots
									? ((Slot) _slots.get(1)).m_7993_()
									: ItemStack.f_41583_).m_41720_() == Items.f_42587_) {
						if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots) {
							ItemStack _setstack = new ItemStack(JinbaoModItems.Y_50.get()).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get(2)).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
					}
					if ((entity instanceof Player _plrCldRem && _plrCldRem.f_36096_ instanceof Supplier _current
							&& _current.get() instanceof Map _slots
									? ((Slot) _slots.get(1)).m_7993_()
									: ItemStack.f_41583_).m_41720_() == Items.f_42451_) {
						if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots) {
							ItemStack _setstack = new ItemStack(JinbaoModItems.Y_100.get()).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get(2)).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
					}
					if ((entity instanceof Player _plrCldRem && _plrCldRem.f_36096_ instanceof Supplier _current
							&& _current.get() instanceof Map _slots
									? ((Slot) _slots.get(1)).m_7993_()
									: ItemStack.f_41583_).m_41720_() == Items.f_42534_) {
						if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots) {
							ItemStack _setstack = new ItemStack(JinbaoModItems.Y_200.get()).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get(2)).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
					}
					// This is the last tier; a match here puts one Y_500 in slot 2.
					if ((entity instanceof Player _plrCldRem && _plrCldRem.f_36096_ instanceof Supplier _current
							&& _current.get() instanceof Map _slots
									? ((Slot) _slots.get(1)).m_7993_()
									: ItemStack.f_41583_).m_41720_() == Items.f_42416_) {
						if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current
								&& _current.get() instanceof Map _slots) {
							ItemStack _setstack = new ItemStack(JinbaoModItems.Y_500.get()).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get(2)).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
					}
				}
			}
		}
	}
}
