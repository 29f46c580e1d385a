// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.message.v1;

import java.time.Instant;
import java.util.ArrayList;

import net.minecraft.network.chat.Component;

public class ClientReceiveMessageEvents {
    public static final Event<AllowChat> ALLOW_CHAT = new Event<>();
    public static final Event<AllowGame> ALLOW_GAME = new Event<>();

    /**
     * This is a plain listener list that callers invoke themselves, whereas Fabric events expose
     * one invoker.
     */
    public static class Event<T> extends ArrayList<T> {
        public void register(T listener) {
            add(listener);
        }
    }

    public interface AllowChat {
        boolean allowChat(Component message, Object signedMessage, Object sender, Object params, Instant receptionTimestamp);
    }

    public interface AllowGame {
        boolean allowGame(Component message, boolean overlay);
    }
}
