/*
 * Handles a withdrawal request on the server. It reads the amount typed into the screen's amount
 * field and checks it against fixed limits and the "cash" stored on the card in slot 0 of the
 * block whose position is kept in the player's variables. On failure it sets that block's
 * "ammount_error" flag. On success it drops currency items at (x, y, z), lowers the card's stored
 * cash, marks the block "unlocked", writes the card into slot 0 of the block at (x, y, z), then
 * closes and reopens the withdraw menu. Each flag change is followed by a block update for that
 * position.
 */
package net.mcreator.jinbao.procedures;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.jinbao.init.JinbaoModItems;
import net.mcreator.jinbao.network.JinbaoModVariables;
import net.mcreator.jinbao.world.inventory.GuiWithdrawMenu;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.network.NetworkHooks;

/**
 * Has no fields; all work happens in the one static entry point.
 */
public class WithdrawCashProcedure {
	/**
	 * guistate maps widget keys to the open screen's widgets, and the "text:ammount" entry must be
	 * an EditBox or the cast throws. A null entity or null guistate makes the call return at once.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		// Stays empty unless the payout path runs, which replaces it with a copy of the card.
		ItemStack card = ItemStack.f_41583_;
		// ammount holds the remainder still to be paid out, and difference holds the value paid in
		// the current denomination.
		double ammount = 0;
		double difference = 0;
		// Nothing happens on the client side; the whole request is handled only where the level is
		// not client-side.
		if (!world.m_5776_()) {
			if (!world.m_5776_()) {
				// The block is found from the block_x/y/z stored in the player's capability, not
				// from x, y, z. If the capability is missing, a fresh PlayerVariables supplies its
				// default coordinates.
				BlockPos _bp = BlockPos.m_274561_((entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_x,
						(entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_y,
						(entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_z);
				BlockEntity _blockEntity = world.m_7702_(_bp);
				BlockState _bs = world.m_8055_(_bp);
				// Clears the error flag first, so a flag left by an earlier failed attempt does
				// not remain after this request passes.
				if (_blockEntity != null)
					_blockEntity.getPersistentData().m_128379_("ammount_error", false);
				// Passes the same state as old and new with flag 3, which sends a block update to
				// clients and neighbours without changing the block.
				if (world instanceof Level _level)
					_level.m_7260_(_bp, _bs, _bs, 3);
			}
			// The request is rejected if the amount is above 100000, below 1, or above the card's
			// stored cash. For example, 250 against a card holding 200 fails the third test, and
			// 100000 itself is allowed.
			if ((new Object() {
				// Blank or unparseable text gives 0, so an empty field always fails the "below 1"
				// test.
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert(guistate.containsKey("text:ammount") ? ((EditBox) guistate.get("text:ammount")).m_94155_() : "")) > 100000 || (new Object() {
				double convert(String s) {
					try {
						return Double.parseDouble(s.trim());
					} catch (Exception e) {
					}
					return 0;
				}
			}.convert(guistate.containsKey("text:ammount") ? ((EditBox) guistate.get("text:ammount")).m_94155_() : "")) < 1
					|| (new Object() {
						// Returns a copy of the stack in the given slot, so reading it leaves the
						// block's contents untouched. It returns an empty stack when there is no
						// block entity or no item handler.
						public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
							BlockEntity _ent = world.m_7702_(pos);
							if (_ent != null)
								_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
							return _retval.get();
						}
					}
							.getItemStack(world,
									BlockPos.m_274561_((entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_x,
											(entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY,
													null).orElse(new JinbaoModVariables.PlayerVariables())).block_y,
											(entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_z),
									0)
							.m_41784_().m_128459_("cash") < (new Object() {
								double convert(String s) {
									try {
										return Double.parseDouble(s.trim());
									} catch (Exception e) {
									}
									return 0;
								}
							}.convert(guistate.containsKey("text:ammount") ? ((EditBox) guistate.get("text:ammount")).m_94155_() : "")))) {
				// Setting the error flag is the only effect of a rejected request; no items are
				// spawned and the card is not changed.
				if (!world.m_5776_()) {
					BlockPos _bp = BlockPos.m_274561_((entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_x,
							(entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_y,
							(entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_z);
					BlockEntity _blockEntity = world.m_7702_(_bp);
					BlockState _bs = world.m_8055_(_bp);
					if (_blockEntity != null)
						_blockEntity.getPersistentData().m_128379_("ammount_error", true);
					if (world instanceof Level _level)
						_level.m_7260_(_bp, _bs, _bs, 3);
				}
			} else {
				// Input must also be digits only. Text like "12.5" or " 50" passes the numeric
				// checks, because convert trims and parses decimals, but fails this regex (which
				// is applied untrimmed) and ends in the error branch below.
				if ((guistate.containsKey("text:ammount") ? ((EditBox) guistate.get("text:ammount")).m_94155_() : "").matches("^\\d+$") && !(guistate.containsKey("text:ammount") ? ((EditBox) guistate.get("text:ammount")).m_94155_() : "").strip()
						.equals("")) {
					ammount = ((new Object() {
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}.convert(guistate.containsKey("text:ammount") ? ((EditBox) guistate.get("text:ammount")).m_94155_() : "")));
					difference = 0;
					// Denominations are paid greedily from 500 down to 1. For example, 1789 gives
					// 3×500, 1×200, 0×100, 1×50, 1×20, 1×10, 1×5 and 4×1, twelve items in all.
					for (int index0 = 0; index0 < (int) (ammount / 500); index0++) {
						// Items spawn only in a ServerLevel, but difference still grows, so the
						// remainder is reduced either way.
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(JinbaoModItems.Y_500.get()));
							// A 10-tick pickup delay stops the dropped item from being collected
							// the moment it appears.
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
						difference = difference + 500;
					}
					// Leaves only the part below 500 for the 200 loop, and each later step does
					// the same for its own denomination.
					ammount = ammount - difference;
					difference = 0;
					for (int index1 = 0; index1 < (int) (ammount / 200); index1++) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(JinbaoModItems.Y_200.get()));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
						difference = difference + 200;
					}
					ammount = ammount - difference;
					difference = 0;
					for (int index2 = 0; index2 < (int) (ammount / 100); index2++) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(JinbaoModItems.Y_100.get()));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
						difference = difference + 100;
					}
					ammount = ammount - difference;
					difference = 0;
					for (int index3 = 0; index3 < (int) (ammount / 50); index3++) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(JinbaoModItems.Y_50.get()));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
						difference = difference + 50;
					}
					ammount = ammount - difference;
					difference = 0;
					for (int index4 = 0; index4 < (int) (ammount / 20); index4++) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(JinbaoModItems.Y_20.get()));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
						difference = difference + 20;
					}
					ammount = ammount - difference;
					difference = 0;
					for (int index5 = 0; index5 < (int) (ammount / 10); index5++) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(JinbaoModItems.Y_10.get()));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
						difference = difference + 10;
					}
					ammount = ammount - difference;
					difference = 0;
					for (int index6 = 0; index6 < (int) (ammount / 5); index6++) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(JinbaoModItems.Y_5.get()));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
						difference = difference + 5;
					}
					ammount = ammount - difference;
					difference = 0;
					// Dividing by 1 takes whatever is left, so for digit-only input the remainder
					// reaches 0 here.
					for (int index7 = 0; index7 < (int) (ammount / 1); index7++) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(JinbaoModItems.Y_1.get()));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
						difference = difference + 1;
					}
					ammount = ammount - difference;
					// The card is read from slot 0 of the player-stored block and copied once
					// more, so the edits below work on a separate stack.
					card = (new Object() {
						public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
							BlockEntity _ent = world.m_7702_(pos);
							if (_ent != null)
								_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
							return _retval.get();
						}
					}.getItemStack(world,
							BlockPos.m_274561_((entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_x,
									(entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_y,
									(entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_z),
							0)).m_41777_();
					card.m_41784_().m_128359_("pin", card.m_41784_().m_128461_("pin"));
					card.m_41784_().m_128359_("name", card.m_41784_().m_128461_("name"));
					// Subtracts the amount parsed again from the field, not ammount, which is 0 by
					// this point. For example, cash 1000 minus 1789 is not possible because of the
					// earlier check; cash 2000 minus 1789 leaves 211.
					card.m_41784_().m_128347_("cash", (card.m_41784_().m_128459_("cash")) - (new Object() {
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							return 0;
						}
					}
							.convert(guistate.containsKey("text:ammount") ? ((EditBox) guistate.get("text:ammount")).m_94155_() : "")));
					{
						// Marks the player-stored block "unlocked" and sends a block update, in
						// the same way as the error flag.
						if (!world.m_5776_()) {
							BlockPos _bp = BlockPos.m_274561_((entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_x,
									(entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_y,
									(entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_z);
							BlockEntity _blockEntity = world.m_7702_(_bp);
							BlockState _bs = world.m_8055_(_bp);
							if (_blockEntity != null)
								_blockEntity.getPersistentData().m_128379_("unlocked", true);
							if (world instanceof Level _level)
								_level.m_7260_(_bp, _bs, _bs, 3);
						}
					}
					{
						// The updated card goes to slot 0 of the block at x, y, z with its count
						// forced to 1. The write is skipped when that block has no item handler or
						// its handler is not modifiable.
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							int _slotid = 0;
							ItemStack _setstack = card.m_41777_();
							_setstack.m_41764_(1);
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
								if (capability instanceof IItemHandlerModifiable _modHandlerSet)
									_modHandlerSet.setStackInSlot(_slotid, _setstack);
							});
						}
					}
					// The current container is closed before the withdraw menu opens again, so the
					// new menu is built from the updated block state.
					if (entity instanceof Player _player)
						_player.m_6915_();
					if (entity instanceof ServerPlayer _ent) {
						BlockPos _bpos = BlockPos.m_274561_(x, y, z);
						// The third argument writes _bpos into the packet sent to the client, so
						// the client-side menu is built for the same position.
						NetworkHooks.openScreen(_ent, new MenuProvider() {
							@Override
							public Component m_5446_() {
								return Component.m_237113_("GuiWithdraw");
							}

							@Override
							public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
								// On the server, the menu gets its own buffer holding only the
								// block position, matching what the client receives.
								return new GuiWithdrawMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
							}
						}, _bpos);
					}
				} else {
					// Reached when the text is not purely digits; only the error flag is set, and
					// no cash or items change.
					if (!world.m_5776_()) {
						BlockPos _bp = BlockPos.m_274561_((entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_x,
								(entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_y,
								(entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_z);
						BlockEntity _blockEntity = world.m_7702_(_bp);
						BlockState _bs = world.m_8055_(_bp);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().m_128379_("ammount_error", true);
						if (world instanceof Level _level)
							_level.m_7260_(_bp, _bs, _bs, 3);
					}
				}
			}
		}
	}
}
