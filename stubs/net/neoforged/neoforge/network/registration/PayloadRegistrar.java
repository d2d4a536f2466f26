// Stand-in for NeoForge's PayloadRegistrar.
package net.neoforged.neoforge.network.registration;

import io.netty.buffer.*;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public class PayloadRegistrar {
    public <T extends CustomPacketPayload> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> type, StreamCodec<ByteBuf, T> codec,
            java.util.function.BiConsumer<T, IPayloadContext> handler) {
        net.neoforged.neoforge.network.PacketDistributor.TO_CLIENT.put(type, (player, payload) -> {
            ByteBuf buffer = Unpooled.buffer();
            codec.encode().accept(buffer, (T) payload);
            T copy = codec.decode().apply(buffer);
            System.out.println("[net] " + player.name() + " <- " + copy);
            // Enqueued work runs at once here; NeoForge queues it on the main thread.
            handler.accept(copy, Runnable::run);
        });
        return this;
    }
}
