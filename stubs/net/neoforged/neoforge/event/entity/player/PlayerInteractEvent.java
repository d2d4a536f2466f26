// Stand-in for NeoForge's PlayerInteractEvent.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.server.level.ServerPlayer;

public interface PlayerInteractEvent {
    class EntityInteract extends PlayerEvent implements net.neoforged.bus.api.ICancellableEvent {
        final Object target;

        public EntityInteract(ServerPlayer player, Object target) { super(player); this.target = target; }
        public Object getTarget() { return target; }
        /**
         * Always the main hand here; NeoForge uses the hand that interacted.
         */
        public net.minecraft.world.item.ItemStack getItemStack() { return ((ServerPlayer) player).mainHand(); }
    }
}
