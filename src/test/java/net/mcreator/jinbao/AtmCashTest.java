/*
 * Checks the ATM's deposit and withdraw screens on a customized card, reading the balance from the
 * cash value in the card's tag. Deposits move notes from the hotbar into numbered slots and must
 * add their face value. A note in a slot meant for another kind, or a deposit with the card taken
 * out, changes nothing. Withdrawals must pay out the fewest notes, debit the card, and refuse
 * amounts that are zero, not numbers, empty, uncovered or too large.
 */
package net.mcreator.jinbao;

import static net.mcreator.jinbao.Play.AT;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Game;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import net.mcreator.jinbao.client.gui.GuiDepositScreen;
import net.mcreator.jinbao.client.gui.GuiMainScreen;
import net.mcreator.jinbao.client.gui.GuiWithdrawScreen;
import net.mcreator.jinbao.init.JinbaoModItems;
import net.mcreator.jinbao.world.inventory.GuiDepositMenu;
import net.mcreator.jinbao.world.inventory.GuiMainMenu;
import net.mcreator.jinbao.world.inventory.GuiPasswordMenu;
import net.mcreator.jinbao.world.inventory.GuiWithdrawMenu;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class AtmCashTest {
	/** GuiDeposit's slots 0 to 9 are the ATMCARD's; hotbar slot n is menu slot 37 + n. */
	private static Game deposited() throws Exception {
		Game game = Play.customizedCard();
		Play.click(game, GuiMainMenu.guistate, "button:button_deposit");
		assertInstanceOf(GuiDepositScreen.class, game.screen());
		Play.give(game, 0, new ItemStack(JinbaoModItems.Y_200.get(), 4));
		Play.give(game, 1, new ItemStack(JinbaoModItems.Y_500.get(), 3));
		Play.give(game, 2, new ItemStack(JinbaoModItems.Y_1.get(), 2));
		// Each pair picks up a hotbar stack and drops it into a note slot: 4 Y_200 into slot 1, 3
		// Y_500 into slot 8 and 2 Y_1 into slot 7.
		int[][] moves = {{37, 1}, {38, 8}, {39, 7}};
		for (int[] move : moves) {
			game.clickSlot(move[0]);
			game.clickSlot(move[1]);
		}
		Play.click(game, GuiDepositMenu.guistate, "button:button_deposit");
		game.tick();
		return game;
	}

	private static double cash(Game game) {
		return Play.slot(game, 0).m_41784_().m_128459_("cash");
	}

	@Test
	void notesPutIntoTheirSlotsAreAddedToTheCard() throws Exception {
		Game game = deposited();
		for (int slot : new int[] {1, 7, 8})
			assertTrue(Play.slot(game, slot).m_41619_());
		// 4 * 200 + 3 * 500 + 2 * 1 = 800 + 1500 + 2 = 2302, shown with a dot as $2.302.
		assertEquals(2302, cash(game));
		assertTrue(game.texts().contains("$2.302"));

		// A Y_1 put into slot 1, where Y_200 was accepted before, is left in place and the balance
		// stays 2302.
		Play.give(game, 3, new ItemStack(JinbaoModItems.Y_1.get()));
		game.clickSlot(40);
		game.clickSlot(1);
		Play.click(game, GuiDepositMenu.guistate, "button:button_deposit");
		game.tick();
		assertEquals(JinbaoModItems.Y_1.get(), Play.slot(game, 1).m_41720_());
		assertEquals(2302, cash(game));

		// The card moves from slot 0 to hotbar 4 (menu 41), so the next deposit finds no card and
		// leaves the Y_100 in slot 2.
		game.clickSlot(0);
		game.clickSlot(41);
		Play.give(game, 5, new ItemStack(JinbaoModItems.Y_100.get()));
		game.clickSlot(42);
		game.clickSlot(2);
		Play.click(game, GuiDepositMenu.guistate, "button:button_deposit");
		game.tick();
		assertEquals(JinbaoModItems.Y_100.get(), Play.slot(game, 2).m_41720_());
		game.clickSlot(41);
		game.clickSlot(0);

		// After closing and entering the PIN again, the main screen still shows $2.302, so the
		// balance is kept on the card.
		game.key(256);
		game.rightClick(AT);
		game.tick();
		Play.type(game, GuiPasswordMenu.guistate, "text:pin_display", "1234");
		assertInstanceOf(GuiMainScreen.class, game.screen());
		assertTrue(game.texts().contains("$2.302"));
	}

	@Test
	void withdrawingDropsTheFewestNotesAndDebitsTheCard() throws Exception {
		Game game = deposited();
		game.key(256);
		game.rightClick(AT);
		game.tick();
		Play.type(game, GuiPasswordMenu.guistate, "text:pin_display", "1234");
		Play.click(game, GuiMainMenu.guistate, "button:button_withdraw");
		Object before = game.screen();
		// 1787 from 2302: 3 * 500 = 1500, + 200 = 1700, then 50, 20, 10, 5 and 2 * 1 reach 1787
		// with ten notes and no Y_100, leaving 515.
		Play.type(game, GuiWithdrawMenu.guistate, "text:ammount", "1787");
		Play.click(game, GuiWithdrawMenu.guistate, "button:button_ok");
		game.tick();

		Map<String, Integer> dropped = new TreeMap<>();
		// Stacks of the same note are summed by item id, so the payout is compared however it was
		// split into stacks.
		game.droppedItems().forEach(stack -> dropped.merge(stack.m_41720_().toString(), stack.m_41613_(), Integer::sum));
		assertEquals(Map.of("jinbao:y_500", 3, "jinbao:y_200", 1, "jinbao:y_50", 1, "jinbao:y_20", 1, "jinbao:y_10", 1, "jinbao:y_5", 1, "jinbao:y_1", 2), dropped);
		assertEquals(515, cash(game));
		assertInstanceOf(GuiWithdrawScreen.class, game.screen());
		// The withdraw screen must be a new instance, not the one from before, and show the new
		// balance.
		assertNotSame(before, game.screen());
		assertTrue(game.texts().contains("$515"));
		assertFalse(game.texts().contains("Invalid"));
	}

	@Test
	void withdrawingRefusesAmountsThatAreNotWholeOrTooLargeOrNotCovered() throws Exception {
		Game game = Play.customizedCard();
		Play.click(game, GuiMainMenu.guistate, "button:button_withdraw");
		// 5000 is expected to be uncovered; 100001 is refused even after cash is set to 200000, so
		// it fails on size, not cover.
		for (String amount : List.of("0", "abc", "", "5000", "100001")) {
			if (amount.equals("100001"))
				Play.slot(game, 0).m_41784_().m_128347_("cash", 200000);
			double cash = cash(game);
			Play.retype(game, GuiWithdrawMenu.guistate, "text:ammount", amount);
			Play.click(game, GuiWithdrawMenu.guistate, "button:button_ok");
			game.tick();
			assertTrue(game.texts().contains("Invalid"), amount);
			// Each refusal must show Invalid, keep the cash unchanged and drop nothing.
			assertEquals(cash, cash(game), amount);
			assertTrue(game.droppedItems().isEmpty(), amount);
		}
	}
}
