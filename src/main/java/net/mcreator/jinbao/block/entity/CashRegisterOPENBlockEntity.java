/*
 * Sixteen-slot container for the open cash register. It stores and loads its stacks, ships them
 * and its persistent data to clients with block updates, opens the register's GUI menu as its
 * screen and exposes the slots through an item handler. The handler is made lazily and invalidated
 * when the block entity is removed.
 */
package net.mcreator.jinbao.block.entity;

import io.netty.buffer.Unpooled;

import net.mcreator.jinbao.init.JinbaoModBlockEntities;
import net.mcreator.jinbao.world.inventory.CashRegisterGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.items.wrapper.InvWrapper;

/**
 * Holds the notes kept in the register; its persistent data holds the flags its renderer draws.
 */
public class CashRegisterOPENBlockEntity extends RandomizableContainerBlockEntity {
	private NonNullList<ItemStack> stacks = NonNullList.m_122780_(16, ItemStack.f_41583_);
	private final LazyOptional<IItemHandlerModifiable> handler = LazyOptional.of(() -> new InvWrapper(this));

	public CashRegisterOPENBlockEntity(BlockPos position, BlockState state) {
		super(JinbaoModBlockEntities.CASH_REGISTER_OPEN.get(), position, state);
	}

	@Override
	public void m_142466_(CompoundTag compound) {
		super.m_142466_(compound);
		// Rebuilding the list at full size before reading clears slots the tag does not name, so
		// stale stacks cannot survive a load.
		this.stacks = NonNullList.m_122780_(this.m_6643_(), ItemStack.f_41583_);
		ContainerHelper.m_18980_(compound, this.stacks);
	}

	@Override
	protected void m_183515_(CompoundTag compound) {
		super.m_183515_(compound);
		// Only the slots are added after the parent's data, matching what loading reads back.
		ContainerHelper.m_18973_(compound, this.stacks);
	}

	/**
	 * The slots and the persistent data go to the client with each block update.
	 */
	@Override
	public ClientboundBlockEntityDataPacket m_58483_() {
		return ClientboundBlockEntityDataPacket.m_195640_(this);
	}

	@Override
	public CompoundTag m_5995_() {
		// The full saved data is the update payload, so the client's renderer gets the stacks and
		// the persistent flags.
		return this.m_187480_();
	}

	@Override
	public int m_6643_() {
		return stacks.size();
	}

	@Override
	public boolean m_7983_() {
		// Stops at the first stack that is not empty; all sixteen must be empty for true.
		for (ItemStack itemstack : this.stacks)
			if (!itemstack.m_41619_())
				return false;
		return true;
	}

	@Override
	public Component m_6820_() {
		return Component.m_237113_("cash_register_open");
	}

	@Override
	public AbstractContainerMenu m_6555_(int id, Inventory inventory) {
		// The GUI menu gets this block's position through a buffer built just for the constructor.
		return new CashRegisterGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(this.f_58858_));
	}

	@Override
	protected NonNullList<ItemStack> m_7086_() {
		return this.stacks;
	}

	@Override
	protected void m_6520_(NonNullList<ItemStack> stacks) {
		// Takes the given list as the new storage instead of copying it.
		this.stacks = stacks;
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction facing) {
		// The item handler is handed out only while the block entity is not removed; any other
		// request falls to the parent.
		if (!this.f_58859_ && capability == ForgeCapabilities.ITEM_HANDLER)
			return handler.cast();
		return super.getCapability(capability, facing);
	}

	@Override
	public void m_7651_() {
		super.m_7651_();
		// Invalidating after removal stops holders of the handler from using it on a gone block
		// entity.
		handler.invalidate();
	}
}
