/*
 * Draws a block entity's stored "price" as short text, placed and turned by the facing in its
 * block state. formatK turns the number into a compact string with a k, M or B suffix, and the
 * render method writes it centered at a fixed height for each horizontal facing.
 */
package net.mcreator.jinbao.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.text.DecimalFormat;

import net.mcreator.jinbao.block.entity.PosNetCARDBlockEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class PosNetRenderer implements BlockEntityRenderer<PosNetCARDBlockEntity> {
	public PosNetRenderer(BlockEntityRendererProvider.Context context) {
	}

	/**
	 * Picks the largest suffix the value reaches and divides by it: 1500 gives "1.5k", 2_340_000
	 * gives "2.3M" and 42 gives "42". Values below 1000, negatives included, get no suffix.
	 */
	public static String formatK(double value) {
		if (value >= 1_000_000_000) {
			return format(value / 1_000_000_000) + "B";
		} else if (value >= 1_000_000) {
			return format(value / 1_000_000) + "M";
		} else if (value >= 1_000) {
			return format(value / 1_000) + "k";
		} else {
			return format(value);
		}
	}

	private static String format(double value) {
		// The pattern keeps at most one decimal digit and drops a trailing zero, so 3.0 prints as
		// "3".
		DecimalFormat df = new DecimalFormat("0.#");
		return df.format(value);
	}

	@Override
	public void m_6922_(PosNetCARDBlockEntity be, float partialTick, PoseStack ms, MultiBufferSource buffer, int packedLight, int packedOverlay) {
		double price = be.getPersistentData().m_128459_("price");
		String priceText = formatK(price);
		if (priceText == null || priceText.isEmpty()) {
			return;
		}
        Direction facing = be.m_58900_().m_61143_(BlockStateProperties.f_61374_);
        ms.m_85836_();

        // Each horizontal facing places the text 0.33 or 0.67 in from one side at height 0.43; any
        // other facing leaves the position untouched.
        switch (facing) {
            case NORTH -> ms.m_85837_(0.5, 0.43, 0.33);
            case SOUTH -> ms.m_85837_(0.5, 0.43, 0.67);
            case EAST -> ms.m_85837_(0.67, 0.43, 0.5);
            case WEST -> ms.m_85837_(0.33, 0.43, 0.5);
            default -> {
            }
        }

        // The turn matches the offset above so the text faces out of the same side, e.g. NORTH
        // uses 180 with z at 0.33; the fixed -66.5 turn that follows tilts it.
        float rotation = switch (facing) {
            case NORTH -> 180;
            case SOUTH -> 0;
            case EAST -> 90;
            case WEST -> -90;
            default -> 0;
        };
        ms.m_252781_(Axis.f_252436_.m_252977_(rotation));
		ms.m_252781_(Axis.f_252529_.m_252977_(-66.5f));

		// The negative middle factor flips that axis while all three shrink by the same 0.01.
		ms.m_85841_(0.01f, -0.01f, 0.01f);

		Font fontrenderer = Minecraft.m_91087_().f_91062_;
		// The x start is minus half of the m_92895_ value for the text, so the string is centered
		// on the point chosen above.
		fontrenderer.m_271703_(priceText, (-fontrenderer.m_92895_(priceText) / 2f), 0, 15395562, false, ms.m_85850_().m_252922_(), buffer, Font.DisplayMode.NORMAL, 0, packedLight);

		ms.m_85849_();
	}
}
