/*
 * Client-only holder of the open-config key mapping, which defaults to F8. Its category id uses
 * the mod id as both namespace and path, giving letyourfriendeating:letyourfriendeating. The
 * mapping is created and registered only when the key-mapping registration event fires, so
 * openConfigKey stays null until then and its readers must check for null.
 */
package th.in.tamkungz.letyourfriendeating.integration;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;

import org.lwjgl.glfw.GLFW;

import th.in.tamkungz.letyourfriendeating.LetYourFriendEating;

@EventBusSubscriber(modid = LetYourFriendEating.MOD_ID, value = Dist.CLIENT)
public class KeybindHandler {

    public static final ResourceLocation CATEGORY_ID = ResourceLocation.fromNamespaceAndPath(
            LetYourFriendEating.MOD_ID,
            LetYourFriendEating.MOD_ID
    );

    public static final KeyMapping.Category CATEGORY = KeyMapping.Category.register(CATEGORY_ID);

    public static KeyMapping openConfigKey;

    @SubscribeEvent
    public static void register(RegisterKeyMappingsEvent event) {
        // The first argument is the translation key for the control's label in the key settings
        // screen.
        openConfigKey = new KeyMapping(
                "key.letyourfriendeating.open_config",
                InputConstants.Type.KEYSYM,
                GLFW.GLFW_KEY_F8,
                CATEGORY
        );
        event.register(openConfigKey);
    }
}
