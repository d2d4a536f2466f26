/*
 * Lets a server player feed held food to another server player on right-click, when the feature is
 * on and the feeder's cooldown has passed; the target eats once, one item is used, both players'
 * counters in the level's saved stats rise, and the event is cancelled.
 */
package th.in.tamkungz.letyourfriendeating.event;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.food.FoodProperties;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

import th.in.tamkungz.letyourfriendeating.LetYourFriendEating;
import th.in.tamkungz.letyourfriendeating.data.FeedStatsSavedData;

/**
 * A player right-clicking another player with food feeds it to them, once per cooldown.
 */
public class PlayerFeedHandler {

    /**
     * Time of each feeder's last successful feed, kept in memory only, so a restart clears every
     * cooldown.
     */
    private static final Map<UUID, Long> LAST_FEED_MS = new HashMap<>();

    @SubscribeEvent
    public static void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
        if (!(event.getEntity() instanceof ServerPlayer feeder) || !(event.getTarget() instanceof ServerPlayer target)) return;
        FoodProperties food = event.getItemStack().get(DataComponents.FOOD);
        if (!LetYourFriendEating.isFeedFriendEnabled() || food == null) return;
        long now = System.currentTimeMillis();
        Long last = LAST_FEED_MS.get(feeder.getUUID());
        // The time is set only on success, so with 1000 ms a feed at 0 followed by tries at 400
        // and 900 still allows the next one at 1000.
        if (last != null && now - last < LetYourFriendEating.getFeedCooldownGlobal()) return;

        target.getFoodData().eat(food);
        event.getItemStack().shrink(1);
        FeedStatsSavedData data = FeedStatsSavedData.get(feeder.level());
        data.incrementFedCount(feeder.getUUID());
        data.incrementEatenCount(target.getUUID());
        LAST_FEED_MS.put(feeder.getUUID(), now);
        event.setCanceled(true);
    }
}
