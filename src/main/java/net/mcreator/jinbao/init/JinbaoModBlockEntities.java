/*
 * Registers seven block entity types under the "jinbao" namespace, each tied to one block from
 * JinbaoModBlocks and built from the matching block entity constructor. Entries are deferred: the
 * builder lambda in register runs only when Forge fills the block entity registry, after the
 * blocks exist.
 */
package net.mcreator.jinbao.init;

import net.mcreator.jinbao.block.entity.AtmBlockEntity;
import net.mcreator.jinbao.block.entity.AtmcardBlockEntity;
import net.mcreator.jinbao.block.entity.CashRegisterBlockEntity;
import net.mcreator.jinbao.block.entity.CashRegisterOPENBlockEntity;
import net.mcreator.jinbao.block.entity.PosNetBlockEntity;
import net.mcreator.jinbao.block.entity.PosNetCARDBlockEntity;
import net.mcreator.jinbao.block.entity.PrintingPressBlockEntity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JinbaoModBlockEntities {
	/**
	 * Declared before the entries because static fields initialize in textual order; the register
	 * calls below would otherwise see a null REGISTRY.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "jinbao");
	public static final RegistryObject<BlockEntityType<?>> ATM = register("atm", JinbaoModBlocks.ATM, AtmBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> ATMCARD = register("atmcard", JinbaoModBlocks.ATMCARD, AtmcardBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> POS_NET = register("pos_net", JinbaoModBlocks.POS_NET, PosNetBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> POS_NET_CARD = register("pos_net_card", JinbaoModBlocks.POS_NET_CARD, PosNetCARDBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> CASH_REGISTER = register("cash_register", JinbaoModBlocks.CASH_REGISTER, CashRegisterBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> CASH_REGISTER_OPEN = register("cash_register_open", JinbaoModBlocks.CASH_REGISTER_OPEN, CashRegisterOPENBlockEntity::new);
	public static final RegistryObject<BlockEntityType<?>> PRINTING_PRESS = register("printing_press", JinbaoModBlocks.PRINTING_PRESS, PrintingPressBlockEntity::new);

	/**
	 * block.get() sits inside the supplier, so the block is looked up only when the type is built
	 * rather than while this class loads, when the block is not yet registered.
	 */
	private static RegistryObject<BlockEntityType<?>> register(String registryname, RegistryObject<Block> block, BlockEntityType.BlockEntitySupplier<?> supplier) {
		return REGISTRY.register(registryname, () -> BlockEntityType.Builder.m_155273_(supplier, block.get()).m_58966_(null));
	}
}
