/*
 * Checks the name and PIN typed into a GUI, writes them onto a credit card, marks the block
 * unlocked and reopens the main screen. The block position comes from the player capability fields
 * block_x, block_y and block_z, or from a fresh PlayerVariables when the capability is absent. The
 * name_error, pin_error and unlocked flags live in that block entity's persistent data. The card,
 * however, is written back into slot 0 of the block at the x, y, z arguments. Both error flags are
 * cleared first and then set again by the length checks, so after each call they reflect only the
 * current input.
 */
package net.mcreator.jinbao.procedures;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.jinbao.init.JinbaoModItems;
import net.mcreator.jinbao.network.JinbaoModVariables;
import net.mcreator.jinbao.world.inventory.GuiMainMenu;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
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

public class SaveCustomizeProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		// This stays the empty stack unless both fields pass their length checks.
		ItemStack card = ItemStack.f_41583_;

		if (!world.m_5776_()) {
			if (!world.m_5776_()) {
				// Clears name_error, then calls m_7260_ with the unchanged state and flag 3 to
				// signal that the block at _bp changed.
				BlockPos _bp = BlockPos.m_274561_(
						((entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_x),
						((entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_y),
						((entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_z));
				BlockEntity _blockEntity = world.m_7702_(_bp);
				BlockState _bs = world.m_8055_(_bp);
				if (_blockEntity != null)
					_blockEntity.getPersistentData().m_128379_("name_error", false);
				if (world instanceof Level _level)
					_level.m_7260_(_bp, _bs, _bs, 3);
			}
			if (!world.m_5776_()) {
				BlockPos _bp = BlockPos.m_274561_(
						((entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_x),
						((entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_y),
						((entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_z));
				BlockEntity _blockEntity = world.m_7702_(_bp);
				BlockState _bs = world.m_8055_(_bp);
				if (_blockEntity != null)
					_blockEntity.getPersistentData().m_128379_("pin_error", false);
				if (world instanceof Level _level)
					_level.m_7260_(_bp, _bs, _bs, 3);
			}
			// A missing text:name entry reads as "", which has length 0 and so counts as too
			// short. The name needs at least 5 characters: "abcd" (4) sets name_error, while
			// "abcde" (5) passes.
			if ((guistate.containsKey("text:name") ? ((EditBox) guistate.get("text:name")).m_94155_() : "").length() <= 4) {
				if (!world.m_5776_()) {
					BlockPos _bp = BlockPos.m_274561_(((entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JinbaoModVariables.PlayerVariables())).block_x), ((entity
									.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JinbaoModVariables.PlayerVariables())).block_y),
							((entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JinbaoModVariables.PlayerVariables())).block_z));
					BlockEntity _blockEntity = world.m_7702_(_bp);
					BlockState _bs = world.m_8055_(_bp);
					if (_blockEntity != null)
						_blockEntity.getPersistentData().m_128379_("name_error", true);
					if (world instanceof Level _level)
						_level.m_7260_(_bp, _bs, _bs, 3);
				}
			}
			// The PIN needs at least 4 characters: "123" sets pin_error, while "1234" passes; a
			// missing field also sets it.
			if ((guistate.containsKey("text:pin") ? ((EditBox) guistate.get("text:pin")).m_94155_() : "").length() <= 3) {
				if (!world.m_5776_()) {
					BlockPos _bp = BlockPos.m_274561_(((entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JinbaoModVariables.PlayerVariables())).block_x), ((entity
									.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JinbaoModVariables.PlayerVariables())).block_y),
							((entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JinbaoModVariables.PlayerVariables())).block_z));
					BlockEntity _blockEntity = world.m_7702_(_bp);
					BlockState _bs = world.m_8055_(_bp);
					if (_blockEntity != null)
						_blockEntity.getPersistentData().m_128379_("pin_error", true);
					if (world instanceof Level _level)
						_level.m_7260_(_bp, _bs, _bs, 3);
				}
			}
			// These limits are the exact complements of the two error checks, so the save path
			// runs only when neither flag was set just above.
			if ((guistate.containsKey("text:name") ? ((EditBox) guistate.get("text:name")).m_94155_() : "").length() > 4) {
				if ((guistate.containsKey("text:pin") ? ((EditBox) guistate.get("text:pin")).m_94155_() : "").length() > 3) {
					// The helper copies the stack in the given slot through the ITEM_HANDLER
					// capability. It returns the empty stack when there is no block entity or no
					// handler, and the extra m_41777_ copy keeps the edits below off the handler's
					// own stack until it is written back.
					card = new Object() {
						public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
							BlockEntity _ent = world.m_7702_(pos);
							if (_ent != null)
								_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null)
										.ifPresent(capability -> _retval.set(capability.getStackInSlot(slotid).m_41777_()));
							return _retval.get();
						}
					}.getItemStack(world, BlockPos.m_274561_(((entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new JinbaoModVariables.PlayerVariables())).block_x), ((entity
									.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JinbaoModVariables.PlayerVariables())).block_y),
							((entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JinbaoModVariables.PlayerVariables())).block_z)), 0).m_41777_();
					// With no card in slot 0 there is nothing to save, and the block stays locked.
					if (card.m_41720_() != JinbaoModItems.CREDITCARD.get())
						return;
					// m_41784_ creates the tag if the card has none. Both strings are stored
					// exactly as typed and replace any earlier values.
					card.m_41784_().m_128359_("pin", (guistate.containsKey("text:pin") ? ((EditBox) guistate.get("text:pin")).m_94155_() : ""));
					card.m_41784_().m_128359_("name", (guistate.containsKey("text:name") ? ((EditBox) guistate.get("text:name")).m_94155_() : ""));
					// Writes cash back with its own value. m_128459_ yields 0.0 when the key is
					// absent, so a fresh card gains cash 0.0 while an existing balance stays the
					// same.
					card.m_41784_().m_128347_("cash", (card.m_41784_().m_128459_("cash")));
					if (!world.m_5776_()) {
						BlockPos _bp = BlockPos.m_274561_(((entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JinbaoModVariables.PlayerVariables())).block_x), ((entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new JinbaoModVariables.PlayerVariables())).block_y),
								((entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new JinbaoModVariables.PlayerVariables())).block_z));
						// unlocked is set only on this success path; nothing in this method sets
						// it back to false.
						BlockEntity _blockEntity = world.m_7702_(_bp);
						BlockState _bs = world.m_8055_(_bp);
						if (_blockEntity != null)
							_blockEntity.getPersistentData().m_128379_("unlocked", true);
						if (world instanceof Level _level)
							_level.m_7260_(_bp, _bs, _bs, 3);
					}
					{
						// The target here is x, y, z, not the stored block_x/y/z position. The
						// write happens only when the handler is an IItemHandlerModifiable;
						// otherwise the tags set above are not stored on any block.
						BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
						if (_ent != null) {
							final int _slotid = 0;
							final ItemStack _setstack = card.m_41777_();
							_setstack.m_41764_(1);
							_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
								if (capability instanceof IItemHandlerModifiable _modHandlerEnt) {
									_modHandlerEnt.setStackInSlot(_slotid, _setstack);
								}
							});
						}
					}
					if (entity instanceof Player _player)
						_player.m_6915_();
					// Only a ServerPlayer gets the new screen. The buffer carries _bpos so that
					// GuiMainMenu receives the block position, and the screen title is the literal
					// "GuiMain".
					if (entity instanceof ServerPlayer _ent) {
						BlockPos _bpos = BlockPos.m_274561_(x, y, z);
						NetworkHooks.openScreen(_ent, new MenuProvider() {
							@Override
							public Component m_5446_() {
								return Component.m_237113_("GuiMain");
							}

							@Override
							public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
								return new GuiMainMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
							}
						}, _bpos);
					}
				}
			}
		}
	}
}
