// Stand-in for Cloth Config.
package me.shedaniel.autoconfig.annotation;

public interface ConfigEntry {
    interface Gui {
        @interface EnumHandler {
            EnumDisplayOption option();

            /**
             * Cloth Config also has DROPDOWN; this stub has only BUTTON.
             */
            enum EnumDisplayOption {
                BUTTON
            }
        }
    }
}
