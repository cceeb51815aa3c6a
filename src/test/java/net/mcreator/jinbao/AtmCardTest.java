/*
 * Drives the ATM through the host.Game harness and the Play helpers, following a card from setup
 * to use. A new card right-clicked on an ATM turns it into an ATMCARD block and opens the
 * customize screen. That screen's name and PIN fields filter and mask input before a save stores
 * them on the card. A customized card instead opens the password screen, where the correct PIN
 * leads to the main screen and its three buttons. Short names or PINs, a missing card and an ATM
 * clicked without a card each leave things unchanged.
 */
package net.mcreator.jinbao;

import static net.mcreator.jinbao.Play.AT;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Game;
import java.util.HashMap;
import java.util.List;
import net.mcreator.jinbao.block.AtmcardBlock;
import net.mcreator.jinbao.client.gui.GuiCustomizeScreen;
import net.mcreator.jinbao.client.gui.GuiDepositScreen;
import net.mcreator.jinbao.client.gui.GuiMainScreen;
import net.mcreator.jinbao.client.gui.GuiPasswordScreen;
import net.mcreator.jinbao.client.gui.GuiWithdrawScreen;
import net.mcreator.jinbao.init.JinbaoModBlocks;
import net.mcreator.jinbao.init.JinbaoModItems;
import net.mcreator.jinbao.world.inventory.GuiCustomizeMenu;
import net.mcreator.jinbao.world.inventory.GuiMainMenu;
import net.mcreator.jinbao.world.inventory.GuiPasswordMenu;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class AtmCardTest {
	/**
	 * The customize menu's static map, through which the helpers type into fields and click
	 * buttons by key.
	 */
	private final HashMap<String, Object> customize = GuiCustomizeMenu.guistate;

	@Test
	void newCardIsCustomizedAndOpensTheMainScreen() throws Exception {
		Game game = Play.placed(JinbaoModItems.ATM);
		game.give(new ItemStack(JinbaoModItems.CREDITCARD.get()));
		game.rightClick(AT);
		game.tick();
		assertInstanceOf(GuiCustomizeScreen.class, game.screen());
		// After the click the block at AT is expected to be ATMCARD, facing EAST.
		assertEquals(JinbaoModBlocks.ATMCARD.get(), game.server.m_8055_(AT).m_60734_());
		assertEquals(Direction.EAST, game.server.m_8055_(AT).m_61143_(AtmcardBlock.FACING));
		assertTrue(game.player.m_21205_().m_41619_());

		// The name is expected to stop before the digits, keeping the space in front of them.
		Play.type(game, customize, "text:name", "Steve the Banker 123");
		assertEquals("Steve the Banker ", Play.text(customize, "text:name"));
		// Letters are dropped from the PIN: 12a34 stores 1234 in text:pin, while text:pin_display
		// shows one asterisk per kept digit.
		Play.type(game, customize, "text:pin_display", "12a34");
		assertEquals("****", Play.text(customize, "text:pin_display"));
		assertEquals("1234", Play.text(customize, "text:pin"));
		assertTrue(game.texts().contains("****"));
		// Key 259 removes the last digit from both fields, as the next two asserts show.
		game.key(259);
		assertEquals("***", Play.text(customize, "text:pin_display"));
		assertEquals("123", Play.text(customize, "text:pin"));
		game.type("4");
		// button_show switches the display between the real digits and asterisks; a second click
		// brings back ****.
		Play.click(game, customize, "button:button_show");
		assertEquals("1234", Play.text(customize, "text:pin_display"));
		Play.click(game, customize, "button:button_show");
		assertEquals("****", Play.text(customize, "text:pin_display"));
		Play.click(game, customize, "text:pin_display");
		// After focusing the field, key(65, 2) followed by typing 5 replaces the whole PIN,
		// leaving a single digit.
		game.key(65, 2);
		game.type("5");
		assertEquals("*", Play.text(customize, "text:pin_display"));
		assertEquals("5", Play.text(customize, "text:pin"));
		game.key(259);
		game.type("1234");

		// The save writes name and pin onto the card in slot 0, sets the block entity's unlocked
		// flag and switches to the main screen, which greets by the stored name and shows $0.
		Play.click(game, customize, "button:button_save");
		game.tick();
		assertEquals("Steve the Banker ", Play.slot(game, 0).m_41784_().m_128461_("name"));
		assertEquals("1234", Play.slot(game, 0).m_41784_().m_128461_("pin"));
		assertTrue(game.server.m_7702_(AT).getPersistentData().m_128471_("unlocked"));
		assertInstanceOf(GuiMainScreen.class, game.screen());
		assertTrue(game.texts().containsAll(List.of("Welcome, Steve the Banker ", "$0")));
	}

	@Test
	void theCardsPinOpensTheMainScreenWhoseButtonsOpenTheOtherScreens() throws Exception {
		// Starts from a card named Steve with PIN 1234, the values the asserts below rely on.
		Game game = Play.customizedCard();
		List<Class<?>> opened = List.of(GuiDepositScreen.class, GuiWithdrawScreen.class, GuiCustomizeScreen.class);
		// Each pass closes the screen, reopens the ATM, fails once with 5555, clears the field,
		// enters 1234 and then clicks that pass's button.
		for (int button = 0; button < 3; button++) {
			game.key(256);
			assertNull(game.screen());
			game.rightClick(AT);
			game.tick();
			assertInstanceOf(GuiPasswordScreen.class, game.screen());
			Play.type(game, GuiPasswordMenu.guistate, "text:pin_display", "5555");
			assertInstanceOf(GuiPasswordScreen.class, game.screen());
			assertTrue(game.texts().contains("****"));
			// The first pass clears the four digits one by one, and later passes use key(65, 2),
			// so both ways of clearing are covered.
			if (button > 0)
				game.key(65, 2);
			else
				for (int i = 0; i < 4; i++)
					game.key(259);
			game.type("1234");
			// No button is pressed: the main screen opens as soon as the typed PIN matches.
			assertInstanceOf(GuiMainScreen.class, game.screen());
			Play.click(game, GuiMainMenu.guistate, List.of("button:button_deposit", "button:button_withdraw", "button:button_customize").get(button));
			assertInstanceOf(opened.get(button), game.screen());
		}

		game.key(256);
		// Breaking the ATM gives back exactly one item, the card, still named Steve.
		game.breakBlock(AT);
		assertEquals(1, game.droppedItems().size());
		assertEquals(JinbaoModItems.CREDITCARD.get(), game.droppedItems().get(0).m_41720_());
		assertEquals("Steve", game.droppedItems().get(0).m_41784_().m_128461_("name"));

		game.give(new ItemStack(JinbaoModItems.ATM.get()));
		// A fresh ATM, facing WEST this time, takes the returned card straight to the password
		// screen, so the customization travels with the card.
		game.place(AT, Direction.WEST);
		game.give(game.droppedItems().get(0));
		game.rightClick(AT);
		game.tick();
		assertInstanceOf(GuiPasswordScreen.class, game.screen());
	}

	@Test
	void customizingRefusesShortNamesAndPinsAndAMissingCardAndAnAtmWithoutACardDoesNothing() throws Exception {
		Game game = Play.placed(JinbaoModItems.ATM);
		game.rightClick(AT);
		game.tick();
		// Without a card the click opens nothing and the block stays an ATM.
		assertNull(game.screen());
		assertEquals(JinbaoModBlocks.ATM.get(), game.server.m_8055_(AT).m_60734_());

		game.give(new ItemStack(JinbaoModItems.CREDITCARD.get()));
		game.rightClick(AT);
		game.tick();
		// A two-letter name and a two-digit PIN are each refused with their own Too short text,
		// and nothing reaches the card or the unlocked flag.
		Play.type(game, customize, "text:name", "Al");
		Play.type(game, customize, "text:pin_display", "12");
		Play.click(game, customize, "button:button_save");
		game.tick();
		assertInstanceOf(GuiCustomizeScreen.class, game.screen());
		assertEquals(2, game.texts().stream().filter("Too short"::equals).count());
		assertFalse(Play.slot(game, 0).m_41784_().m_128441_("pin"));
		assertFalse(game.server.m_7702_(AT).getPersistentData().m_128471_("unlocked"));

		// With the block broken, saving again still leaves the customize screen open.
		game.breakBlock(AT);
		Play.retype(game, customize, "text:name", "Steve");
		Play.type(game, customize, "text:pin_display", "34");
		Play.click(game, customize, "button:button_save");
		game.tick();
		assertInstanceOf(GuiCustomizeScreen.class, game.screen());
	}
}
