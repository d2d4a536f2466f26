/*
 * Client-only listener that opens the mod's config screen when the open-config key is pressed,
 * with the current screen as its parent. The null check covers key events that arrive before the
 * mapping is registered. consumeClick uses up one queued press per call.
 */
package th.in.tamkungz.letyourfriendeating.integration;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.InputEvent;

import th.in.tamkungz.letyourfriendeating.LetYourFriendEating;

@EventBusSubscriber(modid = LetYourFriendEating.MOD_ID, value = Dist.CLIENT)
public class ClientKeyInputHandler {

    @SubscribeEvent
    public static void onKeyInput(InputEvent.Key event) {
        if (KeybindHandler.openConfigKey != null && KeybindHandler.openConfigKey.consumeClick()) {
            Minecraft.getInstance().setScreen(
                    ModConfigScreen.create(Minecraft.getInstance().screen)
            );
        }
    }
}
