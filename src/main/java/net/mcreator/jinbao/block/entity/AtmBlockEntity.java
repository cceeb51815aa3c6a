/*
 * Block entity of the idle ATM with no data of its own, registered as the ATM type.
 */
package net.mcreator.jinbao.block.entity;

import net.mcreator.jinbao.init.JinbaoModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class AtmBlockEntity extends BlockEntity {
	public AtmBlockEntity(BlockPos position, BlockState state) {
		super(JinbaoModBlockEntities.ATM.get(), position, state);
	}
}
