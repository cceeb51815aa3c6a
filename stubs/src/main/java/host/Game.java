// The host: loads the mod once, then plays one integrated game (a server and a client side in one process) and the player's part in it.
package host;

import com.google.gson.JsonParser;
import io.netty.buffer.Unpooled;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class Game {
	public static final int WIDTH = 427, HEIGHT = 240;
	public static final List<Drawn> DRAWN = new ArrayList<>();
	public static Game current;
	private static boolean loaded;
	private static int lastMenuId;
	public final ServerLevel server = new ServerLevel();
	public final Level client = new Level(true);
	public final ServerPlayer player;
	public final LocalPlayer clientPlayer;
	private final Minecraft minecraft = Minecraft.m_91087_();

	private Game() {
		current = this;
		server.mirror = client;
		player = new ServerPlayer(server);
		clientPlayer = new LocalPlayer(client);
		minecraft.f_91074_ = clientPlayer;
		minecraft.f_91080_ = null;
	}

	public static Game start() throws Exception {
		if (!loaded) {
			load();
			loaded = true;
		}
		return new Game();
	}

	private static void load() throws Exception {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		List<Class<?>> classes = new ArrayList<>();
		for (URL descriptor : Collections.list(loader.getResources("META-INF/mods.toml"))) {
			Path root = Path.of(descriptor.toURI()).getParent().getParent();
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : files.filter(file -> file.toString().endsWith(".class")).toList())
					classes.add(Class.forName(root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".").replaceAll("\\.class$", ""), false, loader));
			}
		}
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (Class<?> type : classes) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null)
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
		}
		for (Class<?> type : classes)
			if (type.isAnnotationPresent(Mod.class)) {
				URL lang = loader.getResource("assets/" + type.getAnnotation(Mod.class).value() + "/lang/en_us.json");
				if (lang != null)
					try (Reader reader = new InputStreamReader(lang.openStream(), StandardCharsets.UTF_8)) {
						JsonParser.parseReader(reader).getAsJsonObject().entrySet().forEach(entry -> Component.LANG.put(entry.getKey(), entry.getValue().getAsString()));
					}
				type.getDeclaredConstructor().newInstance();
			}
		DeferredRegister.fill(ForgeRegistries.BLOCKS);
		DeferredRegister.fill(ForgeRegistries.ITEMS);
		DeferredRegister.fill(ForgeRegistries.BLOCK_ENTITY_TYPES);
		DeferredRegister.fill(ForgeRegistries.MENU_TYPES);
		DeferredRegister.fill(Registries.f_279569_.registry());
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new FMLClientSetupEvent());
		modBus.post(new EntityRenderersEvent.RegisterRenderers());
	}

	/**
	 * Copies every inventory slot, and every block entity listed in server.updates, to the client
	 * on each call, whereas the game sends packets for what changed.
	 */
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, clientPlayer));
		player.f_36096_.m_38946_();
		for (int i = 0; i < player.m_150109_().m_6643_(); i++)
			clientPlayer.m_150109_().m_6836_(i, player.m_150109_().m_8020_(i).m_41777_());
		for (BlockPos pos : List.copyOf(server.updates)) {
			BlockEntity blockEntity = server.m_7702_(pos), copy = client.m_7702_(pos);
			if (blockEntity != null && copy != null && blockEntity.m_58483_() != null)
				copy.m_142466_(blockEntity.m_58483_().m_131708_());
		}
		server.updates.clear();
		if (minecraft.f_91080_ instanceof AbstractContainerScreen<?> screen)
			screen.m_181908_();
	}

	/**
	 * Creates the client menu and screen at once in this process, from a buffer holding only the
	 * position, and lays the screen out at 427 by 240. The game does this through a packet to the
	 * client.
	 */
	public void open(MenuProvider provider, BlockPos pos) {
		if (player.f_36096_ != player.f_36095_)
			close();
		AbstractContainerMenu menu = provider.m_7208_(++lastMenuId, player.m_150109_(), player);
		if (menu == null)
			return;
		player.f_36096_ = menu;
		clientPlayer.f_36096_ = menu.m_6772_().create(lastMenuId, clientPlayer.m_150109_(), new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
		minecraft.f_91080_ = MenuScreens.create(clientPlayer.f_36096_, clientPlayer.m_150109_(), provider.m_5446_());
		if (minecraft.f_91080_ != null)
			minecraft.f_91080_.m_6575_(minecraft, WIDTH, HEIGHT);
		menu.m_38946_();
	}

	public void close() {
		player.f_36096_.m_6877_(player);
		clientPlayer.f_36096_.m_6877_(clientPlayer);
		player.f_36096_ = player.f_36095_;
		clientPlayer.f_36096_ = clientPlayer.f_36095_;
		minecraft.f_91080_ = null;
	}

	public AbstractContainerMenu clientMenuOf(AbstractContainerMenu menu) {
		return menu == player.f_36096_ && clientPlayer.f_36096_.f_38840_ == menu.f_38840_ ? clientPlayer.f_36096_ : null;
	}

	public void give(ItemStack stack) {
		player.m_150109_().m_6836_(player.m_150109_().f_35977_, stack);
		clientPlayer.m_150109_().m_6836_(player.m_150109_().f_35977_, stack.m_41777_());
	}

	public void place(BlockPos pos, Direction looking) {
		ItemStack hand = player.m_21205_();
		server.m_7731_(pos, ((BlockItem) hand.m_41720_()).m_40614_().m_5573_(new BlockPlaceContext(looking)), 3);
		hand.m_41774_(1);
	}

	public void rightClick(BlockPos pos) {
		BlockState state = server.m_8055_(pos);
		state.m_60734_().m_6227_(state, server, pos, player, InteractionHand.MAIN_HAND, new BlockHitResult(pos, Direction.UP));
	}

	public void breakBlock(BlockPos pos) { server.m_46961_(pos, true); }
	public Screen screen() { return minecraft.f_91080_; }
	public void click(int x, int y) { minecraft.f_91080_.m_6375_(x, y, 0); }
	public void click(AbstractWidget widget) { click(widget.m_252754_() + 1, widget.m_252907_() + 1); }

	/**
	 * Ticks after every character, unlike the game, where typing is not tied to ticks.
	 */
	public void type(String text) {
		for (char character : text.toCharArray()) {
			minecraft.f_91080_.m_5534_(character, 0);
			tick();
		}
	}

	public void key(int key) { key(key, 0); }

	public void key(int key, int modifiers) {
		minecraft.f_91080_.m_7933_(key, 0, modifiers);
		tick();
	}

	/**
	 * Applies the click to the client menu and then to the server menu directly, whereas the game
	 * sends the client's click to the server.
	 */
	public void clickSlot(int index) {
		clientPlayer.f_36096_.clicked(index, clientPlayer);
		player.f_36096_.clicked(index, player);
		player.f_36096_.m_38946_();
	}

	public List<Drawn> draw() {
		DRAWN.clear();
		if (minecraft.f_91080_ != null)
			minecraft.f_91080_.m_88315_(new GuiGraphics(), 0, 0, 0);
		return DRAWN.stream().filter(drawn -> drawn.x() >= 0 && drawn.y() >= 0 && drawn.x() < WIDTH && drawn.y() < HEIGHT).toList();
	}

	public List<String> texts() { return draw().stream().filter(drawn -> drawn.kind().equals("text")).map(Drawn::what).toList(); }

	public List<Drawn> render(BlockPos pos) {
		DRAWN.clear();
		BlockEntityRenderers.render(client.m_7702_(pos));
		return List.copyOf(DRAWN);
	}

	public List<ItemStack> droppedItems() {
		return server.entities.stream().filter(entity -> entity instanceof ItemEntity).map(entity -> ((ItemEntity) entity).m_32055_()).toList();
	}
}
