// Stand-in for NeoForge's IPayloadContext.
package net.neoforged.neoforge.network.handling;

public interface IPayloadContext {
    /**
     * Returns nothing here; NeoForge returns a CompletableFuture.
     */
    void enqueueWork(Runnable task);
}
