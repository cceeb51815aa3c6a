/*
 * Defines a cash register block that carries a CashRegisterOPENBlockEntity and keeps one
 * horizontal FACING property, which starts at NORTH. FACING drives the outline shape, rotation,
 * mirroring and placement. When a ServerPlayer uses the block, it writes this position into the
 * player's capability fields, syncs them, and opens the menu that m_7246_ takes from the block
 * entity. Block events, the value from m_6782_ and the removal step all go through the entity at
 * the same position, and the last two act only when that entity is a CashRegisterOPENBlockEntity.
 */
package net.mcreator.jinbao.block;

import net.mcreator.jinbao.block.entity.CashRegisterOPENBlockEntity;
import net.mcreator.jinbao.network.JinbaoModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.network.NetworkHooks;

public class CashRegisterOPENBlock extends Block implements EntityBlock {
	/**
	 * Reuses HorizontalDirectionalBlock's property, so only the four horizontal directions can
	 * occur, and the default branch in m_5940_ stands for SOUTH.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

	public CashRegisterOPENBlock() {
		// The last call gets a lambda that returns false for every state, getter and position.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60913_(1f, 10f).m_60955_().m_60924_((bs, br, bp) -> false));
		// The default state can set FACING only because m_7926_ has already added it to the state
		// definition.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
	}

	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		return true;
	}

	@Override
	public int m_7753_(BlockState blockState, BlockGetter blockAccess, BlockPos pos) {
		return 0;
	}

	@Override
	public VoxelShape m_5909_(BlockState blockstate, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.m_83040_();
	}

	/**
	 * Picks six boxes by FACING and unions them. EAST, WEST and the default case are the NORTH
	 * layout turned about the block's vertical center. For example, the NORTH base box spans z 2.4
	 * to 13. For EAST that becomes x 3 to 13.6 (16 minus each z), for WEST x 2.4 to 13, and in the
	 * default case z 3 to 13.6.
	 */
	@Override
	public VoxelShape m_5940_(BlockState blockstate, BlockGetter world, BlockPos pos, CollisionContext context) {
		VoxelShape shape;
		switch (blockstate.m_61143_(FACING)) {
		case NORTH ->
			shape = Shapes.m_83124_(m_49796_(6.5, 6.3, 7.3, 11.5, 6.4, 10.8), m_49796_(6.5, 6.1, 7.32, 11.5, 6.2, 10.82), m_49796_(3, 0, 2.4, 13, 3, 13), m_49796_(4, 3, 3.4, 12, 7.2, 12), m_49796_(3.9, 8.5, 9.7, 7.1, 10.3, 10.7),
					m_49796_(5, 7.2, 9.7, 6, 8.5, 10.6));
		case EAST ->
			shape = Shapes.m_83124_(m_49796_(5.2, 6.3, 6.5, 8.7, 6.4, 11.5), m_49796_(5.18, 6.1, 6.5, 8.68, 6.2, 11.5), m_49796_(3, 0, 3, 13.6, 3, 13), m_49796_(4, 3, 4, 12.6, 7.2, 12), m_49796_(5.3, 8.5, 3.9, 6.3, 10.3, 7.1),
					m_49796_(5.4, 7.2, 5, 6.3, 8.5, 6));
		case WEST ->
			shape = Shapes.m_83124_(m_49796_(7.3, 6.3, 4.5, 10.8, 6.4, 9.5), m_49796_(7.32, 6.1, 4.5, 10.82, 6.2, 9.5), m_49796_(2.4, 0, 3, 13, 3, 13), m_49796_(3.4, 3, 4, 12, 7.2, 12), m_49796_(9.7, 8.5, 8.9, 10.7, 10.3, 12.1),
					m_49796_(9.7, 7.2, 10, 10.6, 8.5, 11));
		// Reached for SOUTH, the only FACING value without its own case.
		default ->
			shape = Shapes.m_83124_(m_49796_(4.5, 6.3, 5.2, 9.5, 6.4, 8.7), m_49796_(4.5, 6.1, 5.18, 9.5, 6.2, 8.68), m_49796_(3, 0, 3, 13, 3, 13.6), m_49796_(4, 3, 4, 12, 7.2, 12.6), m_49796_(8.9, 8.5, 5.3, 12.1, 10.3, 6.3),
					m_49796_(10, 7.2, 5.4, 11, 8.5, 6.3));
		}
		return shape;
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		// Hands the current FACING to rot and stores the direction it returns.
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		// Mirroring goes through the state's m_60717_ with the value the mirror derives from
		// FACING, instead of setting FACING directly.
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		// FACING has to be registered here, or the constructor and the other methods would set or
		// read a property the state does not have.
		builder.m_61104_(FACING);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// Starts from the superclass placement state and replaces only FACING, taking the
		// context's m_8125_ direction through m_122424_.
		return super.m_5573_(context).m_61124_(FACING, context.m_8125_().m_122424_());
	}

