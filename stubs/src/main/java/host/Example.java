// The README's example: starts the game with the mod, prints what it registered, then plays the ATM card path once.
package host;

import net.mcreator.jinbao.init.JinbaoModItems;
import net.mcreator.jinbao.world.inventory.GuiCustomizeMenu;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class Example {
	public static void main(String[] args) throws Exception {
		Game game = Game.start();
		print("blocks", ForgeRegistries.BLOCKS);
		print("items", ForgeRegistries.ITEMS);
		print("block entity types", ForgeRegistries.BLOCK_ENTITY_TYPES);
		print("menu types", ForgeRegistries.MENU_TYPES);
		Registries.f_279569_.registry().getEntries().forEach((id, tab) -> {
			System.out.println("creative tab " + id + " \"" + tab.title() + "\", icon " + tab.icon().m_41720_());
			tab.entries().forEach(entry -> System.out.println("  " + entry.m_41720_()));
		});

		BlockPos atm = new BlockPos(0, 64, 0);
		game.give(new ItemStack(JinbaoModItems.ATM.get()));
		game.place(atm, Direction.WEST);
		game.give(new ItemStack(JinbaoModItems.CREDITCARD.get()));
		System.out.println("\nright-click the ATM holding a credit card: " + game.server.m_8055_(atm));
		game.rightClick(atm);
		game.tick();
		show(game);
		game.click((AbstractWidget) GuiCustomizeMenu.guistate.get("text:name"));
		game.type("Steve");
		game.click((AbstractWidget) GuiCustomizeMenu.guistate.get("text:pin_display"));
		game.type("1234");
		System.out.println("typed the name Steve and the PIN 1234:");
		show(game);
		game.click((AbstractWidget) GuiCustomizeMenu.guistate.get("button:button_save"));
		game.tick();
		System.out.println("saved; the ATM is now " + game.server.m_8055_(atm));
		show(game);
	}

	private static void print(String what, IForgeRegistry<?> registry) {
		System.out.println(what + ":");
		registry.getEntries().keySet().stream().filter(id -> id.m_135827_().equals("jinbao")).forEach(id -> System.out.println("  " + id));
	}

	private static void show(Game game) {
		System.out.println("screen " + game.screen().getClass().getSimpleName() + " draws:");
		game.draw().forEach(drawn -> System.out.println("  " + drawn.kind() + " \"" + drawn.what() + "\" at " + (int) drawn.x() + ", " + (int) drawn.y()));
	}
}
