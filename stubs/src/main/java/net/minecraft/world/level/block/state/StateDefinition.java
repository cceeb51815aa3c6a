// Stand-in for the game's StateDefinition: the properties a block's states have, first values by default.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

/**
 * Unlike the game, only the default state is built, and adding the same property twice is not
 * rejected.
 */
public class StateDefinition<O, S> {
	private final S any;

	private StateDefinition(S any) { this.any = any; }
	public S m_61090_() { return any; }

	public static class Builder<O, S> {
		private final O owner;
		private final Map<Property<?>, Object> defaults = new LinkedHashMap<>();

		public Builder(O owner) { this.owner = owner; }

		public Builder<O, S> m_61104_(Property<?>... properties) {
			for (Property<?> property : properties)
				defaults.put(property, property.values.get(0));
			return this;
		}

		@SuppressWarnings("unchecked")
		public StateDefinition<O, S> m_61101_() { return new StateDefinition<>((S) new BlockState((Block) owner, defaults)); }
	}
}
