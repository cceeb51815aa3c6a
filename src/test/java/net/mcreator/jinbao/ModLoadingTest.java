/*
 * Starts the host game and checks the ids with "jinbao" that the mod puts in each registry, in
 * order. It then checks the creative tab, two stack sizes and that the block entities of two
 * blocks render. The second test sets player variables on the server side and expects
 * syncPlayerVariables to carry them into the client player's capability.
 */
package net.mcreator.jinbao;

import static net.mcreator.jinbao.Play.AT;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Game;
import java.util.List;
import net.mcreator.jinbao.init.JinbaoModBlocks;
import net.mcreator.jinbao.init.JinbaoModItems;
import net.mcreator.jinbao.init.JinbaoModTabs;
import net.mcreator.jinbao.network.JinbaoModVariables;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import org.junit.jupiter.api.Test;

class ModLoadingTest {
	/**
	 * Keeps only ids whose m_135827_ is "jinbao" and maps them with m_135815_, in the order
	 * getEntries yields them, so the list comparisons below check order as well as contents.
	 */
	private static List<String> registered(IForgeRegistry<?> registry) {
		return registry.getEntries().keySet().stream().filter(id -> id.m_135827_().equals("jinbao")).map(ResourceLocation::m_135815_).toList();
	}

	@Test
	void theModRegistersItsBlocksItemsTypesMenusScreensRenderersAndTab() throws Exception {
		// Loads the mod only on the first start in the JVM; each call still gives a new world and
		// new players.
		Game game = Game.start();
		// The same seven ids are expected for block entity types below, so each block has a block
		// entity type under its own id.
		List<String> blocks = List.of("atm", "atmcard", "pos_net", "pos_net_card", "cash_register", "cash_register_open", "printing_press");
		assertEquals(blocks, registered(ForgeRegistries.BLOCKS));
		assertEquals(List.of("atm", "creditcard", "atmcard", "y_1", "y_5", "y_10", "y_20", "y_50", "y_100", "y_200", "y_500", "pos_net", "pos_net_card", "cash_register", "cash_register_open", "printing_press"),
				registered(ForgeRegistries.ITEMS));
		assertEquals(blocks, registered(ForgeRegistries.BLOCK_ENTITY_TYPES));
		assertEquals(List.of("gui_customize", "gui_main", "gui_password", "gui_deposit", "gui_withdraw", "pos_net_gui", "pos_net_security", "cash_register_gui", "printing_press_gui"), registered(ForgeRegistries.MENU_TYPES));
		// Checks that every menu type in the registry, not only the jinbao ones, has a screen
		// registered with MenuScreens.
		assertTrue(MenuScreens.registered().containsAll(ForgeRegistries.MENU_TYPES.getEntries().values()));

		assertEquals("Jinbao", JinbaoModTabs.JBE.get().title().getString());
		assertEquals(JinbaoModItems.Y_100.get(), JinbaoModTabs.JBE.get().icon().m_41720_());
		// The tab lists 13 items; atmcard, pos_net_card and cash_register_open are registered but
		// left out of it.
		assertEquals(List.of("atm", "creditcard", "y_1", "y_5", "y_10", "y_20", "y_50", "y_100", "y_200", "y_500", "pos_net", "cash_register", "printing_press"),
				JinbaoModTabs.JBE.get().entries().stream().map(stack -> ForgeRegistries.ITEMS.getKey(stack.m_41720_()).m_135815_()).toList());
		// Notes stack to 50, while a credit card stays a single item.
		assertEquals(50, new ItemStack(JinbaoModItems.Y_500.get()).m_41741_());
		assertEquals(1, new ItemStack(JinbaoModItems.CREDITCARD.get()).m_41741_());

		// Sets each block directly with flag 3 instead of placing it, then renders the block
		// entity found at AT on the client level, so the server-side change must show up in
		// game.client. The assertion message names the block whose renderer reports false.
		for (var block : List.of(JinbaoModBlocks.POS_NET_CARD, JinbaoModBlocks.CASH_REGISTER_OPEN)) {
			game.server.m_7731_(AT, block.get().m_49966_(), 3);
			assertTrue(BlockEntityRenderers.render(game.client.m_7702_(AT)), block.getId().toString());
		}
	}

	@Test
	void playerVariablesChangedOnTheServerReachTheClientWhenSynced() throws Exception {
		Game game = Game.start();
		// With orElse(null), a missing capability fails with a NullPointerException on the next
		// line rather than with an assertion.
		JinbaoModVariables.PlayerVariables variables = game.player.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		variables.block_x = 3;
		variables.block_y = 64;
		variables.block_z = -7;
		variables.oldDisplay = "**";
		variables.syncPlayerVariables(game.player);
		JinbaoModVariables.PlayerVariables copy = game.clientPlayer.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		// The integers assigned above come back as 3.0, 64.0 and -7.0, so List equality only holds
		// if the block fields hold Double values.
		assertEquals(List.of(3.0, 64.0, -7.0, "**"), List.of(copy.block_x, copy.block_y, copy.block_z, copy.oldDisplay));
	}
}
