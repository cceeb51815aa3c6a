/*
 * Registers the mod's items in a deferred "jinbao" item registry: a credit card, eight banknote
 * items from 1 to 500, and one block item for each block in JinbaoModBlocks. The banknote entries
 * are the stacks the cash register renderer draws.
 */
package net.mcreator.jinbao.init;

import net.mcreator.jinbao.item.CreditcardItem;
import net.mcreator.jinbao.item.Y100Item;
import net.mcreator.jinbao.item.Y10Item;
import net.mcreator.jinbao.item.Y1Item;
import net.mcreator.jinbao.item.Y200Item;
import net.mcreator.jinbao.item.Y20Item;
import net.mcreator.jinbao.item.Y500Item;
import net.mcreator.jinbao.item.Y50Item;
import net.mcreator.jinbao.item.Y5Item;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JinbaoModItems {
	/**
	 * Placed first because block() and the entries below use it during static initialization.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "jinbao");
	public static final RegistryObject<Item> ATM = block(JinbaoModBlocks.ATM);
	public static final RegistryObject<Item> CREDITCARD = REGISTRY.register("creditcard", () -> new CreditcardItem());
	public static final RegistryObject<Item> ATMCARD = block(JinbaoModBlocks.ATMCARD);
	public static final RegistryObject<Item> Y_1 = REGISTRY.register("y_1", () -> new Y1Item());
	public static final RegistryObject<Item> Y_5 = REGISTRY.register("y_5", () -> new Y5Item());
	public static final RegistryObject<Item> Y_10 = REGISTRY.register("y_10", () -> new Y10Item());
	public static final RegistryObject<Item> Y_20 = REGISTRY.register("y_20", () -> new Y20Item());
	public static final RegistryObject<Item> Y_50 = REGISTRY.register("y_50", () -> new Y50Item());
	public static final RegistryObject<Item> Y_100 = REGISTRY.register("y_100", () -> new Y100Item());
	public static final RegistryObject<Item> Y_200 = REGISTRY.register("y_200", () -> new Y200Item());
	public static final RegistryObject<Item> Y_500 = REGISTRY.register("y_500", () -> new Y500Item());
	public static final RegistryObject<Item> POS_NET = block(JinbaoModBlocks.POS_NET);
	public static final RegistryObject<Item> POS_NET_CARD = block(JinbaoModBlocks.POS_NET_CARD);
	public static final RegistryObject<Item> CASH_REGISTER = block(JinbaoModBlocks.CASH_REGISTER);
	public static final RegistryObject<Item> CASH_REGISTER_OPEN = block(JinbaoModBlocks.CASH_REGISTER_OPEN);
	public static final RegistryObject<Item> PRINTING_PRESS = block(JinbaoModBlocks.PRINTING_PRESS);

	/**
	 * The item takes the block's own registry name, so "atm" names both the block and its item.
	 * block.get() waits inside the supplier until items are registered, after blocks, and each
	 * block item gets default properties.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}
}
