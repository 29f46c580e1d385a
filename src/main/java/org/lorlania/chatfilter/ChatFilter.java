/*
 * Sets up the configuration at start-up, then passes every received chat and game message to
 * Commons.isAllowed; a false result stops the message being shown.
 */
package org.lorlania.chatfilter;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.message.v1.ClientReceiveMessageEvents;

public class ChatFilter implements ModInitializer {
    @Override
    public void onInitialize() {
        Commons.init();

        ClientReceiveMessageEvents.ALLOW_CHAT.register((message, signedMessage, sender, bound, instant) -> Commons.isAllowed(message));
        ClientReceiveMessageEvents.ALLOW_GAME.register((message, overlay) -> Commons.isAllowed(message));
    }
}
