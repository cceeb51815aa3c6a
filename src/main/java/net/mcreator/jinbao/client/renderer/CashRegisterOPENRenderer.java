/*
 * Draws banknote items for a cash register block entity, one per denomination whose flag is set in
 * the block entity's persistent data. Each frame the render method checks the flags from 500 down
 * to 5. Every shown note is placed further along x by how many slots earlier notes already took,
 * tracked in local first to fourth flags for that call. renderItem does the per-note placement and
 * the draw.
 */
package net.mcreator.jinbao.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.mcreator.jinbao.block.entity.CashRegisterOPENBlockEntity;
import net.mcreator.jinbao.init.JinbaoModItems;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public class CashRegisterOPENRenderer implements BlockEntityRenderer<CashRegisterOPENBlockEntity> {
	/**
	 * Taken from the renderer context once at construction and reused for every note drawn.
	 */
	private final ItemRenderer itemRenderer;

	public CashRegisterOPENRenderer(BlockEntityRendererProvider.Context context) {
		this.itemRenderer = context.m_234447_();
	}

	/**
	 * Each hasN helper reads the boolean entry keyed "hasN" from the block entity's persistent
	 * data; these flags are the only input the layout in m_6922_ uses.
	 */
	public boolean has500(CashRegisterOPENBlockEntity blockEntity) {
		return blockEntity.getPersistentData().m_128471_("has500");
	}

	public boolean has200(CashRegisterOPENBlockEntity blockEntity) {
		return blockEntity.getPersistentData().m_128471_("has200");
	}

	public boolean has100(CashRegisterOPENBlockEntity blockEntity) {
		return blockEntity.getPersistentData().m_128471_("has100");
	}

	public boolean has50(CashRegisterOPENBlockEntity blockEntity) {
		return blockEntity.getPersistentData().m_128471_("has50");
	}

	public boolean has20(CashRegisterOPENBlockEntity blockEntity) {
		return blockEntity.getPersistentData().m_128471_("has20");
	}

	public boolean has10(CashRegisterOPENBlockEntity blockEntity) {
		return blockEntity.getPersistentData().m_128471_("has10");
	}

	public boolean has5(CashRegisterOPENBlockEntity blockEntity) {
		return blockEntity.getPersistentData().m_128471_("has5");
	}

	public boolean has1(CashRegisterOPENBlockEntity blockEntity) {
		return blockEntity.getPersistentData().m_128471_("has1");
	}

	/**
	 * Draws one stack at the given offset, turned by 90 and -90 degrees on two axes and scaled by
	 * 0.28 on all three; the paired calls around the draw keep these changes local to this item.
	 * An empty stack returns before anything is changed.
	 */
	private void renderItem(ItemStack item, PoseStack ms, MultiBufferSource buffer, int packedLight, int packedOverlay, CashRegisterOPENBlockEntity be, double offsetX, double offsetY, double offsetZ) {
		if (item.m_41619_())
			return;
		ms.m_85836_();
		ms.m_85837_(offsetX, offsetY, offsetZ);
		ms.m_252781_(Axis.f_252529_.m_252977_(90));
		ms.m_252781_(Axis.f_252403_.m_252977_(-90));
		ms.m_85841_(0.28f, 0.28f, 0.28f);
		this.itemRenderer.m_269128_(item, ItemDisplayContext.FIXED, packedLight, packedOverlay, ms, buffer, be.m_58904_(), 0);
		ms.m_85849_();
	}

	@Override
	public void m_6922_(CashRegisterOPENBlockEntity be, float partialTick, PoseStack ms, MultiBufferSource buffer, int packedLight, int packedOverlay) {
		ItemStack money_500 = new ItemStack(JinbaoModItems.Y_500.get());
		// first to fourth count the slots already taken by earlier notes; each later note
		// subtracts a step from the start x of 0.69 for every slot that is set.
		boolean first = false;
		boolean second = false;
		boolean third = false;
		boolean fourth = false;

		if (money_500.m_41619_())
			return;
		if (has500(be)) {
			renderItem(new ItemStack(JinbaoModItems.Y_500.get()), ms, buffer, packedLight, packedOverlay, be, 0.69, 0.07, 0.15);
			first = true;
		}
		if (has200(be)) {
			double offsetX = 0.69;
			// With the 500 note shown, the 200 note moves one 0.14 step left to 0.55; otherwise it
			// takes the 0.69 spot itself.
			offsetX -= (first ? 0.14 : 0.00);
			renderItem(new ItemStack(JinbaoModItems.Y_200.get()), ms, buffer, packedLight, packedOverlay, be, offsetX, 0.07, 0.15);
			if (first)
				second = true;
			else
				first = true;
		}
		if (has100(be)) {
			double offsetX = 0.69;
			offsetX -= (first ? 0.14 : 0.00);
			// Each filled slot shifts the note left: with 500 and 200 both shown, 0.69 - 0.14 -
			// 0.14 puts the 100 note at 0.41.
			offsetX -= (second ? 0.14 : 0.00);
			renderItem(new ItemStack(JinbaoModItems.Y_100.get()), ms, buffer, packedLight, packedOverlay, be, offsetX, 0.07, 0.15);
			if (second)
				third = true;
			else if (first)
				second = true;
			else
				first = true;
		}
		if (has50(be)) {
			double offsetX = 0.69;
			offsetX -= (first ? 0.14 : 0.00);
			offsetX -= (second ? 0.14 : 0.00);
			// The third slot uses a smaller step of 0.12, so x bottoms out at 0.69 - 0.14 - 0.14 -
			// 0.12 = 0.29; for example, with 200, 100 and 50 shown, a 20 note lands at 0.29, and
			// setting fourth does not move later notes further.
			offsetX -= (third ? 0.12 : 0.00);
			renderItem(new ItemStack(JinbaoModItems.Y_50.get()), ms, buffer, packedLight, packedOverlay, be, offsetX, 0.07, 0.15);
			// Claims the lowest free slot, so the next shown note shifts one step more.
			if (third)
				fourth = true;
			else if (second)
				third = true;
			else if (first)
				second = true;
			else
				first = true;
		}
		if (has20(be)) {
			double offsetX = 0.69;
			offsetX -= (first ? 0.14 : 0.00);
			offsetX -= (second ? 0.14 : 0.00);
			offsetX -= (third ? 0.12 : 0.00);
			renderItem(new ItemStack(JinbaoModItems.Y_20.get()), ms, buffer, packedLight, packedOverlay, be, offsetX, 0.07, 0.15);
			if (third)
				fourth = true;
			else if (second)
				third = true;
			else if (first)
				second = true;
			else
				first = true;
		}
		if (has10(be)) {
			double offsetX = 0.69;
			offsetX -= (first ? 0.14 : 0.00);
			offsetX -= (second ? 0.14 : 0.00);
			offsetX -= (third ? 0.12 : 0.00);
			renderItem(new ItemStack(JinbaoModItems.Y_10.get()), ms, buffer, packedLight, packedOverlay, be, offsetX, 0.07, 0.15);
			if (third)
				fourth = true;
			else if (second)
				third = true;
			else if (first)
				second = true;
			else
				first = true;
		}
		// The 5 note is the last one checked, so no slot flag is updated after it.
		if (has5(be)) {
			double offsetX = 0.69;
			offsetX -= (first ? 0.14 : 0.00);
			offsetX -= (second ? 0.14 : 0.00);
			offsetX -= (third ? 0.12 : 0.00);
			renderItem(new ItemStack(JinbaoModItems.Y_5.get()), ms, buffer, packedLight, packedOverlay, be, offsetX, 0.07, 0.15);
		}
	}
}
