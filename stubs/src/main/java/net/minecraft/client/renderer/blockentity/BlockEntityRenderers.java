// Stand-in for the game's BlockEntityRenderers: the renderer of each block entity type.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class BlockEntityRenderers {
	private static final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> PROVIDERS = new HashMap<>();
	private static final Map<BlockEntityType<?>, BlockEntityRenderer<?>> RENDERERS = new HashMap<>();

	public static <T extends BlockEntity> void m_173590_(BlockEntityType<? extends T> type, BlockEntityRendererProvider<T> provider) { PROVIDERS.put(type, provider); }

	@SuppressWarnings("unchecked")
	public static <T extends BlockEntity> boolean render(T blockEntity) {
		BlockEntityRendererProvider<T> provider = (BlockEntityRendererProvider<T>) PROVIDERS.get(blockEntity.m_58903_());
		if (provider == null)
			return false;
		// Each type's renderer is built on its first render and kept; the game builds every
		// renderer when resources load.
		BlockEntityRenderer<T> renderer = (BlockEntityRenderer<T>) RENDERERS.computeIfAbsent(blockEntity.m_58903_(), type -> provider.m_173570_(new BlockEntityRendererProvider.Context()));
		renderer.m_6922_(blockEntity, 0, new PoseStack(), new MultiBufferSource() {}, 15728880, 655360);
		return true;
	}
}
