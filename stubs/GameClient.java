// Stand-in for the game client.
import java.util.Scanner;

import net.fabricmc.fabric.api.client.message.v1.ClientReceiveMessageEvents;
import net.minecraft.network.chat.Component;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.neoforge.client.event.ClientChatReceivedEvent;

import org.lorlania.chatfilter.ChatFilter;
import org.lorlania.chatfilter.Events;

public class GameClient {
    public static void main(String[] args) {
        var bus = BusBuilder.builder().build();
        if (args.length > 0 && args[0].equals("neoforge")) {
            new Events();
            bus.register(Events.class);
        } else {
            new ChatFilter().onInitialize();
        }
        var in = new Scanner(System.in);
        while (in.hasNextLine()) {
            var message = Component.literal(in.nextLine());
            if (!bus.post(new ClientChatReceivedEvent(message)).isCanceled()
                    && ClientReceiveMessageEvents.ALLOW_CHAT.stream().allMatch(l -> l.allowChat(message, null, null, null, null))) {
                System.out.println(message.getString());
            }
        }
    }
}
