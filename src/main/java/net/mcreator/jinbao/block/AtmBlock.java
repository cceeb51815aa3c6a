/*
 * Idle ATM block that faces one horizontal direction and, when used with a credit card in the main
 * hand, turns into the ATMCARD block holding that card. A card that already has a PIN is passed
 * straight to the ATMCARD's own use handling. Otherwise the player's stored block coordinates are
 * set to this spot and the customize screen opens, so that screen knows which machine it serves.
 */
package net.mcreator.jinbao.block;

import net.mcreator.jinbao.block.entity.AtmBlockEntity;
import net.mcreator.jinbao.block.entity.AtmcardBlockEntity;
import net.mcreator.jinbao.init.JinbaoModBlocks;
import net.mcreator.jinbao.init.JinbaoModItems;
import net.mcreator.jinbao.network.JinbaoModVariables;
import net.mcreator.jinbao.procedures.OpenCustomizeProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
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

public class AtmBlock extends Block implements EntityBlock {
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

	public AtmBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60913_(1f, 10f));
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		builder.m_61104_(FACING);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// FACING is set to the opposite of the placer's horizontal direction, so the machine's
		// front looks back at the player who placed it.
		return super.m_5573_(context).m_61124_(FACING, context.m_8125_().m_122424_());
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		// Rotation and mirroring change only FACING, which keeps the block turned correctly in
		// rotated or mirrored structures.
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// Only a credit card in the main hand goes in; the ATM becomes an ATMCARD facing the same
		// way, holding the card in its slot 0.
		if (!world.m_5776_() && entity.m_21205_().m_41720_() == JinbaoModItems.CREDITCARD.get()) {
			// Splitting off one item takes the card from the hand, so from a stack of cards only
			// one is used and the rest stay held.
			ItemStack card = entity.m_21205_().m_41620_(1);
			BlockState _bs = JinbaoModBlocks.ATMCARD.get().m_49966_().m_61124_(FACING, blockstate.m_61143_(FACING));
			// Setting the new block replaces this AtmBlockEntity with an AtmcardBlockEntity, which
			// is why the entity is looked up again after the set.
			world.m_7731_(pos, _bs, 3);
			if (world.m_7702_(pos) instanceof AtmcardBlockEntity be)
				be.m_6836_(0, card);
			// The block update goes out after the card is in slot 0, so clients get the filled
			// slot in that update.
			world.m_7260_(pos, _bs, _bs, 3);
			// A card with a PIN asks for it, as the ATMCARD does; a new card is customized first.
			if (card.m_41784_().m_128441_("pin"))
				return _bs.m_60734_().m_6227_(_bs, world, pos, entity, hand, hit);
			// These coordinates tell the customize screen which machine to work on; the sync sends
			// them to the client before the screen opens.
			entity.getCapability(JinbaoModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.block_x = pos.m_123341_();
				capability.block_y = pos.m_123342_();
				capability.block_z = pos.m_123343_();
				capability.syncPlayerVariables(entity);
			});
			OpenCustomizeProcedure.execute(world, entity);
		}
		// SUCCESS is returned on both sides and whatever is held, so a click here never goes on to
		// the held item's own use.
		return InteractionResult.SUCCESS;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new AtmBlockEntity(pos, state);
	}
}
