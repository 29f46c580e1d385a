/*
 * Runs the chat filter through stubbed loader hooks. Each test writes config/chatfilter.json,
 * starts the mod through its Fabric initializer or its NeoForge event class, then feeds the sample
 * lines to a listener and compares what gets through. One of the three sample rules is disabled,
 * so the expected lists check both the mode and the per-rule enabled flag. All the tests share
 * that file and the static listener lists.
 */
package org.lorlania.chatfilter;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import me.shedaniel.autoconfig.AutoConfigClient;

import net.minecraft.network.chat.Component;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.neoforge.client.event.ClientChatReceivedEvent;

import org.junit.jupiter.api.Test;

import static net.fabricmc.fabric.api.client.message.v1.ClientReceiveMessageEvents.*;
import static org.junit.jupiter.api.Assertions.*;

class ChatFilterTest {
    static final Path FILE = Path.of("config/chatfilter.json");
    static final List<String> LINES = List.of("buy gold now", "hello there", "nice day", "[Guild] raid at 8");

    // Settings left out keep their defaults: enabled, BLACKLIST.
    static void writeConfig(String settings) throws Exception {
        Files.createDirectories(FILE.getParent());
        // Gson reads this single-quoted JSON leniently. The settings text goes in front of the
        // regex key, so it must end with a comma. The four backslashes in the source become the
        // regex ^\[Guild].
        Files.writeString(FILE, "{" + settings + "'regex': [{'pattern': 'gold'}, {'enabled': false, 'pattern': 'hello'}, {'pattern': '^\\\\[Guild]'}]}");
    }

    static List<String> start(String settings) throws Exception {
        writeConfig(settings);
        new ChatFilter().onInitialize();
        return LINES.stream().filter(line -> ALLOW_CHAT.get(0).allowChat(Component.literal(line), null, null, null, null)).toList();
    }

    @Test
    void fabricListenersFilterByMode() throws Exception {
        // In blacklist mode the gold and Guild lines match enabled rules and are hidden. The hello
        // line matches only the disabled rule, so it is kept.
        assertEquals(List.of("hello there", "nice day"), start(""));
        assertFalse(ALLOW_GAME.get(0).allowGame(Component.literal("buy gold now"), false));
        // In whitelist mode only lines that match an enabled rule are kept. With the filter
        // disabled, every line is kept.
        assertEquals(List.of("buy gold now", "[Guild] raid at 8"), start("'mode': 'WHITELIST', "));
        assertEquals(LINES, start("'mode': 'WHITELIST', 'enabled': false, "));
    }

    @Test
    void neoForgeCancelsHiddenMessages() throws Exception {
        writeConfig("'mode': 'WHITELIST', ");
        new Events();
        var bus = BusBuilder.builder().build();
        bus.register(Events.class);
        assertFalse(bus.post(new ClientChatReceivedEvent(Component.literal("buy gold now"))).isCanceled());
        assertTrue(bus.post(new ClientChatReceivedEvent(Component.literal("nice day"))).isCanceled());
    }

    @Test
    void configFileIsWrittenAtStart() throws Exception {
        Files.deleteIfExists(FILE);
        new ChatFilter().onInitialize();
        assertTrue(Files.exists(FILE));

        // The file was written with single quotes, so finding the double-quoted, spaced form shows
        // that start wrote it back through Gson.
        start("");
        assertTrue(Files.readString(FILE).contains("\"pattern\": \"gold\""));
    }

    @Test
    void configScreenRefusesBadRegexAndSavesGoodOne() throws Exception {
        start("");
        var screen = (AutoConfigClient.ConfigScreen) new ModMenuIntegration().getModConfigScreenFactory().create(null);
        // There is one entry per rule, in file order. The escaped backslash reads back as a single
        // backslash.
        assertEquals(List.of("gold", "hello", "^\\[Guild]"), screen.entries.stream().map(e -> e.textFieldWidget.getValue()).toList());

        screen.entries.get(0).textFieldWidget.setValue("(silver");
        // The unclosed group fails to compile, so save refuses.
        assertFalse(screen.save());
        screen.entries.get(0).textFieldWidget.setValue("silver");
        assertTrue(screen.save());
        assertTrue(Files.readString(FILE).contains("\"silver\""));
        // The saved pattern also takes effect in the running filter.
        assertFalse(Commons.isAllowed("silver coins"));
    }
}
