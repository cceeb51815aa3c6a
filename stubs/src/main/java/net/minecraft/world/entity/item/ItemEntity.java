// Stand-in for the game's ItemEntity: a stack lying in the world.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	public final double x, y, z;
	private final ItemStack stack;
	private int pickupDelay;

	/**
	 * Stores the position only; the game's constructor also sets a random motion.
	 */
	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		super(level);
		this.x = x;
		this.y = y;
		this.z = z;
		this.stack = stack;
	}

	public ItemStack m_32055_() { return stack; }
	public void m_32010_(int ticks) { pickupDelay = ticks; }
	@Override
	public String toString() { return stack + " at " + x + ", " + y + ", " + z + " (pickup delay " + pickupDelay + ")"; }
}
