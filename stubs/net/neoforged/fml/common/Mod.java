// Stand-in for FancyModLoader.
package net.neoforged.fml.common;

public @interface Mod {
    String value();
}
