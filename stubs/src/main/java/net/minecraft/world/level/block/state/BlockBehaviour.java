// Stand-in for the game's BlockBehaviour: what a block does by default, and its properties.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Unlike the game, light blocking is always 15 and skylight never passes, whatever the shape. The
 * default removal hook leaves the block entity in place. The properties are only stored, and the
 * default redstone-conductor test answers true for every state.
 */
public abstract class BlockBehaviour {
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) { return false; }
	public int m_7753_(BlockState state, BlockGetter reader, BlockPos pos) { return 15; }
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) { return Block.m_49796_(0, 0, 0, 16, 16, 16); }
	public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) { return m_5940_(state, world, pos, context); }
	public BlockState m_6843_(BlockState state, Rotation rotation) { return state; }
	public BlockState m_6943_(BlockState state, Mirror mirror) { return state; }
	public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) { return InteractionResult.PASS; }
	public boolean m_8133_(BlockState state, Level world, BlockPos pos, int eventID, int eventParam) { return false; }
	public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {}
	public boolean m_7278_(BlockState state) { return false; }
	public int m_6782_(BlockState state, Level world, BlockPos pos) { return 0; }

	public interface StatePredicate {
		boolean m_61035_(BlockState state, BlockGetter reader, BlockPos pos);
	}

	public static class Properties {
		private SoundType sound;
		private float destroyTime, explosionResistance;
		private boolean canOcclude = true;
		private StatePredicate isRedstoneConductor = (state, reader, pos) -> true;

		public static Properties m_284310_() { return new Properties(); }
		public Properties m_60918_(SoundType sound) { this.sound = sound; return this; }
		public Properties m_60913_(float destroyTime, float explosionResistance) { this.destroyTime = destroyTime; this.explosionResistance = explosionResistance; return this; }
		public Properties m_60955_() { canOcclude = false; return this; }
		public Properties m_60924_(StatePredicate predicate) { isRedstoneConductor = predicate; return this; }
	}
}
