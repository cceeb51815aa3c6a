package net.mcreator.jinbao;

import host.Game;
import java.util.HashMap;
import net.mcreator.jinbao.init.JinbaoModItems;
import net.mcreator.jinbao.world.inventory.GuiCustomizeMenu;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.registries.RegistryObject;

/** What a player does in the tests, through the host's actions. */
final class Play {
	/**
	 * Every test places its block here, and slot() reads the block entity at this position.
	 */
	static final BlockPos AT = new BlockPos(0, 64, 0);

	/** A new game with the block placed at AT by a player looking west, so that it faces east. */
	static Game placed(RegistryObject<Item> block) throws Exception {
		Game game = Game.start();
		game.give(new ItemStack(block.get()));
		game.place(AT, Direction.WEST);
		return game;
	}

	/** Puts the stack into hotbar slot n on both sides, as the inventory sync would. */
	static void give(Game game, int hotbar, ItemStack stack) {
		game.player.m_150109_().m_6836_(hotbar, stack);
		game.clientPlayer.m_150109_().m_6836_(hotbar, stack.m_41777_());
	}

	/** Clicks the box, empties it with backspaces and types the text. */
	static void retype(Game game, HashMap<String, Object> guistate, String box, String text) {
		click(game, guistate, box);
		// Sends one key per pass until the box reads empty. A box that ignores the key keeps this
		// loop running forever.
		while (!text(guistate, box).isEmpty())
			game.key(259);
		game.type(text);
	}

	static void click(Game game, HashMap<String, Object> guistate, String widget) {
		// Looks the widget up by its guistate key, such as "button:button_save". An unknown key
		// gives null, which fails inside game.click.
		game.click((AbstractWidget) guistate.get(widget));
	}

	static void type(Game game, HashMap<String, Object> guistate, String box, String text) {
		click(game, guistate, box);
		game.type(text);
	}

	static String text(HashMap<String, Object> guistate, String box) {
		return ((EditBox) guistate.get(box)).m_94155_();
	}

	static ItemStack slot(Game game, int slot) {
		// Reads the server-side block entity at AT. If it has no item handler, orElse gives null
		// and getStackInSlot throws.
		return game.server.m_7702_(AT).getCapability(ForgeCapabilities.ITEM_HANDLER, null).orElse(null).getStackInSlot(slot);
	}

	/** An ATM with a new card customized as Steve / 1234; GuiMain is open. */
	static Game customizedCard() throws Exception {
		Game game = placed(JinbaoModItems.ATM);
		game.give(new ItemStack(JinbaoModItems.CREDITCARD.get()));
		// Each tick after an action carries its effects along before the next step.
		game.rightClick(AT);
		game.tick();
		type(game, GuiCustomizeMenu.guistate, "text:name", "Steve");
		type(game, GuiCustomizeMenu.guistate, "text:pin_display", "1234");
		click(game, GuiCustomizeMenu.guistate, "button:button_save");
		game.tick();
		return game;
	}
}
