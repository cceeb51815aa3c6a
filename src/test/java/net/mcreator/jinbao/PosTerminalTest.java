/*
 * Plays the POS terminal through its two screens. priced places a pos_net, opens its price screen
 * and submits a price; pay right-clicks the priced terminal and submits a password; card builds
 * the credit card that the payment reads. A valid price swaps the block for pos_net_card, which
 * shows a short form of the price. A valid payment takes the price from the card's cash and swaps
 * the block back. Any rejected input leaves "Error" on screen with the block and the cash
 * unchanged.
 */
package net.mcreator.jinbao;

import static net.mcreator.jinbao.Play.AT;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Drawn;
import host.Game;
import java.util.List;
import java.util.Map;
import net.mcreator.jinbao.block.PosNetBlock;
import net.mcreator.jinbao.block.PosNetCARDBlock;
import net.mcreator.jinbao.client.gui.PosNetGUIScreen;
import net.mcreator.jinbao.client.gui.PosNetSecurityScreen;
import net.mcreator.jinbao.init.JinbaoModBlocks;
import net.mcreator.jinbao.init.JinbaoModItems;
import net.mcreator.jinbao.world.inventory.PosNetGUIMenu;
import net.mcreator.jinbao.world.inventory.PosNetSecurityMenu;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class PosTerminalTest {
	/**
	 * Returns after one tick with whatever screen the submit left open, so callers can check that
	 * it closed or that it shows an error.
	 */
	private static Game priced(String price) throws Exception {
		Game game = Play.placed(JinbaoModItems.POS_NET);
		game.rightClick(AT);
		game.tick();
		assertInstanceOf(PosNetGUIScreen.class, game.screen());
		Play.type(game, PosNetGUIMenu.guistate, "text:price", price);
		Play.click(game, PosNetGUIMenu.guistate, "button:button_set_price");
		game.tick();
		return game;
	}

	/**
	 * Writes the two values a payment reads into the stack's tag: the pin "1234" as a string and
	 * the balance as a double.
	 */
	private static ItemStack card(double cash) {
		ItemStack card = new ItemStack(JinbaoModItems.CREDITCARD.get());
		card.m_41784_().m_128359_("pin", "1234");
		card.m_41784_().m_128347_("cash", cash);
		return card;
	}

	private static void pay(Game game, String password) {
		game.rightClick(AT);
		game.tick();
		// Once a price is set, right-clicking must open the security screen rather than the price
		// screen.
		assertInstanceOf(PosNetSecurityScreen.class, game.screen());
		Play.type(game, PosNetSecurityMenu.guistate, "text:password", password);
		Play.click(game, PosNetSecurityMenu.guistate, "button:button_pay");
		game.tick();
	}

	@Test
	void aPriceTurnsTheTerminalIntoOneThatShowsIt() throws Exception {
		// Each case starts a fresh game, so the unordered iteration of Map.of does not matter.
		// 1500 shows as 1.5k and 2000000 as 2M, while 999 stays as typed.
		for (Map.Entry<String, String> shown : Map.of("1500", "1.5k", "999", "999", "2000000", "2M").entrySet()) {
			Game game = priced(shown.getKey());
			assertNull(game.screen());
			assertEquals(JinbaoModBlocks.POS_NET_CARD.get(), game.server.m_8055_(AT).m_60734_());
			// The facing set by placing while looking west survives the swap to pos_net_card.
			assertEquals(Direction.EAST, game.server.m_8055_(AT).m_61143_(PosNetCARDBlock.FACING));
			assertEquals(List.of(shown.getValue()), game.render(AT).stream().map(Drawn::what).toList());
		}
	}

	@Test
	void theCardWithItsPinPaysThePrice() throws Exception {
		Game game = priced("1500");
		// 2000 minus the price of 1500 leaves the 500 asserted below.
		ItemStack card = card(2000);
		game.give(card);
		pay(game, "1234");
		assertEquals(500, card.m_41784_().m_128459_("cash"));
		assertNull(game.screen());
		assertEquals(JinbaoModBlocks.POS_NET.get(), game.server.m_8055_(AT).m_60734_());
		assertEquals(Direction.EAST, game.server.m_8055_(AT).m_61143_(PosNetBlock.FACING));
	}

	@Test
	void wrongPricesAndPaymentsShowTheErrorAndChangeNothing() throws Exception {
		// A non-number, an empty box and zero are each rejected: the price screen shows Error and
		// the block stays pos_net.
		for (String price : List.of("abc", "", "0")) {
			Game game = priced(price);
			assertTrue(game.texts().contains("Error"), price);
			assertEquals(JinbaoModBlocks.POS_NET.get(), game.server.m_8055_(AT).m_60734_(), price);
		}
		// Each of these must fail: the wrong pin with enough cash, the right pin with only 100
		// against 1500, and a copy of ItemStack.f_41583_ with no password.
		for (Map.Entry<String, ItemStack> payment : Map.of("1111", card(2000), "1234", card(100), "", ItemStack.f_41583_.m_41777_()).entrySet()) {
			Game game = priced("1500");
			// Cash is read before paying, so the later check proves the payment took nothing.
			double cash = payment.getValue().m_41784_().m_128459_("cash");
			game.give(payment.getValue());
			pay(game, payment.getKey());
			assertTrue(game.texts().contains("Error"), payment.getKey());
			assertEquals(cash, payment.getValue().m_41784_().m_128459_("cash"));
			// A failed payment leaves the terminal priced.
			assertEquals(JinbaoModBlocks.POS_NET_CARD.get(), game.server.m_8055_(AT).m_60734_());
		}
	}
}
