// Stand-in for NeoForge's PacketDistributor.
package net.neoforged.neoforge.network;

import java.util.function.BiConsumer;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

public interface PacketDistributor {
    java.util.Map<CustomPacketPayload.Type<?>, BiConsumer<ServerPlayer, CustomPacketPayload>> TO_CLIENT = new java.util.HashMap<>();

    /**
     * Extra payloads are ignored here, unlike NeoForge, which sends them all.
     */
    static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload, CustomPacketPayload... payloads) { TO_CLIENT.get(payload.type()).accept(player, payload); }
}
