// Stand-in for Minecraft's FoodData.
package net.minecraft.world.food;

public class FoodData {
    int foodLevel = 20;
    float saturationLevel = 5;

    public void eat(FoodProperties food) {
        foodLevel = Math.min(foodLevel + food.nutrition(), 20);
        saturationLevel = Math.min(saturationLevel + food.saturation(), foodLevel);
    }

    public String toString() { return "food " + foodLevel + ", saturation " + saturationLevel; }
}
