/*
 * Builds the container for the cash register screen from a block position read out of the opening
 * buffer. It first adds sixteen slots backed by the item handler of the block entity at that
 * position, then the player's inventory. So menu slots 0 to 15 are the register's, 16 to 42 the
 * main inventory and 43 to 51 the hotbar. While a player has this menu open, a static player-tick
 * handler hands that player to CheckMoneyInGUIProcedure.
 */
package net.mcreator.jinbao.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.jinbao.init.JinbaoModMenus;
import net.mcreator.jinbao.procedures.CheckMoneyInGUIProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

@Mod.EventBusSubscriber
public class CashRegisterGUIMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	/**
	 * Static, so one map serves every instance of this menu; nothing in this class reads or writes
	 * it.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	/**
	 * Stays null when there is no block entity at the position or it offers no item handler
	 * capability.
	 */
	private IItemHandler internal;
	/**
	 * Register slots keyed by their index 0 to 15, returned as they are by get().
	 */
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public CashRegisterGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(JinbaoModMenus.CASH_REGISTER_GUI.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		BlockPos pos = extraData.m_130135_();
		this.x = pos.m_123341_();
		this.y = pos.m_123342_();
		this.z = pos.m_123343_();
		// The slots are those of the open cash register at the menu's position.
		BlockEntity boundBlockEntity = this.world.m_7702_(pos);
		if (boundBlockEntity != null)
			boundBlockEntity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> this.internal = capability);
		// Two rows of eight: slot 9 sits at x = 17 + 1 * 18 = 35, y = 20 + 1 * 18 = 38.
		for (int si = 0; si < 16; ++si)
			this.customSlots.put(si, this.m_38897_(new SlotItemHandler(internal, si, 17 + si % 8 * 18, 20 + si / 8 * 18)));
		// The index sj + (si + 1) * 9 covers inventory indices 9 to 35 and skips 0 to 8, which the
		// next loop places in their own row at y = 142.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 8 + si * 18, 142));
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		return ItemStack.f_41583_;
	}

	public Map<Integer, Slot> get() {
		return customSlots;
	}

	/**
	 * Runs once a tick on each side while the screen is open; the procedure acts on the server
	 * only.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		Player entity = event.player;
		// Checking the END phase keeps the procedure to one call per tick, because the event fires
		// in both phases.
		if (event.phase == TickEvent.Phase.END && entity.f_36096_ instanceof CashRegisterGUIMenu)
			CheckMoneyInGUIProcedure.execute(entity.m_9236_(), entity);
	}
}
