// Stand-in for the game's ItemRenderer: records the item and where its pose puts it.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import host.Drawn;
import host.Game;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import org.joml.Matrix4f;

public class ItemRenderer {
	public void m_269128_(ItemStack stack, ItemDisplayContext context, int light, int overlay, PoseStack poseStack, MultiBufferSource buffer, Level level, int seed) {
		Matrix4f pose = poseStack.m_85850_().m_252922_();
		// Records, not draws, the item and pose offset.
		Game.DRAWN.add(new Drawn("item", String.valueOf(stack.m_41720_()), pose.m30(), pose.m31()));
	}
}
