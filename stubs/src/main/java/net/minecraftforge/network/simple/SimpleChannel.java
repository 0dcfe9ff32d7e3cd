// Stand-in for Forge's SimpleChannel.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;

import net.minecraft.network.*;
import net.minecraft.server.level.*;
import net.minecraftforge.network.*;

public class SimpleChannel {
    private final List<Predicate<Object>> registrations = new ArrayList<>();
    public ServerPlayer serverPlayer;

    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder,
                                    Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        registrations.add(message -> {
            if (!type.isInstance(message)) { return false; }
            FriendlyByteBuf buffer = new FriendlyByteBuf();
            encoder.accept(type.cast(message), buffer);
            NetworkEvent.Context context = new NetworkEvent.Context(serverPlayer);
            handler.accept(decoder.apply(buffer), () -> context);
            return true;
        });
    }

    public void sendToServer(Object message) { registrations.stream().filter(registration -> registration.test(message)).findFirst().orElseThrow(); }
}
