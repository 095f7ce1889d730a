// Stand-in for Minecraft's PlayerListS2CPacket.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import java.util.EnumSet;
import java.util.List;
import java.util.UUID;

public class class_2703 {
    private final EnumSet<class_5893> actions;
    private final List<class_2705> entries;

    public class_2703(EnumSet<class_5893> actions, List<class_2705> entries) {
        this.actions = actions;
        this.entries = entries;
    }

    public EnumSet<class_5893> method_46327() {
        return actions;
    }

    public List<class_2705> method_46329() {
        return entries;
    }

    public enum class_5893 {
        /**
         * Only one action exists here; the game's action enum has several.
         */
        field_29136
    }

    public record class_2705(UUID comp_1106, GameProfile comp_1107) {
    }
}
