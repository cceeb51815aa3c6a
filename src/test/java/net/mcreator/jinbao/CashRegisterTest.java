/*
 * Checks the cash register end to end. Opening it swaps the block for its open form and shows the
 * register screen, and the client block entity keeps one flag per note kind present. Notes are
 * drawn in places ranked by value, not by slot. The last test checks that the comparator value
 * rises from 0 with a note inside and that breaking the block drops that note.
 */
package net.mcreator.jinbao;

import static net.mcreator.jinbao.Play.AT;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import host.Drawn;
import host.Game;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.mcreator.jinbao.block.CashRegisterOPENBlock;
import net.mcreator.jinbao.client.gui.CashRegisterGUIScreen;
import net.mcreator.jinbao.init.JinbaoModBlocks;
import net.mcreator.jinbao.init.JinbaoModItems;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import org.junit.jupiter.api.Test;

class CashRegisterTest {
	/** The register's slots are menu slots 0 to 15; hotbar slot n is menu slot 43 + n. */
	private static void putIn(Game game, int slot, Item note) {
		// The note goes to hotbar slot 0, which is menu slot 43, and from there into the given
		// register slot.
		Play.give(game, 0, new ItemStack(note));
		game.clickSlot(43);
		game.clickSlot(slot);
	}

	private static Game opened() throws Exception {
		Game game = Play.placed(JinbaoModItems.CASH_REGISTER);
		game.rightClick(AT);
		game.tick();
		return game;
	}

	private static Map<String, Double> drawnPlaces(Game game) {
		Map<String, Double> places = new LinkedHashMap<>();
		for (Drawn drawn : game.render(AT))
			places.put(drawn.what(), Math.round(drawn.x() * 100) / 100.0);
		return places;
	}

	@Test
	void eachNoteInTheRegisterIsDrawnInTheNextPlace() throws Exception {
		Game game = opened();
		assertEquals(JinbaoModBlocks.CASH_REGISTER_OPEN.get(), game.server.m_8055_(AT).m_60734_());
		assertEquals(Direction.EAST, game.server.m_8055_(AT).m_61143_(CashRegisterOPENBlock.FACING));
		assertInstanceOf(CashRegisterGUIScreen.class, game.screen());

		putIn(game, 0, JinbaoModItems.Y_100.get());
		putIn(game, 1, JinbaoModItems.Y_50.get());
		game.tick();
		CompoundTag flags = game.client.m_7702_(AT).getPersistentData();
		for (String flag : List.of("has500", "has200", "has100", "has50", "has20", "has10", "has5", "has1"))
			assertEquals(flag.equals("has100") || flag.equals("has50"), flags.m_128471_(flag), flag);
		assertEquals(Map.of("jinbao:y_100", 0.69, "jinbao:y_50", 0.55), drawnPlaces(game));

		game.clickSlot(0);
		game.clickSlot(43);
		game.tick();
		// With the 100 gone, the 50 moves up to the first place, 0.69.
		assertEquals(Map.of("jinbao:y_50", 0.69), drawnPlaces(game));
		putIn(game, 0, JinbaoModItems.Y_20.get());
		game.tick();
		// The 20 sits in slot 0, ahead of the 50 in slot 1, yet is drawn second, because places
		// follow value.
		assertEquals(Map.of("jinbao:y_50", 0.69, "jinbao:y_20", 0.55), drawnPlaces(game));
		game.clickSlot(0);
		game.clickSlot(43);

		putIn(game, 2, JinbaoModItems.Y_500.get());
		putIn(game, 3, JinbaoModItems.Y_200.get());
		putIn(game, 4, JinbaoModItems.Y_100.get());
		game.tick();
		// Four notes take 0.69, 0.55, 0.41 and 0.29, from the highest value down.
		assertEquals(Map.of("jinbao:y_500", 0.69, "jinbao:y_200", 0.55, "jinbao:y_100", 0.41, "jinbao:y_50", 0.29), drawnPlaces(game));

		game.key(256);
		game.rightClick(AT);
		game.tick();
		assertInstanceOf(CashRegisterGUIScreen.class, game.screen());
		// Reopening shows the four notes still in their slots, each drawn as a single item.
		assertEquals(4, game.draw().stream().filter(drawn -> drawn.kind().equals("item") && drawn.what().startsWith("1 jinbao:y_")).count());
	}

	@Test
	void theComparatorReadsTheNotesAndBreakingDropsThem() throws Exception {
		Game game = opened();
		BlockState state = game.server.m_8055_(AT);
		assertEquals(0, state.m_60734_().m_6782_(state, game.server, AT));
		putIn(game, 5, JinbaoModItems.Y_100.get());
		// One note in slot 5 raises the value from 0 to 1; after breaking, that Y_100 is the only
		// drop.
		assertEquals(1, state.m_60734_().m_6782_(state, game.server, AT));
		game.key(256);
		game.breakBlock(AT);
		assertEquals(List.of(JinbaoModItems.Y_100.get()), game.droppedItems().stream().map(ItemStack::m_41720_).toList());
	}
}
