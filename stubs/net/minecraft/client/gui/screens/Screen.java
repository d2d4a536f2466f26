// Stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public class Screen {
    final Component title;
    public final java.util.List<Object> widgets = new java.util.ArrayList<>();
    protected Minecraft minecraft;
    protected Object font;
    protected int width = 854;

    protected Screen(Component title) { this.title = title; }

    public final void init(Minecraft minecraft) {
        this.minecraft = minecraft;
        font = minecraft.font;
        widgets.clear();
        init();
    }

    protected void init() {}
    protected <T> T addRenderableWidget(T widget) { widgets.add(widget); return widget; }
    public void onClose() { minecraft.setScreen(null); }
    public String toString() { return title.getString() + " " + widgets; }
}
