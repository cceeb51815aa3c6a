/*
 * Moves banknotes from a menu into a credit card. With the card in slot 0 of the player's open
 * menu, slots 8 and 9 (500s) and slots 1 to 7 (200, 100, 50, 20, 10, 5 and 1) are each checked
 * against their note item. On a match, the slot's count times that face value is added to the
 * card's "cash" tag and the slot is emptied. The card stack in slot 0 is read again for every
 * step, so each addition builds on the total left by the one before. Every slot is reached the
 * same way: the player's current menu must be a Supplier whose get() returns a Map keyed by slot
 * index.
 */
package net.mcreator.jinbao.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.jinbao.init.JinbaoModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

/**
 * Keeps no state between calls; everything the deposit needs is read again from the player's menu
 * and the card's tag on each call.
 */
public class DepositCashProcedure {
	/**
	 * Does nothing for a null entity, on the client side, or without a credit card in slot 0. A
	 * non-player, or a player whose open menu does not expose a slot map, reads as empty stacks, so
	 * no card is found and nothing is deposited.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Runs only on the logical server, so the card tag and the slot contents change once,
		// where they are authoritative, and only with a card in slot 0 to take the notes.
		if (!world.m_5776_() && (entity instanceof Player _plrCldCard && _plrCldCard.f_36096_ instanceof Supplier _spsCard && _spsCard.get() instanceof Map _sltCard
				? ((Slot) _sltCard.get(0)).m_7993_()
				: ItemStack.f_41583_).m_41720_() == JinbaoModItems.CREDITCARD.get()) {
			// Each note slot adds count times its face value to the "cash" tag of the card in slot 0, then is cleared
			if ((entity instanceof Player _plrCldRem0 && _plrCldRem0.f_36096_ instanceof Supplier _sps && _sps.get() instanceof Map _slt
					? ((Slot) _slt.get(8)).m_7993_()
					: ItemStack.f_41583_).m_41720_() == JinbaoModItems.Y_500.get()) {
				(entity instanceof Player _plrCldRem0 && _plrCldRem0.f_36096_ instanceof Supplier _sps && _sps.get() instanceof Map _slt
						? ((Slot) _slt.get(0)).m_7993_()
						: ItemStack.f_41583_).m_41784_().m_128347_("cash",
								(new Object() {
									// Reads the stack count in slot sltid of the player's open
									// menu, or 0 when the entity is not a player or the menu has
									// no slot map; here sltid is 8, so 3 notes give 3 × 500 = 1500
									// before the card's old cash is added.
									public int getAmount(int sltid) {
										if (entity instanceof Player) {
											Player _plr = (Player) entity;
											if (_plr.f_36096_ instanceof Supplier _smenu && _smenu.get() instanceof Map _slots) {
												ItemStack _itemstack = ((Slot) _slots.get(sltid)).m_7993_();
												if (_itemstack != null)
													return _itemstack.m_41613_();
											}
										}
										// The 0 fallback makes the product count × value zero, so
										// the tag is rewritten with its old total rather than the
										// call failing.
										return 0;
									}
								}.getAmount(8)) * 500
										+ (entity instanceof Player _plrCldRem1 && _plrCldRem1.f_36096_ instanceof Supplier _sps1
												&& _sps1.get() instanceof Map _slt1 ? ((Slot) _slt1.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
												.m_128459_("cash"));
				// Cleared only after the tag write above, because getAmount reads the count from
				// this very slot, so emptying it first would deposit 0 while still removing the
				// notes; example: card at 100 and 3 notes here give 3 × 500 + 100 = 1600, and then
				// slot 8 is empty.
				if (entity instanceof Player _playerHasItem && _playerHasItem.f_36096_ instanceof Supplier menu && menu.get() instanceof Map _slots) {
					((Slot) _slots.get(8)).m_5852_(ItemStack.f_41583_);
					// Broadcasts the menu's changed slots so the player's client sees the emptied
					// slot.
					_playerHasItem.f_36096_.m_38946_();
				}
			}
			// Slot 9 is a second 500 slot and reads the card total left by slot 8, so with 2 notes
			// here the 1600 above becomes 2 × 500 + 1600 = 2600.
			if ((entity instanceof Player _plrCldRem0 && _plrCldRem0.f_36096_ instanceof Supplier _sps && _sps.get() instanceof Map _slt
					? ((Slot) _slt.get(9)).m_7993_()
					: ItemStack.f_41583_).m_41720_() == JinbaoModItems.Y_500.get()) {
				(entity instanceof Player _plrCldRem0 && _plrCldRem0.f_36096_ instanceof Supplier _sps && _sps.get() instanceof Map _slt
						? ((Slot) _slt.get(0)).m_7993_()
						: ItemStack.f_41583_).m_41784_().m_128347_("cash",
								(new Object() {
									// Same count lookup, pointed at slot 9; it runs before slot 9
									// is cleared below, so it sees the real count.
									public int getAmount(int sltid) {
										if (entity instanceof Player) {
											Player _plr = (Player) entity;
											if (_plr.f_36096_ instanceof Supplier _smenu && _smenu.get() instanceof Map _slots) {
												ItemStack _itemstack = ((Slot) _slots.get(sltid)).m_7993_();
												if (_itemstack != null)
													return _itemstack.m_41613_();
											}
										}
										return 0;
									}
								}.getAmount(9)) * 500
										+ (entity instanceof Player _plrCldRem1 && _plrCldRem1.f_36096_ instanceof Supplier _sps1
												&& _sps1.get() instanceof Map _slt1 ? ((Slot) _slt1.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
												.m_128459_("cash"));
				if (entity instanceof Player _playerHasItem && _playerHasItem.f_36096_ instanceof Supplier menu && menu.get() instanceof Map _slots) {
					((Slot) _slots.get(9)).m_5852_(ItemStack.f_41583_);
					_playerHasItem.f_36096_.m_38946_();
				}
			}
			// From here slots 1 to 7 each take one denomination, falling from 200 to 1; a slot
			// holding any other item, or nothing, is left untouched and adds nothing to the card.
			if ((entity instanceof Player _plrCldRem0 && _plrCldRem0.f_36096_ instanceof Supplier _sps && _sps.get() instanceof Map _slt
					? ((Slot) _slt.get(1)).m_7993_()
					: ItemStack.f_41583_).m_41720_() == JinbaoModItems.Y_200.get()) {
				(entity instanceof Player _plrCldRem0 && _plrCldRem0.f_36096_ instanceof Supplier _sps && _sps.get() instanceof Map _slt
						? ((Slot) _slt.get(0)).m_7993_()
						: ItemStack.f_41583_).m_41784_().m_128347_("cash",
								(new Object() {
									public int getAmount(int sltid) {
										if (entity instanceof Player) {
											Player _plr = (Player) entity;
											if (_plr.f_36096_ instanceof Supplier _smenu && _smenu.get() instanceof Map _slots) {
												ItemStack _itemstack = ((Slot) _slots.get(sltid)).m_7993_();
												if (_itemstack != null)
													return _itemstack.m_41613_();
											}
										}
										return 0;
									}
								}.getAmount(1)) * 200
										+ (entity instanceof Player _plrCldRem1 && _plrCldRem1.f_36096_ instanceof Supplier _sps1
												&& _sps1.get() instanceof Map _slt1 ? ((Slot) _slt1.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
												.m_128459_("cash"));
				if (entity instanceof Player _playerHasItem && _playerHasItem.f_36096_ instanceof Supplier menu && menu.get() instanceof Map _slots) {
					((Slot) _slots.get(1)).m_5852_(ItemStack.f_41583_);
					_playerHasItem.f_36096_.m_38946_();
				}
			}
			// Slot 2 takes 100s: 4 notes on a card holding 2600 give 4 × 100 + 2600 = 3000.
			if ((entity instanceof Player _plrCldRem0 && _plrCldRem0.f_36096_ instanceof Supplier _sps && _sps.get() instanceof Map _slt
					? ((Slot) _slt.get(2)).m_7993_()
					: ItemStack.f_41583_).m_41720_() == JinbaoModItems.Y_100.get()) {
				(entity instanceof Player _plrCldRem0 && _plrCldRem0.f_36096_ instanceof Supplier _sps && _sps.get() instanceof Map _slt
						? ((Slot) _slt.get(0)).m_7993_()
						: ItemStack.f_41583_).m_41784_().m_128347_("cash",
								(new Object() {
									public int getAmount(int sltid) {
										if (entity instanceof Player) {
											Player _plr = (Player) entity;
											if (_plr.f_36096_ instanceof Supplier _smenu && _smenu.get() instanceof Map _slots) {
												ItemStack _itemstack = ((Slot) _slots.get(sltid)).m_7993_();
												if (_itemstack != null)
													return _itemstack.m_41613_();
											}
										}
										return 0;
									}
								}.getAmount(2)) * 100
										+ (entity instanceof Player _plrCldRem1 && _plrCldRem1.f_36096_ instanceof Supplier _sps1
												&& _sps1.get() instanceof Map _slt1 ? ((Slot) _slt1.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
												.m_128459_("cash"));
				if (entity instanceof Player _playerHasItem && _playerHasItem.f_36096_ instanceof Supplier menu && menu.get() instanceof Map _slots) {
					((Slot) _slots.get(2)).m_5852_(ItemStack.f_41583_);
					_playerHasItem.f_36096_.m_38946_();
				}
			}
			// Slot 3 takes 50s; the product is an int and its sum with the stored cash is a
			// double, which is what goes back into the tag.
			if ((entity instanceof Player _plrCldRem0 && _plrCldRem0.f_36096_ instanceof Supplier _sps && _sps.get() instanceof Map _slt
					? ((Slot) _slt.get(3)).m_7993_()
					: ItemStack.f_41583_).m_41720_() == JinbaoModItems.Y_50.get()) {
				(entity instanceof Player _plrCldRem0 && _plrCldRem0.f_36096_ instanceof Supplier _sps && _sps.get() instanceof Map _slt
						? ((Slot) _slt.get(0)).m_7993_()
						: ItemStack.f_41583_).m_41784_().m_128347_("cash",
								(new Object() {
									public int getAmount(int sltid) {
										if (entity instanceof Player) {
											Player _plr = (Player) entity;
											if (_plr.f_36096_ instanceof Supplier _smenu && _smenu.get() instanceof Map _slots) {
												ItemStack _itemstack = ((Slot) _slots.get(sltid)).m_7993_();
												if (_itemstack != null)
													return _itemstack.m_41613_();
											}
										}
										return 0;
									}
								}.getAmount(3)) * 50
										+ (entity instanceof Player _plrCldRem1 && _plrCldRem1.f_36096_ instanceof Supplier _sps1
												&& _sps1.get() instanceof Map _slt1 ? ((Slot) _slt1.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
												.m_128459_("cash"));
				if (entity instanceof Player _playerHasItem && _playerHasItem.f_36096_ instanceof Supplier menu && menu.get() instanceof Map _slots) {
					((Slot) _slots.get(3)).m_5852_(ItemStack.f_41583_);
					_playerHasItem.f_36096_.m_38946_();
				}
			}
			// Slot 4 takes 20s; a card with no "cash" entry yet reads 0 from it, so its first
			// deposit is just count × 20.
			if ((entity instanceof Player _plrCldRem0 && _plrCldRem0.f_36096_ instanceof Supplier _sps && _sps.get() instanceof Map _slt
					? ((Slot) _slt.get(4)).m_7993_()
					: ItemStack.f_41583_).m_41720_() == JinbaoModItems.Y_20.get()) {
				(entity instanceof Player _plrCldRem0 && _plrCldRem0.f_36096_ instanceof Supplier _sps && _sps.get() instanceof Map _slt
						? ((Slot) _slt.get(0)).m_7993_()
						: ItemStack.f_41583_).m_41784_().m_128347_("cash",
								(new Object() {
									public int getAmount(int sltid) {
										if (entity instanceof Player) {
											Player _plr = (Player) entity;
											if (_plr.f_36096_ instanceof Supplier _smenu && _smenu.get() instanceof Map _slots) {
												ItemStack _itemstack = ((Slot) _slots.get(sltid)).m_7993_();
												if (_itemstack != null)
													return _itemstack.m_41613_();
											}
										}
										return 0;
									}
								}.getAmount(4)) * 20
										+ (entity instanceof Player _plrCldRem1 && _plrCldRem1.f_36096_ instanceof Supplier _sps1
												&& _sps1.get() instanceof Map _slt1 ? ((Slot) _slt1.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
												.m_128459_("cash"));
				if (entity instanceof Player _playerHasItem && _playerHasItem.f_36096_ instanceof Supplier menu && menu.get() instanceof Map _slots) {
					((Slot) _slots.get(4)).m_5852_(ItemStack.f_41583_);
					_playerHasItem.f_36096_.m_38946_();
				}
			}
			// Slot 5 takes 10s; each step runs only when the slot's item is exactly that note
			// item, compared by reference with the registered item.
			if ((entity instanceof Player _plrCldRem0 && _plrCldRem0.f_36096_ instanceof Supplier _sps && _sps.get() instanceof Map _slt
					? ((Slot) _slt.get(5)).m_7993_()
					: ItemStack.f_41583_).m_41720_() == JinbaoModItems.Y_10.get()) {
				(entity instanceof Player _plrCldRem0 && _plrCldRem0.f_36096_ instanceof Supplier _sps && _sps.get() instanceof Map _slt
						? ((Slot) _slt.get(0)).m_7993_()
						: ItemStack.f_41583_).m_41784_().m_128347_("cash",
								(new Object() {
									public int getAmount(int sltid) {
										if (entity instanceof Player) {
											Player _plr = (Player) entity;
											if (_plr.f_36096_ instanceof Supplier _smenu && _smenu.get() instanceof Map _slots) {
												ItemStack _itemstack = ((Slot) _slots.get(sltid)).m_7993_();
												if (_itemstack != null)
													return _itemstack.m_41613_();
											}
										}
										return 0;
									}
								}.getAmount(5)) * 10
										+ (entity instanceof Player _plrCldRem1 && _plrCldRem1.f_36096_ instanceof Supplier _sps1
												&& _sps1.get() instanceof Map _slt1 ? ((Slot) _slt1.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
												.m_128459_("cash"));
				if (entity instanceof Player _playerHasItem && _playerHasItem.f_36096_ instanceof Supplier menu && menu.get() instanceof Map _slots) {
					((Slot) _slots.get(5)).m_5852_(ItemStack.f_41583_);
					_playerHasItem.f_36096_.m_38946_();
				}
			}
			// Slot 6 takes 5s, so 5 notes add 25 to the card.
			if ((entity instanceof Player _plrCldRem0 && _plrCldRem0.f_36096_ instanceof Supplier _sps && _sps.get() instanceof Map _slt
					? ((Slot) _slt.get(6)).m_7993_()
					: ItemStack.f_41583_).m_41720_() == JinbaoModItems.Y_5.get()) {
				(entity instanceof Player _plrCldRem0 && _plrCldRem0.f_36096_ instanceof Supplier _sps && _sps.get() instanceof Map _slt
						? ((Slot) _slt.get(0)).m_7993_()
						: ItemStack.f_41583_).m_41784_().m_128347_("cash",
								(new Object() {
									public int getAmount(int sltid) {
										if (entity instanceof Player) {
											Player _plr = (Player) entity;
											if (_plr.f_36096_ instanceof Supplier _smenu && _smenu.get() instanceof Map _slots) {
												ItemStack _itemstack = ((Slot) _slots.get(sltid)).m_7993_();
												if (_itemstack != null)
													return _itemstack.m_41613_();
											}
										}
										return 0;
									}
								}.getAmount(6)) * 5
										+ (entity instanceof Player _plrCldRem1 && _plrCldRem1.f_36096_ instanceof Supplier _sps1
												&& _sps1.get() instanceof Map _slt1 ? ((Slot) _slt1.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
												.m_128459_("cash"));
				// The slot is set to the empty stack, not shrunk, so the whole stack leaves
				// whatever its count.
				if (entity instanceof Player _playerHasItem && _playerHasItem.f_36096_ instanceof Supplier menu && menu.get() instanceof Map _slots) {
					((Slot) _slots.get(6)).m_5852_(ItemStack.f_41583_);
					_playerHasItem.f_36096_.m_38946_();
				}
			}
			// Slot 7 takes 1-unit notes, so its count is added without a multiplier: 7 notes on a
			// card holding 3000 give 3007.
			if ((entity instanceof Player _plrCldRem0 && _plrCldRem0.f_36096_ instanceof Supplier _sps && _sps.get() instanceof Map _slt
					? ((Slot) _slt.get(7)).m_7993_()
					: ItemStack.f_41583_).m_41720_() == JinbaoModItems.Y_1.get()) {
				(entity instanceof Player _plrCldRem0 && _plrCldRem0.f_36096_ instanceof Supplier _sps && _sps.get() instanceof Map _slt
						? ((Slot) _slt.get(0)).m_7993_()
						: ItemStack.f_41583_).m_41784_().m_128347_("cash",
								(new Object() {
									public int getAmount(int sltid) {
										if (entity instanceof Player) {
											Player _plr = (Player) entity;
											if (_plr.f_36096_ instanceof Supplier _smenu && _smenu.get() instanceof Map _slots) {
												ItemStack _itemstack = ((Slot) _slots.get(sltid)).m_7993_();
												if (_itemstack != null)
													return _itemstack.m_41613_();
											}
										}
										return 0;
									}
								}.getAmount(7)) + (entity instanceof Player _plrCldRem1 && _plrCldRem1.f_36096_ instanceof Supplier _sps1
										&& _sps1.get() instanceof Map _slt1 ? ((Slot) _slt1.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_()
												.m_128459_("cash"));
				// As in every earlier step, the slot is emptied only after its count has gone into
				// the card's total.
				if (entity instanceof Player _playerHasItem && _playerHasItem.f_36096_ instanceof Supplier menu && menu.get() instanceof Map _slots) {
					((Slot) _slots.get(7)).m_5852_(ItemStack.f_41583_);
					_playerHasItem.f_36096_.m_38946_();
				}
			}
		}
	}
}
