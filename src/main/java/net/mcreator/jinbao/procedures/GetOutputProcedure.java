/*
 * Takes one item from slot 1 and then one from slot 0 of the player's open menu, broadcasting the
 * menu after each removal. It does nothing for a null entity, a non-player, or a menu that does
 * not expose its slots as a Map.
 */
package net.mcreator.jinbao.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;

public class GetOutputProcedure {
        public static void execute(Entity entity) {
                if (entity == null)
                        return;
                // Take one item each from slot 1 and slot 0
                if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
                        ((Slot) _slots.get(1)).m_6201_(1);
                        // Broadcast right after the change so the client sees the reduced stack in
                        // slot 1.
                        _player.f_36096_.m_38946_();
                }
                // The menu check is repeated here, so the removal from slot 0 does not depend on
                // the one from slot 1.
                if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
                        ((Slot) _slots.get(0)).m_6201_(1);
                        _player.f_36096_.m_38946_();
                }
        }
}
