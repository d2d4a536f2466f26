// Stand-in for NeoForge's PlayerInteractEvent.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.item.ItemStack;

public class PlayerInteractEvent {
    public static class EntityInteract extends PlayerEvent implements net.neoforged.bus.api.ICancellableEvent {
        final Object target;
        final ItemStack stack;

        public EntityInteract(Object player, Object target, ItemStack stack) { super(player); this.target = target; this.stack = stack; }
        public Object getTarget() { return target; }
        public ItemStack getItemStack() { return stack; }
    }
}
