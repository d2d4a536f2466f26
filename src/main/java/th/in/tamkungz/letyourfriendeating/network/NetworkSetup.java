/*
 * Defines a server-to-client payload carrying an enabled flag and a cooldown, and registers a
 * client handler that applies them as the server's config. The record's codec turns the two fields
 * into bytes and back. On receipt, the handler queues the config update for later execution rather
 * than applying it inside the callback.
 */
package th.in.tamkungz.letyourfriendeating.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

import th.in.tamkungz.letyourfriendeating.LetYourFriendEating;
import th.in.tamkungz.letyourfriendeating.config.LetYourFriendEatingConfig;

public class NetworkSetup {

    /**
     * Identifies the payload by the mod id plus "config_sync"; type() returns this same instance.
     */
    public static final CustomPacketPayload.Type<ConfigSyncPayload> CONFIG_SYNC_TYPE =
            new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath(LetYourFriendEating.MOD_ID, "config_sync"));

    public static void register(RegisterPayloadHandlersEvent event) {
        // "1" is the network version string for the payloads registered here.
        PayloadRegistrar registrar = event.registrar("1");
        registrar.playToClient(
                CONFIG_SYNC_TYPE,
                ConfigSyncPayload.STREAM_CODEC,
                (ConfigSyncPayload payload, IPayloadContext context) -> {
                    // enqueueWork defers the setter out of the packet callback.
                    context.enqueueWork(() -> LetYourFriendEatingConfig.setServerConfig(payload.enabled(), payload.cooldown()));
                }
        );
    }

    public record ConfigSyncPayload(boolean enabled, int cooldown) implements CustomPacketPayload {
        /**
         * Composite encodes fields in listed order, boolean then int, so reordering changes the
         * byte layout.
         */
        public static final StreamCodec<ByteBuf, ConfigSyncPayload> STREAM_CODEC = StreamCodec.composite(
                ByteBufCodecs.BOOL, ConfigSyncPayload::enabled,
                ByteBufCodecs.INT, ConfigSyncPayload::cooldown,
                ConfigSyncPayload::new
        );

        @Override
        public Type<? extends CustomPacketPayload> type() {
            return CONFIG_SYNC_TYPE;
        }
    }
}
