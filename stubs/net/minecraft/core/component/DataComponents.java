// Stand-in for Minecraft's DataComponents: the food component only.
package net.minecraft.core.component;

public interface DataComponents {
    Class<net.minecraft.world.food.FoodProperties> FOOD = net.minecraft.world.food.FoodProperties.class;
}
