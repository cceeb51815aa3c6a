// Stand-in for the game's AbstractContainerMenu: slots, the carried stack, clicks, and the server-to-client copy.
package net.minecraft.world.inventory;

import host.Game;
import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_();
	public final int f_38840_;
	private final MenuType<?> menuType;
	private ItemStack carried = ItemStack.f_41583_;

	protected AbstractContainerMenu(MenuType<?> menuType, int id) {
		this.menuType = menuType;
		this.f_38840_ = id;
	}

	public MenuType<?> m_6772_() { return menuType; }
	public abstract boolean m_6875_(Player player);
	public abstract ItemStack m_7648_(Player player, int index);
	/**
	 * Does nothing here; when the menu closes, the game's menu puts the carried stack back into
	 * the player's inventory or drops it.
	 */
	public void m_6877_(Player player) {}
	public ItemStack m_142621_() { return carried; }

	protected Slot m_38897_(Slot slot) {
		f_38839_.add(slot);
		return slot;
	}

	public void m_38946_() {
		AbstractContainerMenu remote = Game.current.clientMenuOf(this);
		if (remote == null)
			return;
		for (int i = 0; i < f_38839_.size(); i++)
			remote.f_38839_.get(i).m_5852_(f_38839_.get(i).m_7993_().m_41777_());
		remote.carried = carried.m_41777_();
	}

	public void clicked(int index, Player player) {
		Slot slot = f_38839_.get(index);
		ItemStack inSlot = slot.m_7993_();
		if (carried.m_41619_()) {
			if (!inSlot.m_41619_()) {
				carried = slot.m_6201_(inSlot.m_41613_());
				slot.m_142406_(player, carried);
			}
		} else if (slot.m_5857_(carried)) {
			if (inSlot.m_41619_()) {
				slot.m_5852_(carried);
				carried = ItemStack.f_41583_;
			} else if (ItemStack.m_150942_(inSlot, carried)) {
				int moved = Math.min(carried.m_41613_(), inSlot.m_41741_() - inSlot.m_41613_());
				inSlot.m_41769_(moved);
				carried.m_41774_(moved);
				slot.m_6654_();
			}
		}
	}

	public static int m_38938_(Container container) {
		float fullness = 0;
		int filled = 0;
		for (int i = 0; i < container.m_6643_(); i++) {
			ItemStack stack = container.m_8020_(i);
			if (!stack.m_41619_()) {
				fullness += (float) stack.m_41613_() / Math.min(container.m_6893_(), stack.m_41741_());
				filled++;
			}
		}
		return (int) Math.floor(fullness / container.m_6643_() * 14) + (filled > 0 ? 1 : 0);
	}
}
