// Stand-in for Forge's InvWrapper: a container seen as an item handler.
package net.minecraftforge.items.wrapper;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;

public class InvWrapper implements IItemHandlerModifiable {
	private final Container inv;

	public InvWrapper(Container inv) { this.inv = inv; }
	public int getSlots() { return inv.m_6643_(); }
	public ItemStack getStackInSlot(int slot) { return inv.m_8020_(slot); }
	public void setStackInSlot(int slot, ItemStack stack) { inv.m_6836_(slot, stack); }

	/**
	 * Unlike Forge, amount zero gets no early empty return.
	 */
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack stack = inv.m_8020_(slot);
		if (simulate)
			return stack.m_41777_().m_41620_(amount);
		ItemStack taken = inv.m_7407_(slot, Math.min(stack.m_41613_(), amount));
		inv.m_6596_();
		return taken;
	}
}
