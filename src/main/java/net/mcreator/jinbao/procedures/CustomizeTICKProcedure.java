/*
 * Keeps a name field and a masked PIN entry in step, using the EditBox widgets that guistate holds
 * under "text:name", "text:pin" and "text:pin_display". The name is cut to 17 characters. Then,
 * unless the block entity at the player's stored block position has "visible_toggle" set, the call
 * compares the display with the capability's oldDisplay, the display text last accepted. It uses
 * the difference to tell a deletion from a typed digit, updates the hidden "text:pin" field,
 * stores the new oldDisplay and syncs it, and redraws the display as asterisks.
 */
package net.mcreator.jinbao.procedures;

import java.util.HashMap;

import net.mcreator.jinbao.network.JinbaoModVariables;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class CustomizeTICKProcedure {
	public static void execute(LevelAccessor world, Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		// length holds the display's character count as a double, which is why the substring calls
		// cast it to int.
		double length = 0;
		String newPin = "";
		if (!world.m_5776_()) {
			// Name text over 17 characters is cut to its first 17, e.g. 20 characters become 17;
			// shorter text is left alone.
			if ((guistate.containsKey("text:name") ? ((EditBox) guistate.get("text:name")).m_94155_() : "").length() > 17) {
				if (guistate.get("text:name") instanceof EditBox _tf)
					_tf.m_94144_((guistate.containsKey("text:name") ? ((EditBox) guistate.get("text:name")).m_94155_() : "").substring(0, 17));
			}
			// The helper reads a boolean tag from the block entity at pos and gives false when
			// none is there, so a missing block entity counts as the toggle being off. The branch
			// also needs the display to differ from oldDisplay, so an unchanged display does
			// nothing.
			if (!new Object() {
				public boolean getValue(LevelAccessor world, BlockPos pos, String tag) {
					BlockEntity blockEntity = world.m_7702_(pos);
					if (blockEntity != null)
						return blockEntity.getPersistentData().m_128471_(tag);
					return false;
				}
			}.getValue(world,
					BlockPos.m_274561_(
							(entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_x,
							(entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_y,
							(entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).block_z),
					"visible_toggle") && !(entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).oldDisplay
							.equals((guistate.containsKey("text:pin_display") ? ((EditBox) guistate.get("text:pin_display")).m_94155_() : ""))) {
				// A shorter display of asterisks only means characters were deleted, so the hidden PIN
				// is cut to the same length, e.g. "****" with PIN "1234" backspaced to "***" gives PIN
				// "123". A shorter display with a digit was typed over a selection; it goes below.
				if ((guistate.containsKey("text:pin_display") ? ((EditBox) guistate.get("text:pin_display")).m_94155_() : "").length() < (entity
						.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).oldDisplay.length()
						&& (guistate.containsKey("text:pin_display") ? ((EditBox) guistate.get("text:pin_display")).m_94155_() : "").matches("^\\**$")) {
					// The new oldDisplay is oldDisplay cut to the display's new length and masked,
					// e.g. "****" with display "**" gives "**".
					String _setval = (entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).oldDisplay
							.substring(0, (guistate.containsKey("text:pin_display") ? ((EditBox) guistate.get("text:pin_display")).m_94155_() : "").length())
							.replaceAll(".", "*");
					entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.oldDisplay = _setval;
						capability.syncPlayerVariables(entity);
					});
					if (guistate.get("text:pin_display") instanceof EditBox _tf)
						_tf.m_94144_((entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).oldDisplay);
					// A non-empty PIN is cut to the display's length, leaving one hidden digit
					// under each remaining asterisk; an empty PIN is set to empty.
					if ((guistate.containsKey("text:pin") ? ((EditBox) guistate.get("text:pin")).m_94155_() : "").length() > 0) {
						if (guistate.get("text:pin") instanceof EditBox _tf)
							_tf.m_94144_((guistate.containsKey("text:pin") ? ((EditBox) guistate.get("text:pin")).m_94155_() : "").substring(0,
									(guistate.containsKey("text:pin_display") ? ((EditBox) guistate.get("text:pin_display")).m_94155_() : "").length()));
					} else {
						if (guistate.get("text:pin") instanceof EditBox _tf)
							_tf.m_94144_("");
					}
				} else {
					// This branch is reached when the display grew, or shrank but holds a
					// non-asterisk, e.g. selecting two of "****" and typing "7" leaves "**7" at
					// length 3.
					length = (guistate.containsKey("text:pin_display") ? ((EditBox) guistate.get("text:pin_display")).m_94155_() : "").length();
					// An edit that leaves the display as long as oldDisplay changes neither field
					// here.
					if (length != (entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JinbaoModVariables.PlayerVariables())).oldDisplay.length()) {
						if (length > 0) {
							newPin = (guistate.containsKey("text:pin") ? ((EditBox) guistate.get("text:pin")).m_94155_() : "");
							// Only a single new trailing digit that is not an asterisk is taken,
							// after the PIN's digits under the asterisks before it; anything else
							// leaves the PIN unchanged and is masked away below.
							if ((guistate.containsKey("text:pin_display") ? ((EditBox) guistate.get("text:pin_display")).m_94155_() : "").substring((int) (length - 1), (int) length)
									.matches("^\\d*$")
									&& (guistate.containsKey("text:pin_display") ? ((EditBox) guistate.get("text:pin_display")).m_94155_() : "").substring((int) (length - 1), (int) length)
											.matches("^[^*]$")) {
								// Typing "5" after "**" with PIN "12" gives PIN "125" and display
								// "***"; typing "5" over all of "****" with PIN "1234" gives PIN "5".
								newPin = (guistate.containsKey("text:pin") ? ((EditBox) guistate.get("text:pin")).m_94155_() : "").substring(0,
										(int) Math.min((guistate.containsKey("text:pin") ? ((EditBox) guistate.get("text:pin")).m_94155_() : "").length(), length - 1)) + (guistate.containsKey("text:pin_display")
										? ((EditBox) guistate.get("text:pin_display")).m_94155_()
										: "").substring((int) (length - 1), (int) length).strip();
								// oldDisplay takes the raw display with the digit still last,
								// while the field itself is masked below.
								String _setval = (guistate.containsKey("text:pin_display") ? ((EditBox) guistate.get("text:pin_display")).m_94155_() : "");
								entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.oldDisplay = _setval;
									capability.syncPlayerVariables(entity);
								});
								if (guistate.get("text:pin") instanceof EditBox _tf)
									_tf.m_94144_(newPin);
							}
						}
						// The display is always rebuilt as one asterisk per character of newPin,
						// so a rejected edit reverts. For example, "**a" over PIN "12" keeps PIN
						// "12" and shows "**", with oldDisplay unchanged.
						if (guistate.get("text:pin_display") instanceof EditBox _tf)
							_tf.m_94144_(newPin.replaceAll(".", "*"));
					}
				}
			}
		}
	}
}
