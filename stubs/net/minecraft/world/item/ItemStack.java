// Stand-in for Minecraft's ItemStack: bread and apples are food.
package net.minecraft.world.item;

import net.minecraft.world.food.FoodProperties;

public class ItemStack {
    /**
     * Only bread and apple give food here.
     */
    static final java.util.Map<String, FoodProperties> FOODS = java.util.Map.of("bread", new FoodProperties(5, 6.0F), "apple", new FoodProperties(4, 2.4F));
    public String item = "air";
    public int count;

    public <T> T get(Class<T> component) { return component.cast(FOODS.get(item)); }
    public void shrink(int amount) { count -= amount; }
    public String toString() { return count + " " + item; }
}
