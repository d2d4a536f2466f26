// Stand-in for NeoForge's PlayerEvent.
package net.neoforged.neoforge.event.entity.player;

public class PlayerEvent extends net.neoforged.bus.api.Event {
    final Object player;

    public PlayerEvent(Object player) { this.player = player; }
    /**
     * Returns Object here, not a Player.
     */
    public Object getEntity() { return player; }

    public static class PlayerLoggedInEvent extends PlayerEvent {
        public PlayerLoggedInEvent(Object player) { super(player); }
    }
}
