// Stand-in: Forge's Event.
package net.minecraftforge.eventbus.api;

public class Event {
    private boolean canceled;
    /**
     * Any event can be canceled here, where Forge throws for events not marked cancelable.
     */
    public void setCanceled(boolean canceled) { this.canceled = canceled; }
    public boolean isCanceled() { return canceled; }
}
