// Stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;

public class Screen {
    final net.minecraft.network.chat.Component title;
    public final java.util.List<Object> widgets = new java.util.ArrayList<>();
    protected Minecraft minecraft = Minecraft.getInstance();
    protected Object font;
    protected int width;

    protected Screen(net.minecraft.network.chat.Component title) { this.title = title; }

    /**
     * Ignores its argument; width stays 0 and font null, where Minecraft sets both first.
     */
    public final void init(Minecraft minecraft) {
        widgets.clear();
        init();
    }

    protected void init() {}
    protected <T> T addRenderableWidget(T widget) { widgets.add(widget); return widget; }
    public void onClose() { minecraft.setScreen(null); }
    public String toString() { return title.getString() + " " + widgets; }
}
