/*
 * Hides incoming client chat messages that Commons rejects, running Commons setup when the mod
 * class is constructed.
 */
package org.lorlania.chatfilter;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.ClientChatReceivedEvent;

@Mod(Constants.MOD_ID)
@EventBusSubscriber(modid = Constants.MOD_ID, value = Dist.CLIENT)
public class Events {
    public Events() {
        Commons.init();
    }

    @SubscribeEvent
    public static void onChatReceived(final ClientChatReceivedEvent event) {
        // Cancelling stops the message from being displayed, and allowed messages explicitly get
        // false.
        event.setCanceled(!Commons.isAllowed(event.getMessage()));
    }
}
