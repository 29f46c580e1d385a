// Stand-in for Cloth Config.
package me.shedaniel.clothconfig2.gui.entries;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.network.chat.Component;

public abstract class TextFieldListEntry<T> {
    protected Consumer<T> saveCallback;
    public final EditBox textFieldWidget = new EditBox();

    protected TextFieldListEntry(Component fieldName, T value, Component resetButtonKey, Supplier<T> defaultValue) {
        textFieldWidget.setValue(String.valueOf(value));
    }

    /**
     * The tooltip and restart flag are ignored here, unlike in Cloth Config.
     */
    protected TextFieldListEntry(Component fieldName, T value, Component resetButtonKey, Supplier<T> defaultValue, Supplier<Optional<Component[]>> tooltipSupplier, boolean requiresRestart) {
        this(fieldName, value, resetButtonKey, defaultValue);
    }

    public abstract T getValue();

    public abstract Optional<Component> getError();

    public void save() {
        saveCallback.accept(getValue());
    }
}
