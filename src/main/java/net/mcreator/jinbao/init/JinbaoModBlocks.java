/*
 * Declares the mod's seven blocks in a deferred "jinbao" block registry, each created by its own
 * supplier when Forge registers blocks. The block entity and item registries reuse these registry
 * names and reach the blocks through the RegistryObject fields here.
 */
package net.mcreator.jinbao.init;

import net.mcreator.jinbao.block.AtmBlock;
import net.mcreator.jinbao.block.AtmcardBlock;
import net.mcreator.jinbao.block.CashRegisterBlock;
import net.mcreator.jinbao.block.CashRegisterOPENBlock;
import net.mcreator.jinbao.block.PosNetBlock;
import net.mcreator.jinbao.block.PosNetCARDBlock;
import net.mcreator.jinbao.block.PrintingPressBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JinbaoModBlocks {
	/**
	 * Must stay above the entries, since static fields initialize in declaration order.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "jinbao");
	public static final RegistryObject<Block> ATM = REGISTRY.register("atm", () -> new AtmBlock());
	public static final RegistryObject<Block> ATMCARD = REGISTRY.register("atmcard", () -> new AtmcardBlock());
	public static final RegistryObject<Block> POS_NET = REGISTRY.register("pos_net", () -> new PosNetBlock());
	public static final RegistryObject<Block> POS_NET_CARD = REGISTRY.register("pos_net_card", () -> new PosNetCARDBlock());
	public static final RegistryObject<Block> CASH_REGISTER = REGISTRY.register("cash_register", () -> new CashRegisterBlock());
	public static final RegistryObject<Block> CASH_REGISTER_OPEN = REGISTRY.register("cash_register_open", () -> new CashRegisterOPENBlock());
	public static final RegistryObject<Block> PRINTING_PRESS = REGISTRY.register("printing_press", () -> new PrintingPressBlock());
}
