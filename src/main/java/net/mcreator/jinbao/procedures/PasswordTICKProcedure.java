/*
 * Keeps a masked PIN entry in step across two edit boxes in guistate: "text:pin_display" shows
 * asterisks and "text:pin" holds the digits. Each call compares the display with oldDisplay in the
 * entity's player variables, which holds the last display value it saw. A deletion trims both
 * boxes; a newly typed digit is appended and the display is re-masked. When the pin then equals
 * the "pin" string on the slot-0 stack of the block at the stored coordinates, that block entity
 * is flagged "unlocked" and the GuiMain menu opens.
 */
package net.mcreator.jinbao.procedures;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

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
import net.minecraftforge.network.NetworkHooks;

public class PasswordTICKProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		double length = 0;
		String newPin = "";
		ItemStack card = ItemStack.f_41583_;
		// Nothing runs when world.m_5776_() is true. Reads of a missing guistate key give "", so
		// an absent box counts as empty.
		if (!world.m_5776_()) {
			// A display equal to oldDisplay means nothing was edited since the last update, and
			// the whole call is skipped.
			if (!(entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).oldDisplay
					.equals((guistate.containsKey("text:pin_display") ? ((EditBox) guistate.get("text:pin_display")).m_94155_() : ""))) {
				// A shorter visible field of asterisks only means characters were deleted; both
				// oldDisplay and the hidden pin are cut to the new length. A shorter field with a
				// digit was typed over a selection; it goes below.
				if ((guistate.containsKey("text:pin_display") ? ((EditBox) guistate.get("text:pin_display")).m_94155_() : "")
						.length() < (entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).oldDisplay.length()
						&& (guistate.containsKey("text:pin_display") ? ((EditBox) guistate.get("text:pin_display")).m_94155_() : "").matches("^\\**$")) {
					{
						// The trimmed and masked oldDisplay becomes the new display value.
						// Example: oldDisplay "**3" and display "*" give "*"; an emptied display
						// gives "".
						String _setval = (entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).oldDisplay
								.substring(0,
										(guistate.containsKey("text:pin_display") ? ((EditBox) guistate.get("text:pin_display")).m_94155_() : "")
												.length())
								.replaceAll(".", "*");
						// The statements below read oldDisplay back through getCapability, so they
						// see this value only while the capability is present.
						entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.oldDisplay = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (guistate.get("text:pin_display") instanceof EditBox _tf)
						_tf.m_94144_((entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).oldDisplay);
					// The pin is cut to the display length, e.g. pin "123" with display "**"
					// becomes "12". An already empty pin is simply set to "".
					if ((guistate.containsKey("text:pin") ? ((EditBox) guistate.get("text:pin")).m_94155_() : "").length() > 0) {
						if (guistate.get("text:pin") instanceof EditBox _tf)
							_tf.m_94144_(
									(guistate.containsKey("text:pin") ? ((EditBox) guistate.get("text:pin")).m_94155_() : "").substring(
											0, (guistate.containsKey("text:pin_display") ? ((EditBox) guistate.get("text:pin_display")).m_94155_() : "")
													.length()));
					} else {
						if (guistate.get("text:pin") instanceof EditBox _tf)
							_tf.m_94144_("");
					}
				} else {
					// The slot-0 stack of the stored block is taken before any digit check and is
					// used only in the match test below; it is the f_41583_ default when there is
					// no block entity or item handler.
					card = new Object() {
						public ItemStack getItemStack(LevelAccessor world, BlockPos pos, int slotid) {
							AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
							BlockEntity _ent = world.m_7702_(pos);
							if (_ent != null)
								_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
									_retval.set(capability.getStackInSlot(slotid).m_41777_());
								});
							return _retval.get();
						}
					}.getItemStack(world,
							BlockPos.m_274561_((entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_x,
									(entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_y,
									(entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_z),
							0).m_41777_();
					// Here the visible field is longer, or holds a digit, or is equal in length but
					// different, so a new character may have been typed.
					length = (guistate.containsKey("text:pin_display") ? ((EditBox) guistate.get("text:pin_display")).m_94155_() : "").length();
					// Equal lengths skip every update, so a same-length edit such as "*5" over
					// "**" stays on screen and oldDisplay keeps its old value.
					if (length != (entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).oldDisplay.length()) {
						if (length > 0) {
							// newPin starts as the current pin, so a rejected character leaves the
							// pin unchanged and the re-mask at the end restores the display: pin
							// "12" with display "**a" goes back to "**".
							newPin = (guistate.containsKey("text:pin") ? ((EditBox) guistate.get("text:pin")).m_94155_() : "");
							// Taken together, the two matches accept the last character only when
							// it is an ASCII digit 0 to 9.
							if ((guistate.containsKey("text:pin_display") ? ((EditBox) guistate.get("text:pin_display")).m_94155_() : "").substring((int) (length - 1), (int) length)
									.matches("^\\d*$")
									&& (guistate.containsKey("text:pin_display") ? ((EditBox) guistate.get("text:pin_display")).m_94155_() : "")
											.substring((int) (length - 1), (int) length).matches("^[^*]$")) {
								// Puts that digit after the pin's digits under the asterisks before
								// it, e.g. pin "12" with display "**3" becomes "123", and pin "1235"
								// with "4" typed over all of "****" becomes "4".
								newPin = ((guistate.containsKey("text:pin") ? ((EditBox) guistate.get("text:pin")).m_94155_() : "").substring(0,
										(int) Math.min((guistate.containsKey("text:pin") ? ((EditBox) guistate.get("text:pin")).m_94155_() : "").length(), length - 1))
										+ (guistate.containsKey("text:pin_display") ? ((EditBox) guistate.get("text:pin_display")).m_94155_() : "").substring((int) (length - 1), (int) length)
												.strip());
								{
									// oldDisplay keeps the raw display with the digit unmasked,
									// e.g. "**3". After the re-mask below, the next call sees
									// "***", which has the same length, so that call changes
									// nothing.
									String _setval = (guistate.containsKey("text:pin_display") ? ((EditBox) guistate.get("text:pin_display")).m_94155_() : "");
									entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.oldDisplay = _setval;
										capability.syncPlayerVariables(entity);
									});
								}
								// The hidden pin box is updated before the match test, whether or
								// not the pin matches.
								if (guistate.get("text:pin") instanceof EditBox _tf)
									_tf.m_94144_(newPin);
								// When there is a card and the typed pin matches its "pin" tag, the
								// block is marked unlocked and the main screen opens.
								if (!card.m_41619_() && card.m_41784_().m_128461_("pin").equals(newPin)) {
									if (!world.m_5776_()) {
										// The "unlocked" flag goes on the block at the stored
										// coordinates, which need not be the x, y, z position used
										// for the menu below.
										BlockPos _pos = BlockPos.m_274561_((entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_x,
												(entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_y,
												(entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_z);
										BlockEntity _bs = world.m_7702_(_pos);
										BlockState _bso = world.m_8055_(_pos);
										if (_bs != null)
											_bs.getPersistentData().m_128379_("unlocked", true);
										// m_7260_ gets the same state as both old and new value,
										// with flag 3, and only when the world is a Level.
										if (world instanceof Level _level)
											_level.m_7260_(_pos, _bso, _bso, 3);
									}
									// m_6915_ runs on any Player before GuiMain opens for a
									// ServerPlayer.
									if (entity instanceof Player _serverPlayer)
										_serverPlayer.m_6915_();
									if (entity instanceof ServerPlayer _ent) {
										// The main menu's position comes from the x, y, z
										// arguments, not from the stored block coordinates.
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
						// Each character of newPin becomes "*", e.g. "123" shows as "***". This
						// runs whenever the lengths differ, after an accepted digit and after a
						// rejected character alike.
						if (guistate.get("text:pin_display") instanceof EditBox _tf)
							_tf.m_94144_(newPin.replaceAll(".", "*"));
					}
				}
			}
		}
	}
}
