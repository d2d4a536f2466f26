// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import java.util.UUID;
import net.minecraft.network.chat.Component;

public record ServerPlayer(ServerLevel level, String name, int permissionLevel, net.minecraft.world.food.FoodData getFoodData,
        net.minecraft.world.item.ItemStack mainHand) {
    /**
     * Derived from the name here, so players with the same name share a UUID across restarts.
     */
    public UUID getUUID() { return UUID.nameUUIDFromBytes(name.getBytes()); }
    public Component getName() { return Component.literal(name); }
    public void sendSystemMessage(Component message) { System.out.println("[to " + name + "] " + message.getString()); }
}
