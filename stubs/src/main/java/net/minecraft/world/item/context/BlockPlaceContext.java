// Stand-in for the game's BlockPlaceContext: which way the player placing a block looks.
package net.minecraft.world.item.context;

import net.minecraft.core.Direction;

public class BlockPlaceContext {
	private final Direction looking;

	public BlockPlaceContext(Direction looking) { this.looking = looking; }
	public Direction m_8125_() { return looking; }
}
