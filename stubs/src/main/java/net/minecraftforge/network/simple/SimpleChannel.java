// Stand-in: Forge's SimpleChannel.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;

import net.minecraft.network.*;
import net.minecraft.server.level.*;
import net.minecraftforge.network.*;

public class SimpleChannel {
    // By message class: sent as bytes to its server handler.
    private final Map<Class<?>, Consumer<Object>> registrations = new HashMap<>();
    public ServerPlayer serverPlayer;

    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder,
                                    Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        registrations.put(type, message -> {
            FriendlyByteBuf buffer = new FriendlyByteBuf();
            encoder.accept(type.cast(message), buffer);
            NetworkEvent.Context context = new NetworkEvent.Context(serverPlayer);
            handler.accept(decoder.apply(buffer), () -> context);
        });
    }

    /**
     * Encodes, decodes and handles the message at once in this process, with serverPlayer as
     * sender, where Forge sends it over the network.
     */
    public void sendToServer(Object message) { registrations.get(message.getClass()).accept(message); }
}