	/**
	 * Returns the block entity only if it implements MenuProvider; otherwise, including when there
	 * is no entity, it returns null, and the use handler passes that straight to
	 * NetworkHooks.openScreen.
	 */
	public MenuProvider m_7246_(BlockState state, Level worldIn, BlockPos pos) {
		BlockEntity tileEntity = worldIn.m_7702_(pos);
		return tileEntity instanceof MenuProvider menuProvider ? menuProvider : null;
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The player's block_x/y/z point at this register, and its GUI opens again.
		if (!world.m_5776_() && entity instanceof ServerPlayer player) {
			// If the player lacks the capability, the fields stay as they were, but the screen
			// below still opens.
			entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.block_x = pos.m_123341_();
				capability.block_y = pos.m_123342_();
				capability.block_z = pos.m_123343_();
				// Called once, after all three coordinates are written, so one sync carries the
				// new x, y and z together.
				capability.syncPlayerVariables(entity);
			});
			// NetworkHooks.openScreen also sends pos with the opening menu, so the receiving menu
			// can read the register's position.
			NetworkHooks.openScreen(player, this.m_7246_(blockstate, world, pos), pos);
		}
		return InteractionResult.SUCCESS;
	}

	@Override
	public boolean m_8133_(BlockState state, Level world, BlockPos pos, int eventID, int eventParam) {
		// The superclass result is discarded. The answer comes from the block entity's m_7531_ for
		// the same event id and parameter, or is false when no entity is present.
		super.m_8133_(state, world, pos, eventID, eventParam);
		BlockEntity blockEntity = world.m_7702_(pos);
		return blockEntity == null ? false : blockEntity.m_7531_(eventID, eventParam);
	}

	@Override
	public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
		// Runs only when m_60734_ differs between the old and new state; otherwise nothing here
		// runs, the superclass call included.
		if (state.m_60734_() != newState.m_60734_()) {
			BlockEntity blockEntity = world.m_7702_(pos);
			if (blockEntity instanceof CashRegisterOPENBlockEntity be) {
				// Both calls happen only for a CashRegisterOPENBlockEntity, and both come before
				// the superclass removal.
				Containers.m_19002_(world, pos, be);
				world.m_46717_(pos, this);
			}
			super.m_6810_(state, world, pos, newState, isMoving);
		}
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		// Each placed register gets a new CashRegisterOPENBlockEntity for its own position and
		// state.
		return new CashRegisterOPENBlockEntity(pos, state);
	}

	@Override
	public boolean m_7278_(BlockState state) {
		return true;
	}

	@Override
	public int m_6782_(BlockState blockState, Level world, BlockPos pos) {
		// Gives 0 when the entity at pos is missing or of another type; otherwise
		// AbstractContainerMenu.m_38938_ derives the value from the register entity.
		BlockEntity tileentity = world.m_7702_(pos);
		if (tileentity instanceof CashRegisterOPENBlockEntity be) {
			return AbstractContainerMenu.m_38938_(be);
		}
		return 0;
	}
}
