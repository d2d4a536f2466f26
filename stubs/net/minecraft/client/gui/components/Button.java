// Stand-in for Minecraft's Button.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button {
    public Component message;
    public final OnPress onPress;

    Button(Component message, OnPress onPress) { this.message = message; this.onPress = onPress; }
    public static Builder builder(Component message, OnPress onPress) { return new Builder(new Button(message, onPress)); }
    public void setMessage(Component message) { this.message = message; }
    public String toString() { return "[" + message.getString() + "]"; }

    public interface OnPress { void onPress(Button button); }

    public record Builder(Button build) {
        /**
         * Position and size are ignored here, unlike Minecraft's builder.
         */
        public Builder bounds(int x, int y, int width, int height) { return this; }
    }
}
