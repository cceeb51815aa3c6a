// Stand-in for the game's Component: literal text, or a key read from the loaded en_us.json.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

public class Component {
	public static final Map<String, String> LANG = new HashMap<>();
	private final String key, literal;

	private Component(String key, String literal) { this.key = key; this.literal = literal; }
	public static Component m_237115_(String key) { return new Component(key, null); }
	public static Component m_237113_(String text) { return new Component(null, text); }
	public String getString() { return key == null ? literal : LANG.getOrDefault(key, key); }
	@Override
	public String toString() { return getString(); }
}
