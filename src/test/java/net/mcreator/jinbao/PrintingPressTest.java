/*
 * Plays the printing press menu. A stack in its slot 0 and a material in slot 1 should make a note
 * appear in output slot 2, chosen by the material from a table of eight. Taking the note uses one
 * of each input, and if inputs remain, the next tick prints another. Missing paper, an unknown
 * material or putting an item into the output must leave the output empty.
 */
package net.mcreator.jinbao;

import static net.mcreator.jinbao.Play.AT;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Game;
import java.util.Map;
import net.mcreator.jinbao.client.gui.PrintingPressGUIScreen;
import net.mcreator.jinbao.init.JinbaoModItems;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;

class PrintingPressTest {
	/** Opens a press and moves the stacks from hotbar slots 0 and 1 (menu slots 30, 31) into its slots 0 and 1. */
	private static Game pressing(ItemStack paper, ItemStack material) throws Exception {
		Game game = Play.placed(JinbaoModItems.PRINTING_PRESS);
		game.rightClick(AT);
		game.tick();
		assertInstanceOf(PrintingPressGUIScreen.class, game.screen());
		Play.give(game, 0, paper);
		Play.give(game, 1, material);
		// Each pair of clicks picks up a hotbar stack and then drops it into the press slot, so
		// this order is required.
		game.clickSlot(30);
		game.clickSlot(0);
		game.clickSlot(31);
		game.clickSlot(1);
		// The tick posts player tick events for both players and copies the inventory over before
		// the output is read.
		game.tick();
		return game;
	}

	/**
	 * Reads the client player's menu, so the tests see only what reached the client side.
	 */
	private static ItemStack slot(Game game, int slot) {
		return game.clientPlayer.f_36096_.f_38839_.get(slot).m_7993_();
	}

	@Test
	void paperAndAMaterialPrintANoteThatUsesOneOfEach() throws Exception {
		// With two of each input, taking one note must leave one of each, enough for another note.
		Game game = pressing(new ItemStack(Items.f_42516_, 2), new ItemStack(Items.f_42484_, 2));
		assertEquals("1 jinbao:y_5", slot(game, 2).toString());
		game.clickSlot(2);
		assertEquals("1 jinbao:y_5", game.clientPlayer.f_36096_.m_142621_().toString());
		assertEquals(1, slot(game, 0).m_41613_());
		assertEquals(1, slot(game, 1).m_41613_());
		game.tick();
		// With one of each input left, a tick prints the next note.
		assertEquals("1 jinbao:y_5", slot(game, 2).toString());

		Map<Item, Item> notes = Map.of(Items.f_42413_, JinbaoModItems.Y_1.get(), Items.f_42484_, JinbaoModItems.Y_5.get(), Items.f_151052_, JinbaoModItems.Y_10.get(), Items.f_42749_, JinbaoModItems.Y_20.get(),
				Items.f_42587_, JinbaoModItems.Y_50.get(), Items.f_42451_, JinbaoModItems.Y_100.get(), Items.f_42534_, JinbaoModItems.Y_200.get(), Items.f_42416_, JinbaoModItems.Y_500.get());
		// Each material gets its own press, with a single Items.f_42516_ as the paper.
		for (Map.Entry<Item, Item> note : notes.entrySet())
			assertEquals(note.getValue(), slot(pressing(new ItemStack(Items.f_42516_), new ItemStack(note.getKey())), 2).m_41720_());
	}

	@Test
	void withoutPaperOrAKnownMaterialNothingIsPrintedAndTheOutputTakesNothing() throws Exception {
		Game game = pressing(new ItemStack(Items.f_42516_), new ItemStack(Items.f_42416_));
		// Picks the paper back up onto the cursor, so slot 0 is empty before the ticks.
		game.clickSlot(0);
		game.tick();
		game.tick();
		assertTrue(slot(game, 2).m_41619_());

		// A note used as the material is not in the table, so nothing prints.
		assertTrue(slot(pressing(new ItemStack(Items.f_42516_), new ItemStack(JinbaoModItems.Y_1.get())), 2).m_41619_());
		assertTrue(slot(pressing(ItemStack.f_41583_.m_41777_(), new ItemStack(Items.f_42416_)), 2).m_41619_());

		// While the paper is still on the cursor, clicking the output must not put it there; it
		// stays on the cursor.
		game.clickSlot(2);
		game.tick();
		assertTrue(slot(game, 2).m_41619_());
		assertEquals(Items.f_42516_, game.clientPlayer.f_36096_.m_142621_().m_41720_());
	}
}
