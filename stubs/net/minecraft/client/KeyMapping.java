// Stand-in for Minecraft's KeyMapping.
package net.minecraft.client;

import net.minecraft.resources.ResourceLocation;

public class KeyMapping {
    public static final java.util.List<KeyMapping> ALL = new java.util.ArrayList<>();
    public final int key;
    public int clicks;

    /**
     * Name, type and category are dropped here; only the key code is kept.
     */
    public KeyMapping(String name, com.mojang.blaze3d.platform.InputConstants.Type type, int key, Category category) { this.key = key; }
    public boolean consumeClick() { return clicks > 0 && clicks-- > 0; }

    public record Category(ResourceLocation id) {
        public static Category register(ResourceLocation id) { return new Category(id); }
    }
}
