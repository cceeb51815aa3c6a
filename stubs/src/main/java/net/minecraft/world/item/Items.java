// Stand-in for the game's Items: air and the vanilla items that the mod names.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Air here is a plain Item with default properties; in the game it is an AirItem tied to the air
 * block.
 */
public class Items {
	public static final Item f_41852_ = register("air");
	public static final Item f_42516_ = register("paper");
	public static final Item f_42413_ = register("coal");
	public static final Item f_42484_ = register("flint");
	public static final Item f_151052_ = register("copper_ingot");
	public static final Item f_42749_ = register("iron_nugget");
	public static final Item f_42587_ = register("gold_nugget");
	public static final Item f_42451_ = register("redstone");
	public static final Item f_42534_ = register("lapis_lazuli");
	public static final Item f_42416_ = register("iron_ingot");

	private static Item register(String name) {
		Item item = new Item(new Item.Properties());
		ForgeRegistries.ITEMS.register(new ResourceLocation(name), item);
		return item;
	}
}
