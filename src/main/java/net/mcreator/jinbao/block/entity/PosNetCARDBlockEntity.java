package net.mcreator.jinbao.block.entity;

import net.mcreator.jinbao.init.JinbaoModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Has no slots. Only its persistent data matters, and that data is sent on each block update.
 */
public class PosNetCARDBlockEntity extends BlockEntity {
	public PosNetCARDBlockEntity(BlockPos position, BlockState state) {
		super(JinbaoModBlockEntities.POS_NET_CARD.get(), position, state);
	}

	/**
	 * The persistent data goes to the client with each block update, where the screens and the
	 * renderer read it.
	 */
	@Override
	public ClientboundBlockEntityDataPacket m_58483_() {
		return ClientboundBlockEntityDataPacket.m_195640_(this);
	}

	@Override
	public CompoundTag m_5995_() {
		// The update tag is built from the entity's full save data, so the client sees every
		// stored value.
		return this.m_187480_();
	}
}
