// Stand-in for Minecraft's DataComponents.
package net.minecraft.core.component;

import net.minecraft.world.food.FoodProperties;

public interface DataComponents {
    /**
     * A class here, not a DataComponentType.
     */
    Class<FoodProperties> FOOD = FoodProperties.class;
}
