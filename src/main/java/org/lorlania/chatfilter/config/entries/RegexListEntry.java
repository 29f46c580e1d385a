/*
 * Provides a settings text field whose text is read as a regular expression: the text is compiled
 * into a Pattern on each read, an invalid expression shows as the entry's error, and getValue then
 * returns null instead of throwing.
 */
package org.lorlania.chatfilter.config.entries;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Supplier;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import me.shedaniel.clothconfig2.gui.entries.TextFieldListEntry;

import net.minecraft.network.chat.Component;

@SuppressWarnings({"deprecation", "unused"})
public class RegexListEntry extends TextFieldListEntry<Pattern> {
    public RegexListEntry(Component fieldName, Pattern value, Component resetButtonKey, Supplier<Pattern> defaultValue, Consumer<Pattern> saveConsumer) {
        super(fieldName, value, resetButtonKey, defaultValue);
        // The base constructor used here takes no save consumer, so it is set directly on the
        // inherited field.
        this.saveCallback = saveConsumer;
    }

    public RegexListEntry(Component fieldName, Pattern value, Component resetButtonKey, Supplier<Pattern> defaultValue, Consumer<Pattern> saveConsumer, Supplier<Optional<Component[]>> tooltipSupplier) {
        this(fieldName, value, resetButtonKey, defaultValue, saveConsumer, tooltipSupplier, false);
    }

    public RegexListEntry(Component fieldName, Pattern value, Component resetButtonKey, Supplier<Pattern> defaultValue, Consumer<Pattern> saveConsumer, Supplier<Optional<Component[]>> tooltipSupplier, boolean requiresRestart) {
        super(fieldName, value, resetButtonKey, defaultValue, tooltipSupplier, requiresRestart);
        this.saveCallback = saveConsumer;
    }

    @Override
    public Optional<Component> getError() {
        try {
            // Compiling the current text is the only check; the syntax description from the
            // exception becomes the error shown.
            getValueUnsafe();
        } catch (PatternSyntaxException e) {
            return Optional.of(Component.literal(e.getDescription()));
        }

        return Optional.empty();
    }

    @Override
    public Pattern getValue() {
        try {
            return getValueUnsafe();
        } catch (Exception e) {
            return null;
        }
    }

    public Pattern getValueUnsafe() {
        return Pattern.compile(textFieldWidget.getValue());
    }
}
