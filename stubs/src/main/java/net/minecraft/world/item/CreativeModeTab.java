// Stand-in for the game's CreativeModeTab: a title, an icon and the entries its generator lists.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
	private final Builder builder;

	private CreativeModeTab(Builder builder) { this.builder = builder; }
	public static Builder builder() { return new Builder(); }
	public Component title() { return builder.title; }
	/**
	 * Calls the supplier on every call; the game caches the icon.
	 */
	public ItemStack icon() { return builder.icon.get(); }

	public List<ItemStack> entries() {
		List<ItemStack> entries = new ArrayList<>();
		builder.generator.m_257865_(new ItemDisplayParameters(), item -> entries.add(new ItemStack(item)));
		return entries;
	}

	public static class Builder {
		/**
		 * Null until set; the game's builder starts with an empty title, icon and generator.
		 */
		private Component title;
		private Supplier<ItemStack> icon;
		private DisplayItemsGenerator generator;

		public Builder m_257941_(Component title) { this.title = title; return this; }
		public Builder m_257737_(Supplier<ItemStack> icon) { this.icon = icon; return this; }
		public Builder m_257501_(DisplayItemsGenerator generator) { this.generator = generator; return this; }
		public CreativeModeTab m_257652_() { return new CreativeModeTab(this); }
	}

	public static class ItemDisplayParameters {
	}

	public interface DisplayItemsGenerator {
		void m_257865_(ItemDisplayParameters parameters, Output output);
	}

	public interface Output {
		void m_246326_(ItemLike item);
	}
}
