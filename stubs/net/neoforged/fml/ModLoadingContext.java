// Stand-in for FML's ModLoadingContext and ModContainer.
package net.neoforged.fml;

public class ModLoadingContext {
    public static ModContainer activeContainer;

    public static ModLoadingContext get() { return new ModLoadingContext(); }
    /**
     * Returns one shared static field, not a per-mod container.
     */
    public ModContainer getActiveContainer() { return activeContainer; }

    public record ModContainer(net.neoforged.bus.api.IEventBus getEventBus) {}
}
