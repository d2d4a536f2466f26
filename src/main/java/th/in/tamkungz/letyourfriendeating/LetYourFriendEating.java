/*
 * Mod entry point that loads the config, hooks listeners onto the mod event bus and the game event
 * bus, and offers static helpers that read or change the feed-friend settings. When a player
 * joins, the server sends that player its enabled flag and global cooldown; when the client logs
 * out, the local config is restored. The two setters save the config right after each change, so
 * the toggle and cooldown commands write to disk straight away.
 */
package th.in.tamkungz.letyourfriendeating;

import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModLoadingContext;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.network.PacketDistributor;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import th.in.tamkungz.letyourfriendeating.command.FeedCommand;
import th.in.tamkungz.letyourfriendeating.config.LetYourFriendEatingConfig;
import th.in.tamkungz.letyourfriendeating.event.PlayerFeedHandler;
import th.in.tamkungz.letyourfriendeating.integration.KeybindHandler;
import th.in.tamkungz.letyourfriendeating.network.NetworkSetup;

@Mod(LetYourFriendEating.MOD_ID)
public class LetYourFriendEating {

    public static final String MOD_ID = "letyourfriendeating";
    public static final Logger LOGGER = LogManager.getLogger(LetYourFriendEating.class);

    public LetYourFriendEating() {
        // The config is loaded before any listener is registered, so later handlers and getters
        // read the loaded values.
        LetYourFriendEatingConfig.load();

        IEventBus modEventBus = ModLoadingContext.get().getActiveContainer().getEventBus();
        modEventBus.addListener(NetworkSetup::register);
        modEventBus.register(KeybindHandler.class);

        // onRegisterCommands has no @SubscribeEvent, so it is added here by method reference;
        // register(this) below picks up only the annotated instance methods.
        NeoForge.EVENT_BUS.addListener(this::onRegisterCommands);
        NeoForge.EVENT_BUS.register(PlayerFeedHandler.class);
        NeoForge.EVENT_BUS.register(this);
    }

    private void onRegisterCommands(RegisterCommandsEvent event) {
        // Without a dispatcher there is nowhere to register the command tree, so the handler
        // returns quietly.
        if (event == null || event.getDispatcher() == null) return;

        event.getDispatcher().register(FeedCommand.register());
    }

    @SubscribeEvent
    public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        // The event can carry a non-server player, so the sync is sent only when the entity is a
        // ServerPlayer.
        if (event.getEntity() instanceof ServerPlayer serverPlayer) {
            var payload = new NetworkSetup.ConfigSyncPayload(
                    LetYourFriendEatingConfig.isFeedFriendEnabled(),
                    LetYourFriendEatingConfig.getGlobalFeedCooldown()
            );

            PacketDistributor.sendToPlayer(serverPlayer, payload);
        }
    }

    @SubscribeEvent
    public void onClientLogout(ClientPlayerNetworkEvent.LoggingOut event) {
        // Pairs with the sync sent at login: after leaving a server, the client goes back to its
        // own config.
        LetYourFriendEatingConfig.restoreLocalConfig();
    }

    public static boolean isFeedFriendEnabled() {
        return LetYourFriendEatingConfig.isFeedFriendEnabled();
    }

    public static int getFeedCooldownGlobal() {
        return LetYourFriendEatingConfig.getGlobalFeedCooldown();
    }

    public static void setFeedCooldownGlobal(int cooldown) {
        LetYourFriendEatingConfig.setGlobalFeedCooldown(cooldown);
        LetYourFriendEatingConfig.save();
    }

    /**
     * Flips the stored flag, saves, and returns the new state; for example, true becomes false,
     * false is saved, and false is returned.
     */
    public static boolean toggleFeedFriendEnabled() {
        boolean newValue = !LetYourFriendEatingConfig.isFeedFriendEnabled();
        LetYourFriendEatingConfig.setFeedFriendEnabled(newValue);
        LetYourFriendEatingConfig.save();
        return newValue;
    }
}
