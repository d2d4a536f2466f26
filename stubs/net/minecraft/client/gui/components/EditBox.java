// Stand-in for Minecraft's EditBox.
package net.minecraft.client.gui.components;

public class EditBox {
    /**
     * Starts null here, whereas Minecraft's EditBox starts empty.
     */
    String value;

    public EditBox(Object font, int x, int y, int width, int height, net.minecraft.network.chat.Component message) {}
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
    public String toString() { return "<" + value + ">"; }
}
