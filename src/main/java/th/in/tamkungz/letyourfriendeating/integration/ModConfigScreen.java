/*
 * Shows a toggle for the feed feature, a cooldown field and a Done button, reading and writing the
 * settings through LetYourFriendEating and going back to the opening screen on close.
 */
package th.in.tamkungz.letyourfriendeating.integration;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import th.in.tamkungz.letyourfriendeating.LetYourFriendEating;

/**
 * Client-only config screen: the feature switch, the cooldown in ms, and Done.
 */
public class ModConfigScreen extends Screen {

    private final Screen parent;

    private ModConfigScreen(Screen parent) {
        super(Component.literal("Let Your Friend Eating"));
        this.parent = parent;
    }

    public static Screen create(Screen parent) {
        return new ModConfigScreen(parent);
    }

    @Override
    protected void init() {
        int x = this.width / 2 - 100;
        // The toggle applies at once; the label is set again because switchLabel reads the state
        // at the moment it is called.
        addRenderableWidget(Button.builder(switchLabel(), button -> {
            LetYourFriendEating.toggleFeedFriendEnabled();
            button.setMessage(switchLabel());
        }).bounds(x, 40, 200, 20).build());

        EditBox cooldown = addRenderableWidget(new EditBox(this.font, x, 70, 200, 20, Component.literal("Cooldown (ms)")));
        cooldown.setValue(String.valueOf(LetYourFriendEating.getFeedCooldownGlobal()));

        addRenderableWidget(Button.builder(Component.literal("Done"), button -> {
            // One to nine digits always fit in an int (999999999 at most); other text, such as "x"
            // or "", is ignored and the screen still closes with the old cooldown.
            if (cooldown.getValue().matches("\\d{1,9}")) LetYourFriendEating.setFeedCooldownGlobal(Integer.parseInt(cooldown.getValue()));
            onClose();
        }).bounds(x, 100, 200, 20).build());
    }

    private static Component switchLabel() {
        return Component.literal("Feed Friend: " + (LetYourFriendEating.isFeedFriendEnabled() ? "ON" : "OFF"));
    }

    @Override
    public void onClose() {
        this.minecraft.setScreen(parent);
    }
}
