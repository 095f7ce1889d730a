/*
 * Hooks the start of two client network handler methods, for player-list updates and player-list
 * removals, and forwards them to PlayerTracker before the handler's own code runs. Update packets
 * are used only when they carry one specific action. Entries without a profile or name are
 * skipped, and every UUID in a removal packet is passed on.
 */
package com.example.hitmandetector.mixin;

import com.example.hitmandetector.PlayerTracker;
import com.mojang.authlib.GameProfile;

import java.util.UUID;

import net.minecraft.class_2703;
import net.minecraft.class_310;
import net.minecraft.class_634;
import net.minecraft.class_7828;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_634.class)
public class ClientPlayNetworkHandlerMixin {

    @Inject(method = "method_11113(Lnet/minecraft/class_2703;)V", at = @At("HEAD"))
    private void onPlayerInfoUpdate(class_2703 packet, CallbackInfo ci) {
        if (!class_310.method_1551().method_18854()) return;
        // A packet whose action set lacks this action leaves tracking untouched.
        if (!packet.method_46327().contains(class_2703.class_5893.field_29136)) return;

        for (class_2703.class_2705 entry : packet.method_46329()) {
            GameProfile profile = entry.comp_1107();
            if (profile == null) continue;

            String name = profile.name();
            if (name == null || name.isEmpty()) continue;

            // The entry's UUID is passed along so a later removal packet can be mapped back to
            // this name.
            PlayerTracker.onPlayerAdded(name, entry.comp_1106());
        }
    }

    @Inject(method = "method_45725(Lnet/minecraft/class_7828;)V", at = @At("HEAD"))
    private void onPlayerInfoRemove(class_7828 packet, CallbackInfo ci) {
        if (!class_310.method_1551().method_18854()) return;
        // Every UUID is forwarded, and PlayerTracker ignores the ones it never mapped.
        for (UUID uuid : packet.comp_1105()) {
            PlayerTracker.onPlayerRemoved(uuid);
        }
    }
}
